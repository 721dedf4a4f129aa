/*
 * A callback that gives a CallResult the LiveData through post, then gives it a lambda that saves
 * the stored time body through repository.api.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody

class EventRepositorySaveTimeCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val body: RequestBody
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // The body is captured once in the constructor, so each invocation sends the same
        // RequestBody.
        callResult.hold { repository.api.saveTime(body) }
    }
}
