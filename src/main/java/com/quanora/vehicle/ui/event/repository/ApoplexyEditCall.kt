/*
 * Adapts the apoplexy edit upload into a callback on CallResult<Empty>. It passes the result
 * LiveData to post and gives hold a block that sends the stored body.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody

/**
 * 异步请求
 */
internal class ApoplexyEditCall(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val body: RequestBody
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        // post receives the LiveData before hold gets the request block, and every invocation
        // builds a new ApoplexyEditRequest.
        callResult.post(call)
        callResult.hold {
            ApoplexyEditRequest(repository, body)()
        }
    }
}
