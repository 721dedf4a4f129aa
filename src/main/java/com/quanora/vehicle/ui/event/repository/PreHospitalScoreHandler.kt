/*
 * Holds the three ids for a preHospitalScore request; when invoked with a CallResult, it links
 * that result to the LiveData infoResult and passes it a block calling the api.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ApoplexyScoreBean

class PreHospitalScoreHandler(
    private val infoResult: MutableLiveData<Result<ApoplexyScoreBean>>,
    private val repository: EventRepository,
    private val ambulance_id: String,
    private val patient_id: String,
    private val hospital_id: String
) : (CallResult<ApoplexyScoreBean>) -> Unit {
    override fun invoke(callResult: CallResult<ApoplexyScoreBean>) {
        callResult.post(infoResult)
        callResult.hold {
            // Arguments go in ambulance_id, patient_id, hospital_id order.
            repository.api.preHospitalScore(ambulance_id, patient_id, hospital_id)
        }
    }
}
