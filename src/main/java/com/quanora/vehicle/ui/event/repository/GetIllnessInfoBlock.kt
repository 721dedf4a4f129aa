/*
 * Illness-info request wrapped as a (CallResult) -> Unit; invoke passes the LiveData to post
 * first, then hands hold a lambda calling getIllnessInfo.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.IllnessInfoBean

class GetIllnessInfoBlock(
        private val call: MutableLiveData<Result<IllnessInfoBean>>,
        private val repository: EventRepository,
        private val hospitalId: String,
        private val patientId: String,
       ) : (CallResult<IllnessInfoBean>) -> Unit {
    /**
     * Because the class implements a function type, an instance can be passed wherever such a
     * lambda is expected, and calling it runs this method.
     */
    override fun invoke(callResult: CallResult<IllnessInfoBean>) {
        callResult.post(call)
        //网络请求
        callResult.hold { repository.api.getIllnessInfo(hospitalId,patientId) }
    }
}
