/*
 * Prepares a getV2TiInfo request for one hospital and patient, usable wherever a
 * (CallResult<TiBean>) -> Unit lambda is accepted.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TiBean

class TiInfoHandler(
    private val call: MutableLiveData<Result<TiBean>>,
    private val repository: EventRepository,
    private val hospital_id: String,
    private val patient_id: String
) :
    (CallResult<TiBean>) -> Unit {
    override fun invoke(callResult: CallResult<TiBean>) {
        callResult.post(call)
        callResult.hold {
            // hospital_id goes first and patient_id second, the order in which the constructor
            // takes them.
            repository.api.getV2TiInfo(hospital_id, patient_id)
        }
    }

}
