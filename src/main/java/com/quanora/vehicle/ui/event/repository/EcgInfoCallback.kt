/*
 * Works as a (CallResult<EcgInfoBean>) -> Unit function: it links a CallResult to a LiveData and
 * gives it the getEcgInfo request, built from three IDs fixed at construction.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.EcgInfoBean

class EcgInfoCallback constructor(
    private val call: MutableLiveData<Result<EcgInfoBean>>,
    private val repository: EventRepository,
    private val hospital_id: String,
    private val ambulance_id: String,
    private val patient_id: String
) : Function1<CallResult<EcgInfoBean>, Unit> {

    override fun invoke(res: CallResult<EcgInfoBean>) {
        res.post(call)
        // Only a lambda is passed here, so getEcgInfo does not run inside invoke; it runs when
        // hold invokes the lambda.
        res.hold {
            repository.api
                .getEcgInfo(hospital_id, ambulance_id, patient_id)
        }
    }
}
