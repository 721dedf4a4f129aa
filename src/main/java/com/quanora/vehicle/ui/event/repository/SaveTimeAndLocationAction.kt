/*
 * Saves time and location data for a patient at a hospital through a CallResult, posting to the
 * LiveData and then holding the request.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class SaveTimeAndLocationAction(
        private val call: MutableLiveData<Result<Empty>>,
        private val repository: EventMainRepository,
        private val hospitalId: String,
        private val patientId: String,
        private val timeInfo: String,
        private val type: String,
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // timeInfo and type are forwarded as given; nothing here checks or formats them.
        callResult.hold { repository.api.saveTimeAndLocation(
            hospitalId, patientId, timeInfo, type
        )
        }
    }
}
