/*
 * Binds a handover-info request for one hospital and patient to a LiveData: invoke gives the
 * CallResult the target first, then the block that makes the api call.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GetHandoverInfoBean

internal class HandoverInfoCallback(
    private val call: MutableLiveData<Result<GetHandoverInfoBean>>,
    private val repository: GradeRepository,
    private val hospitalId: String,
    private val patientId: String
) : (CallResult<GetHandoverInfoBean>) -> Unit {
    override fun invoke(callResult: CallResult<GetHandoverInfoBean>) {
        callResult.post(call)
        callResult.hold {
            // Both ids are Strings, so swapping them still compiles; hospitalId goes first here.
            repository.api.getHandoverInfo(hospitalId, patientId)
        }
    }
}
