/*
 * Saves a time record from a ready-built RequestBody through a CallResult, posting to the LiveData
 * and then holding the request.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

import okhttp3.RequestBody

internal class SaveTimeRecordAction(
        private val call: MutableLiveData<Result<Empty>>,
        private val repository: EventMainRepository,
        private val params: RequestBody,
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        // The caller builds the body; this action only forwards it.
        callResult.hold { repository.api.saveTimeRecord(params) }
    }
}
