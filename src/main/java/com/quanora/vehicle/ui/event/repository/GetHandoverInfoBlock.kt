/*
 * Handover-info request as a function object; invoke passes the LiveData to post, then gives hold
 * a lambda calling getHandoverInfo.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GetHandoverInfoBean

/**
 * This block is keyed by an event id plus a patient id rather than a hospital id, and passes them
 * to the api in that order.
 */
class GetHandoverInfoBlock(
        private val call: MutableLiveData<Result<GetHandoverInfoBean>>,
        private val repository: EventRepository,
        private val eventId: String,
        private val patientId: String,) : (CallResult<GetHandoverInfoBean>) -> Unit {
    override fun invoke(callResult: CallResult<GetHandoverInfoBean>) {
        callResult.post(call)
        //网络请求
        callResult.hold { repository.api.getHandoverInfo(eventId,patientId) }
    }
}
