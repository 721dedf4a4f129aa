/*
 * Deletes a call through the repository api when invoked. The LiveData of Result<Empty> goes to
 * post, and hold gets a lambda that calls deleteCall.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class DeleteCallAction(
        private val call: MutableLiveData<Result<Empty>>, private val repository: EventMainRepository,
        private val callHospitalId: String, private val hospitalId: String, private val callId: String, private val eventId: String) : Function1<CallResult<Empty>, Unit> {
    override fun invoke(result: CallResult<Empty>) {
        result.post(call)
        result.hold { repository.api.deleteCall(callHospitalId, hospitalId, callId, eventId) }
    }
}
