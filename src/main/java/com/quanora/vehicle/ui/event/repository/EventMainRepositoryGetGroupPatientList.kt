/*
 * Works as a function over a CallResult of GroupPatientBean. Invoking it hands the LiveData to
 * post, then passes hold a block that requests the event's patient list.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GroupPatientBean

class EventMainRepositoryGetGroupPatientList(
    private val call: MutableLiveData<Result<GroupPatientBean>>,
    private val repository: EventMainRepository,
    private val hospitalId: String,
    private val eventId: String,
    private val page: String
) : (CallResult<GroupPatientBean>) -> Unit {
    override fun invoke(callResult: CallResult<GroupPatientBean>) {
        callResult.post(call)
        callResult.hold {
            // The block passes hospitalId, eventId and page through unchanged, in that order; page
            // stays a String.
            repository.api.getEventPatientList(hospitalId, eventId, page)
        }
    }

}
