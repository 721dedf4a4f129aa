/*
 * Adapts image deletion into a callback on CallResult<Empty>. It passes the LiveData to post, then
 * gives hold a suspend block that runs DeleteImageRequest.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

/**
 * 异步请求
 */
internal class DeleteImageCall(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val eventMediaId: String,
    private val hospitalId: String
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            // eventMediaId comes before hospitalId. Both are Strings, so a swap compiles without
            // warning.
            DeleteImageRequest(repository, eventMediaId, hospitalId)()
        }
    }
}
