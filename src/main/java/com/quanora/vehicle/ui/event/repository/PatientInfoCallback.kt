/*
 * Adapts a CallResult into a patient info request: invoke hands the result the stored LiveData,
 * then gives hold a block calling the repository's api with hospitalId and patientId.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PatientInfoBean

private class PatientInfoCallback(
    private val call: MutableLiveData<Result<PatientInfoBean>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String
) : Function1<CallResult<PatientInfoBean>, Unit> {
    override fun invoke(result: CallResult<PatientInfoBean>) {
        result.post(call)
        result.hold {
            // hospitalId comes first here, while getLapssInfo takes patientId before hospitalId;
            // since both are String, the compiler cannot catch a swap.
            repository.api.getPatientInfo(hospitalId, patientId)
        }
    }
}
