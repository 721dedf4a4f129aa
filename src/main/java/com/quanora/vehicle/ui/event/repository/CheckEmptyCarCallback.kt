/*
 * Prepares the empty-car check for a hospital and event: invoke passes the CheckEmptyCarBean
 * LiveData to post, then gives hold a lambda calling checkEmptyCar.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CheckEmptyCarBean

class CheckEmptyCarCallback(
        private val call: MutableLiveData<Result<CheckEmptyCarBean>>,
        private val repository: EventMainRepository,
        private val hospitalId: String,
        private val eventId: String,
) : Function1<CallResult<CheckEmptyCarBean>, Unit> {
    override fun invoke(result: CallResult<CheckEmptyCarBean>) {
        result.post(call)
        // Unlike the ambulance-based requests, this one takes only a hospital id and an event id.
        result.hold { repository.api.checkEmptyCar(hospitalId, eventId) }
    }
}
