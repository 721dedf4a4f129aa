/*
 * Acts as the callback that sends the stored request body to the rescue-info save call and hands
 * the given LiveData to the CallResult.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody

class EventRepositorySaveRescueInfoCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val body: RequestBody
) : (CallResult<Empty>) -> Unit {

    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // The API call sits inside a lambda, so it runs only if and when hold executes it, and
        // post has already received the LiveData by then.
        callResult.hold {
            repository.api.saveRescueInfo(body)
        }
    }
}
