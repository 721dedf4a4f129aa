/*
 * Wraps the api's deletePatient request as a function value of type
 * (CallResult<DeletePatientBean>) -> Unit, so an instance can be passed wherever such a function
 * is expected.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.DeletePatientBean

class DeletePatientCall(private val call: MutableLiveData<Result<DeletePatientBean>>,
                        private val repository: EventRepository,
                        private val patientId:String,
                        private val hospitalId:String) :
    (CallResult<DeletePatientBean>) -> Unit {
    override fun invoke(callResult: CallResult<DeletePatientBean>) {
        callResult.post(call)
        // The ids go in constructor order: patientId first, then hospitalId.
        callResult.hold {
            repository.api.deletePatient(patientId, hospitalId)
        }
    }
}
