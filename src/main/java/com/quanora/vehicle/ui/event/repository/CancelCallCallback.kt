/*
 * Prepares a call cancellation: invoke passes the Empty-typed LiveData to post, then gives hold a
 * lambda carrying the hospital, event and call ids plus the cancel cause.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

class CancelCallCallback(
        private val call: MutableLiveData<Result<Empty>>,
        private val repository: EventMainRepository,
        private val hospitalId: String,
        private val eventId: String,
        private val callId: String,
        private val cancelCause: String
) : Function1<CallResult<Empty>, Unit> {
    override fun invoke(result: CallResult<Empty>) {
        result.post(call)
        // The api call sits inside a lambda, so it runs only if and when hold invokes it.
        result.hold { repository.api.cancelCall(hospitalId,eventId,callId,cancelCause) }
    }
}
