/*
 * Wraps a saveFeeInfo request as a (CallResult<Empty>) -> Unit function object that keeps the
 * request body and the LiveData that receives the outcome.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody

internal class SaveFeeCall(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val params: RequestBody
) : (CallResult<Empty>) -> Unit {
    /**
     * Passes the LiveData to result.post, then gives result.hold a block that sends params through
     * saveFeeInfo.
     */
    override fun invoke(result: CallResult<Empty>) {
        result.post(call)
        result.hold {
            repository.api.saveFeeInfo(params)
        }
    }
}
