/*
 * Ties a registration call to a CallResult. The caller's LiveData goes to post, and a
 * RegistrationRequest carrying hospital, ambulance and patient ids goes to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.LaunchRegisterBean

class RegistrationCall (private val call: MutableLiveData<Result<LaunchRegisterBean>>,
                        private val repository: EventMainRepository,
                        private val hospitalId: String,
                        private val ambulanceId: String,
                        private val patientId: String
) :
    (CallResult<LaunchRegisterBean>) -> Unit{
    /**
     * All three ids are forwarded in constructor order. Swapping ambulanceId and patientId here
     * would still compile, since both are Strings, but would send the wrong values.
     */
    override fun invoke(callResult: CallResult<LaunchRegisterBean>) {
        callResult.post(call)
        callResult.hold(RegistrationRequest(repository, hospitalId, ambulanceId,patientId))
    }
}
