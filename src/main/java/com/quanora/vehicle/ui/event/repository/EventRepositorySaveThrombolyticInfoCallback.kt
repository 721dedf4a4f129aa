/*
 * Acts as the callback that sends the stored request body to the thrombolytic-info save call,
 * handing the CallResult the given LiveData through post first.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody

class EventRepositorySaveThrombolyticInfoCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val body: RequestBody
) : (CallResult<Empty>) -> Unit {

    override fun invoke(callResult: CallResult<Empty>) {
        // Post gets the LiveData before hold gets the request block, and every invocation reuses
        // the same body captured at construction.
        callResult.post(call)
        callResult.hold {
            repository.api.saveThrombolyticInfo(body)
        }
    }
}
