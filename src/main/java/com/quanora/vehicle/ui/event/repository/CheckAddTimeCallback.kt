/*
 * Prepares the add-time check for an event and ambulance: invoke passes the LiveData to post, then
 * gives hold the api call as a lambda.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

class CheckAddTimeCallback(
        private val call: MutableLiveData<Result<Empty>>,
        private val repository: EventMainRepository,
        private val eventId: String,
        private val ambulanceId: String
) : Function1<CallResult<Empty>, Unit> {
    override fun invoke(result: CallResult<Empty>) {
        result.post(call)
        // eventId comes before ambulanceId in this request.
        result.hold { repository.api.checkAddTime(eventId, ambulanceId) }
    }
}
