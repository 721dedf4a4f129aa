/*
 * Packages the seven string arguments of a transfer choice as a (CallResult<Empty>) -> Unit.
 * Invoking it gives the CallResult the target LiveData through post, then gives hold a deferred
 * call to chooseTransfer.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class ChooseTransferCall(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: MainRepository,
    private val hospitalId: String,
    private val ambulanceId: String,
    private val eventId: String,
    private val patientId: String,
    private val nurse_name: String,
    private val doctor_name :String,
    private val ambulance_car_id: String
) : (CallResult<Empty>) -> Unit {
    override fun invoke(ret: CallResult<Empty>) {
        ret.post(call)
        // Arguments are passed by position, so swapping two of the string fields would still
        // compile but send the wrong values.
        ret.hold { repository.api.chooseTransfer(hospitalId,ambulanceId,eventId,patientId,nurse_name,
            doctor_name,ambulance_car_id) }
    }
}
