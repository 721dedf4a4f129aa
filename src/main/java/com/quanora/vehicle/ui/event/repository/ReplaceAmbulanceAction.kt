/*
 * Binds a replace-ambulance request to a CallResult, passing the LiveData to post and the api
 * call, as a lambda, to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class ReplaceAmbulanceAction(
        private val call: MutableLiveData<Result<Empty>>,
        private val repository: EventMainRepository,
        private val ambulanceId: String,
        private val eventId: String,
        private val ambulanceCarId: String,
        private val curAmbulanceCarId: String,
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // All four ids are Strings passed by position, so swapping any two still compiles but
        // sends them in the wrong slots.
        callResult.hold { repository.api.replaceAmbulance(
            ambulanceId, eventId, ambulanceCarId, curAmbulanceCarId
        )
        }
    }
}
