/*
 * Fetches the message red-dot status for one doctor; invoking it with a CallResult hands
 * showRedResult to post first, then gives hold a lambda that calls showRed with doctorId.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.MessageBean

/**
 * 获取消息红点状态
 */
class ShowRedRequest(
    private val showRedResult: MutableLiveData<Result<MessageBean>>,
    private val repository: MainRepository,
    private val doctorId: String
) : (CallResult<MessageBean>) -> Unit {

    override fun invoke(callResult: CallResult<MessageBean>) {
        callResult.post(showRedResult)
        callResult.hold {
            repository.api.showRed(doctorId)
        }
    }
}
