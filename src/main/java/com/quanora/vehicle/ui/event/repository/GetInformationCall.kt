/*
 * Ties a patient-information lookup to a CallResult. The caller's LiveData goes to post, and a
 * GetInformationRequest built from the same repository and ids goes to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PatientInfoBean

class GetInformationCall(private val call: MutableLiveData<Result<PatientInfoBean>>,
                         private val repository: EventMainRepository,
                         private val hospitalId: String,
                         private val patientId: String): (CallResult<PatientInfoBean>) -> Unit {

    /**
     * A new request object is built on each invocation. It reuses the hospitalId and patientId
     * fixed at construction.
     */
    override fun invoke(callResult: CallResult<PatientInfoBean>) {
        callResult.post(call)
        callResult.hold(GetInformationRequest(repository, hospitalId, patientId))
    }
}
