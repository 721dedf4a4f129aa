/*
 * Fetches ApoplexyInfoBean data for one ambulance, patient and hospital and targets the infoResult
 * LiveData; invoke first passes infoResult to post, then gives hold a lambda calling
 * getApoplexyInfo.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ApoplexyInfoBean

class GetApoplexyInfoCall(private val infoResult: MutableLiveData<Result<ApoplexyInfoBean>>,
                          private val repository: EventRepository,
                        private val ambulanceId:String,
                        private val patientId:String,
                        private val hospitalId:String) : (CallResult<ApoplexyInfoBean>) -> Unit {
    override fun invoke(callResult: CallResult<ApoplexyInfoBean>) {
        callResult.post(infoResult)
        callResult.hold {
            // Arguments follow the constructor order: ambulanceId, patientId, hospitalId.
            repository.api.getApoplexyInfo(ambulanceId,patientId,hospitalId)
        }
    }
}
