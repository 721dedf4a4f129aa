/*
 * Adapts the IoT device bind request into a callback on CallResult<Empty>. It hands the result
 * LiveData to post and then gives hold a suspend block that runs BindIotDeviceRequest.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

/**
 * 异步请求
 */
internal class BindIotDeviceCall(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val ambulanceId: String,
    private val patientId: String,
    private val type: Int,
    private val id: String,
    private val operationType: String
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            // The five values reach the request in constructor order. Four of them are Strings, so
            // swapping any two still compiles but sends wrong data.
            BindIotDeviceRequest(repository, ambulanceId, patientId, type, id, operationType)()
        }
    }
}
