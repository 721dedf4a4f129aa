/*
 * Wraps the thrombolytic info request for one ambulance, patient and hospital as a callback:
 * invoke hands the LiveData [call] to post, then passes hold a block calling repository.api.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ThrombolyticInfoBean

/**
 * Posts the result into [call] and runs the thrombolytic info request.
 */
class GetThrombolyticInfoCall(
    private val call: MutableLiveData<Result<ThrombolyticInfoBean>>,
    private val repository: EventRepository,
    private val ambulanceId: String,
    private val patientId: String,
    private val hospitalId: String
) : (CallResult<ThrombolyticInfoBean>) -> Unit {
    override fun invoke(callResult: CallResult<ThrombolyticInfoBean>) {
        callResult.post(call)
        callResult.hold {
            // Arguments go ambulanceId, patientId, hospitalId, which is the constructor's order,
            // not the hospital-first order of GetRescueInfoCall.
            repository.api.getThrombolyticInfo(ambulanceId,patientId,hospitalId)
        }
    }
}
