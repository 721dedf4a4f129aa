/*
 * Acts as a (CallResult<GetRescueInfoBean>) -> Unit callback for one hospital and patient: invoke
 * passes the LiveData [call] to the CallResult, then hands hold a block requesting the rescue
 * info.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GetRescueInfoBean

/**
 * Posts the result into [call] and runs the rescue info request.
 */
class GetRescueInfoCall(
    private val call: MutableLiveData<Result<GetRescueInfoBean>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String
) : (CallResult<GetRescueInfoBean>) -> Unit {
    override fun invoke(callResult: CallResult<GetRescueInfoBean>) {
        callResult.post(call)
        callResult.hold {
            // Arguments go in hospitalId, patientId order, the same as the constructor.
            repository.api.getRescueInfo(hospitalId,patientId)
        }
    }
}
