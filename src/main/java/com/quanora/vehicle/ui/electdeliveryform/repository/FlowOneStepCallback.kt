/*
 * Connects a CallResult for the one-step flow creation by passing the upload LiveData to post and
 * a FlowOneStepRequest carrying the stored request body to hold.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CreateFlowOneStepBean
import okhttp3.RequestBody

internal class FlowOneStepCallback(private val uploadResult: MutableLiveData<Result<CreateFlowOneStepBean>>
                                   , private val repository: ElectronicDeliveryFormRepositpry
                                   , private val body: RequestBody) :
        (CallResult<CreateFlowOneStepBean>) -> Unit {
    /**
     * Each invocation builds a new request object around the same body instance.
     */
    override fun invoke(callResult: CallResult<CreateFlowOneStepBean>) {
        callResult.post(uploadResult)
        callResult.hold(FlowOneStepRequest(repository,body))
    }
}
