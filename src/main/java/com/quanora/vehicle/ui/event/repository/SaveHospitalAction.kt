/*
 * Sends a hospital choice for an ambulance and event through a CallResult: post gets the LiveData,
 * then hold gets the request.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class SaveHospitalAction(
        private val call: MutableLiveData<Result<Empty>>,
        private val repository: EventMainRepository,
        private val ambulanceId: String,
        private val eventId: String,
        private val hospitalId: String,
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // ambulanceId, eventId and hospitalId are all Strings, so their order here must be kept in
        // line with the api signature by hand.
        callResult.hold { repository.api.saveHospital(
            ambulanceId, eventId, hospitalId
        )
        }
    }
}
