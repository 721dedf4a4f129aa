/*
 * Wraps the api's deleteTi request as a (CallResult<Empty>) -> Unit function value whose result
 * goes to the LiveData given as call.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

class DeleteTiCall(private val call: MutableLiveData<Result<Empty>>,
                  private val repository: EventRepository,
                   private val hospitalId: String,
                  private val patientId:String) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // hospitalId is passed before patientId, the reverse of the argument order
        // DeletePatientCall uses.
        callResult.hold {
            repository.api.deleteTi(hospitalId, patientId)
        }
    }
}
