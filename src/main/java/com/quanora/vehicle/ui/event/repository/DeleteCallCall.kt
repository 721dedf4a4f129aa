/*
 * Adapts call deletion into a callback on CallResult<Empty>. It passes the LiveData to post, then
 * gives hold a suspend block that runs DeleteCallRequest.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

/**
 * 异步请求
 */
internal class DeleteCallCall(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val callHospitalId: String,
    private val hospitalId: String,
    private val callId: String,
    private val eventId: String
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            // callHospitalId and hospitalId are separate Strings in adjacent positions. Exchanging
            // them compiles silently but sends swapped values.
            DeleteCallRequest(repository, callHospitalId, hospitalId, callId, eventId)()
        }
    }
}
