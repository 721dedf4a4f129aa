/*
 * Ties a time-record lookup to a CallResult. The caller's LiveData goes to post, and a
 * GetTimeRecordRequest keyed by hospitalId and eventId goes to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TimeRecordBean

class GetTimeRecordCall(private val call: MutableLiveData<Result<TimeRecordBean>>,
                        private val repository: EventMainRepository,
                        private val hospitalId: String,
                        private val eventId: String): (CallResult<TimeRecordBean>) -> Unit {

    /**
     * This lookup is keyed by eventId rather than patientId. Both ids are forwarded unchanged.
     */
    override fun invoke(callResult: CallResult<TimeRecordBean>) {
        callResult.post(call)
        callResult.hold(GetTimeRecordRequest(repository, hospitalId, eventId))
    }
}
