/*
 * Follows the same pattern for electronic signatures: invoked with a CallResult, it passes its
 * LiveData on, then supplies the getElectronicSignature request for one patient and one event.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ElectronicSignatureBean

class ElectronicSignatureCallback constructor(
    private val call: MutableLiveData<Result<ElectronicSignatureBean>>,
    private val repository: EventRepository,
    private val patientId: String,
    private val eventId: String
) : Function1<CallResult<ElectronicSignatureBean>, Unit> {

    override fun invoke(res: CallResult<ElectronicSignatureBean>) {
        res.post(call)
        // The lambda captures the IDs, so every run of it repeats the same request.
        res.hold {
            repository.api
                .getElectronicSignature(patientId, eventId)
        }
    }
}
