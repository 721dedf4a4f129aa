/*
 * Prepares the checkCallStatusServiceNormal request for a hospital, event and ambulance: invoke
 * passes the CallStatusBean LiveData to post, then gives hold a lambda making the api call.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CallStatusBean

class CheckCallStatusServiceNormalCallback(
        private val call: MutableLiveData<Result<CallStatusBean>>,
        private val repository: EventMainRepository,
        private val hospitalId: String,
        private val eventId: String,
        private val ambulanceId: String
) : Function1<CallResult<CallStatusBean>, Unit> {
    /**
     * The callback keeps no mutable state, so each invocation depends only on the CallResult
     * passed in and the fixed ids.
     */
    override fun invoke(result: CallResult<CallStatusBean>) {
        result.post(call)
        result.hold { repository.api.checkCallStatusServiceNormal(hospitalId,eventId,ambulanceId) }
    }
}
