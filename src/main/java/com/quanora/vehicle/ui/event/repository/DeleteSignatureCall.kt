/*
 * Wraps the api's deleteSignature request for one eventMediaId as a (CallResult<Empty>) -> Unit
 * function value; invoke passes the call LiveData to post, then gives hold a lambda making the
 * request.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

class DeleteSignatureCall(private val call: MutableLiveData<Result<Empty>>,
                          private val repository: EventRepository,
                          private val eventMediaId:String) :
    (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            repository.api.deleteSignature(eventMediaId)
        }
    }
}
