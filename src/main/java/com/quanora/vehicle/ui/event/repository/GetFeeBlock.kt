/*
 * Wraps the fee-info request as a (CallResult) -> Unit function object: invoke passes the target
 * LiveData to post first, then gives hold a lambda calling getFeeInfo.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GetFeenfoBean

/**
 * Both ids are fixed at construction, so one instance always requests the same hospital and
 * patient.
 */
class GetFeeBlock(
        private val call: MutableLiveData<Result<GetFeenfoBean>>,
        private val repository: EventRepository,
        private val hospitalId: String,
        private val patientId: String) : (CallResult<GetFeenfoBean>) -> Unit {
    override fun invoke(callResult: CallResult<GetFeenfoBean>) {
        callResult.post(call)
        //网络请求
        callResult.hold { repository.api.getFeeInfo(hospitalId,patientId) }
    }
}
