/*
 * Handles a CallResult of CancelEventBean by pointing post at the matching LiveData and handing
 * hold a lambda that cancels the event for a hospital and ambulance car.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CancelEventBean

class CancelEventCallback(
        private val call: MutableLiveData<Result<CancelEventBean>>,
        private val repository: EventMainRepository,
        private val hospitalId: String,
        private val ambulanceCarId: String,
        private val eventId: String
) : Function1<CallResult<CancelEventBean>, Unit> {
    override fun invoke(result: CallResult<CancelEventBean>) {
        result.post(call)
        result.hold {
            // All three arguments are Strings, so a swapped order would still compile.
            repository.api.cancelEvent(hospitalId, ambulanceCarId, eventId)
        }
    }
}
