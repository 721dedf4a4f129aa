/*
 * Fetches a page of transfer patients filtered by name and hospital; invoking it with a CallResult
 * hands the LiveData to post, then gives hold a lambda calling getTransferList.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GroupPatientBean

/**
 * 获取转院患者
 */
class TransferListRequest(
    private val call: MutableLiveData<Result<ArrayList<GroupPatientBean.Patient>>>,
    private val repository: MainRepository,
    private val patientName : String,
    private val hospitalId : String,
    private val page : String

) : (CallResult<ArrayList<GroupPatientBean.Patient>>) -> Unit {

    override fun invoke(callResult: CallResult<ArrayList<GroupPatientBean.Patient>>) {
        callResult.post(call)
        callResult.hold {
            // Unlike the patientList call, the name comes first here, and page is still passed as
            // a string.
            repository.api.getTransferList(patientName,hospitalId,page)
        }
    }
}
