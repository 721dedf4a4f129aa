/*
 * Same pattern for GCS info: invoke passes the LiveData to post, then hold gets a lambda calling
 * getGcsInfo.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GcsBean

class GetGcsInfoBlock(
        private val call: MutableLiveData<Result<GcsBean>>,
        private val repository: EventRepository,
        private val hospitalId: String,
        private val patientId: String,
       ) : (CallResult<GcsBean>) -> Unit {
    /**
     * The lambda uses the hospitalId and patientId captured at construction, in that argument
     * order.
     */
    override fun invoke(callResult: CallResult<GcsBean>) {
        callResult.post(call)
        //网络请求
        callResult.hold { repository.api.getGcsInfo(hospitalId,patientId) }
    }
}
