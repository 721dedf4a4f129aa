/*
 * Adapts GCS deletion into a callback on CallResult<Empty>. It hands the LiveData to post, then
 * gives hold a suspend block that runs DeleteGcsRequest.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

/**
 * 异步请求
 */
internal class DeleteGcsCall(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            // Each invocation builds a fresh request from the stored hospitalId and patientId.
            DeleteGcsRequest(repository, hospitalId, patientId)()
        }
    }
}
