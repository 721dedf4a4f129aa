/*
 * Ties a patient-information lookup to a CallResult. It gives post the caller's LiveData and gives
 * hold a GetPatientInfoRequest that carries the same repository and ids.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PatientInfoBean

class GetPatientInfoCall(private val call: MutableLiveData<Result<PatientInfoBean>>,
                         private val repository: EventMainRepository,
                         private val hospitalId: String,
                         private val patientId: String): (CallResult<PatientInfoBean>) -> Unit {

    /**
     * Each invocation builds a fresh request from the hospitalId and patientId given at
     * construction.
     */
    override fun invoke(callResult: CallResult<PatientInfoBean>) {
        callResult.post(call)
        callResult.hold(GetPatientInfoRequest(repository, hospitalId, patientId))
    }
}
