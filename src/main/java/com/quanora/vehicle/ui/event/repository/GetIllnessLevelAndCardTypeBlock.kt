/*
 * Requests illness levels and card types with no parameters; invoke passes the LiveData to post,
 * then hold gets a lambda calling getIllnessLevelAndCardType.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TypeBean

/**
 * Holds only the LiveData and repository, since this request takes no arguments.
 */
class GetIllnessLevelAndCardTypeBlock(
        private val call: MutableLiveData<Result<TypeBean>>,
        private val repository: EventRepository,) : (CallResult<TypeBean>) -> Unit {
    override fun invoke(callResult: CallResult<TypeBean>) {
        callResult.post(call)
        //网络请求
        callResult.hold { repository.api.getIllnessLevelAndCardType() }
    }
}
