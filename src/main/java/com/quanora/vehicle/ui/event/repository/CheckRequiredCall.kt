/*
 * Adapts the required-field check into a callback on CallResult<CheckRequiredBean>. It hands the
 * LiveData to post, then gives hold a suspend block that runs CheckRequiredRequest.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CheckRequiredBean

/**
 * 异步请求
 */
internal class CheckRequiredCall(
    private val call: MutableLiveData<Result<CheckRequiredBean>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String,
    private val eventId: String,
    private val type: String
) : (CallResult<CheckRequiredBean>) -> Unit {
    override fun invoke(callResult: CallResult<CheckRequiredBean>) {
        callResult.post(call)
        callResult.hold {
            // The request returns Response<JsonResult<CheckRequiredBean>>, matching the LiveData's
            // generic type. All four arguments are Strings, so their order must match
            // CheckRequiredRequest's constructor.
            CheckRequiredRequest(repository, hospitalId, patientId, eventId, type)()
        }
    }
}
