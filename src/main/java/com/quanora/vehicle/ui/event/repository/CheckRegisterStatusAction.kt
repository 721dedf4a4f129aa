/*
 * Acts as a callback that takes a CallResult. It first passes the held LiveData to post, then
 * hands hold a lambda that asks the repository's api for the register status.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CheckRegisterStatusBean

internal class CheckRegisterStatusAction(
        private val call: MutableLiveData<Result<CheckRegisterStatusBean>>, private val repository: EventMainRepository,
        private val hospitalId: String, private val ambulanceId: String, private val patientId: String) : Function1<CallResult<CheckRegisterStatusBean>, Unit> {
    override fun invoke(result: CallResult<CheckRegisterStatusBean>) {
        result.post(call)
        // The ids are fixed at construction, so every invoke builds the same request.
        result.hold { repository.api.checkRegisterStatus(hospitalId, ambulanceId, patientId) }
    }
}
