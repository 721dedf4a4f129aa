/*
 * Adapts an event-finish request to a function taking CallResult<Empty>. When invoked, it gives
 * the CallResult the LiveData through post, then passes hold a request object built from the
 * repository and the four stored ids.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

class EventMainRepositoryFinishEvent(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventMainRepository,
    private val hospitalId: String,
    private val eventId: String,
    private val ambulanceId: String,
    private val ambulanceCarId: String
) : (CallResult<Empty>) -> Unit {


    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // The hold object gets exactly the repository and ids this instance was constructed with,
        // in constructor order.
        callResult.hold(
            EventMainRepositoryFinishEventHold(
                repository,
                hospitalId,
                eventId,
                ambulanceId,
                ambulanceCarId
            )
        )
    }
}
