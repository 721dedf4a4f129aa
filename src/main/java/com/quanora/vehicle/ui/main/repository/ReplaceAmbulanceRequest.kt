/*
 * Asks the server to swap the vehicle used for an event; invoking it with a CallResult registers
 * the LiveData via post, then passes the replaceAmbulance call to hold.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

/**
 *更换车辆
 */
class ReplaceAmbulanceRequest(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: MainRepository,
    private val ambulanceId: String,
    private val eventId: String,
    private val ambulanceCarId : String,
    private val curAmbulanceCarId : String
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            // The arguments follow the constructor order, so the two car ids must not be swapped
            // here or at the call site.
            repository.api.replaceAmbulance(ambulanceId,eventId,ambulanceCarId,curAmbulanceCarId)
        }
    }
}
