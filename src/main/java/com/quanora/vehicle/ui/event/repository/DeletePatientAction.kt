/*
 * Packages patient deletion as a CallResult callback. post gets the LiveData, then hold gets a
 * lambda that calls deletePatient.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.DeletePatientBean

internal class DeletePatientAction(private val call: MutableLiveData<Result<DeletePatientBean>>, private val repository: EventMainRepository,
                                  private val patientId: String, private val hospitalId: String) : Function1<CallResult<DeletePatientBean>, Unit> {
    override fun invoke(result: CallResult<DeletePatientBean>) {
        result.post(call)
        // patientId comes before hospitalId here, unlike the other actions, which put hospitalId
        // first.
        result.hold { repository.api.deletePatient(patientId, hospitalId) }
    }
}
