/*
 * Wires the unbind call into a CallResult. The result is posted to the given LiveData, and
 * MainRepositoryUnbindRequest performs the request inside the hold block.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

class MainRepositoryUnbindLambda(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: MainRepository,
    private val ambulanceId: String,
    private val deviceId: String
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // The request object is built inside the block, so it is created only when hold runs the
        // block.
        callResult.hold { MainRepositoryUnbindRequest(repository, ambulanceId, deviceId)() }
    }
}
