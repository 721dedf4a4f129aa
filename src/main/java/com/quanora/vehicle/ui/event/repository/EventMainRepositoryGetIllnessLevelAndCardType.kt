/*
 * Works as a function over a CallResult of TypeBean. Invoking it hands the LiveData to post, then
 * passes hold a block that requests the types.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TypeBean

class EventMainRepositoryGetIllnessLevelAndCardType(
    private val call: MutableLiveData<Result<TypeBean>>,
    private val repository: EventMainRepository

) : (CallResult<TypeBean>) -> Unit {
    override fun invoke(callResult: CallResult<TypeBean>) {
        callResult.post(call)
        callResult.hold {
            // The request takes no arguments, so every invocation issues the same call.
            repository.api.getIllnessLevelAndCardType()
        }
    }

}
