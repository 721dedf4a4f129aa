/*
 * Turns a CallResult into the scan-code request for one patient on one ambulance event. The
 * callback first passes its LiveData to post, then hands hold a block that calls
 * repository.api.scanCode with the five stored strings.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

private class ScanCodeCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventMainRepository,
    private val ambulanceId: String,
    private val eventId: String,
    private val patientId: String,
    private val zyType: String,
    private val zyId: String
) : (CallResult<Empty>) -> Unit {

    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            // The block reads repository.api when it runs, not when this callback is built.
            repository.api.scanCode(
                ambulanceId,
                eventId,
                patientId,
                zyType,
                zyId
            )
        }
    }
}
