/*
 * Works like the register-status action, but for the required check. invoke passes the LiveData to
 * post, then gives hold a lambda that calls checkRequired with four strings.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CheckRequiredBean

internal class CheckRequiredAction(private val call: MutableLiveData<Result<CheckRequiredBean>>, private val repository: EventMainRepository,
                                  private val hospitalId: String, private val patientId: String, private val eventId: String, private val type: String) : Function1<CallResult<CheckRequiredBean>, Unit> {
    override fun invoke(result: CallResult<CheckRequiredBean>) {
        result.post(call)
        // type is forwarded as a raw string, and its value is not checked here.
        result.hold { repository.api.checkRequired(hospitalId, patientId, eventId, type) }
    }
}
