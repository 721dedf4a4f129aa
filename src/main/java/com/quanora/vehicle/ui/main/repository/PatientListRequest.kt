/*
 * Fetches a page of patients for an ambulance: invoking it with a CallResult gives that CallResult
 * the LiveData target through post, then gives hold the patientList call.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PatientListBean

/**
 * 获取患者
 */
class PatientListRequest(
    private val call: MutableLiveData<Result<ArrayList<PatientListBean>>>,
    private val repository: MainRepository,
    private val ambulanceId: String,
    private val sourceType: String,
    private val patientName: String,
    private val page: String
) : (CallResult<ArrayList<PatientListBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ArrayList<PatientListBean>>) {
        callResult.post(call)
        callResult.hold {
            // The four strings go to patientList unchanged and in this order; this body runs only
            // when hold invokes the lambda.
            repository.api.patientList(ambulanceId, sourceType, patientName, page)
        }
    }
}
