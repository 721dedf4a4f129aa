/*
 * Adapts a CallResult into a LAPSS info request: invoke hands the result the stored LiveData, then
 * gives hold a block querying the repository's api by ambulanceId, patientId and hospitalId.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.LapssInfoBean

/**
 * The three ids are fixed at construction, so querying other ids takes a new instance.
 */
private class LapssInfoCallback(
    private val call: MutableLiveData<Result<LapssInfoBean>>,
    private val repository: EventRepository,
    private val ambulanceId: String,
    private val patientId: String,
    private val hospitalId: String
) : Function1<CallResult<LapssInfoBean>, Unit> {
    override fun invoke(result: CallResult<LapssInfoBean>) {
        result.post(call)
        result.hold {
            // The order here is ambulanceId, patientId, hospitalId; since all three are String,
            // the compiler cannot catch a swap.
            repository.api.getLapssInfo(ambulanceId, patientId, hospitalId)
        }
    }
}
