/*
 * Turns a CallResult into the request that records an ambulance event's dispatch result. The
 * callback passes its LiveData to post first, then gives hold a block that calls
 * repository.api.updateDispatchResult.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

private class UpdateDispatchResultCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventMainRepository,
    private val ambulanceId: String,
    private val eventId: String,
    private val dispatch_result: String,
    private val dispatch_result_type: String,
    private val dispatch_result_desc: String
) : (CallResult<Empty>) -> Unit {

    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            // All five arguments are Strings, so swapped constructor arguments compile but reach
            // the api in the wrong slots; order here is ambulanceId, eventId, result, type,
            // description.
            repository.api.updateDispatchResult(
                ambulanceId,
                eventId,
                dispatch_result,
                dispatch_result_type,
                dispatch_result_desc
            )
        }
    }
}
