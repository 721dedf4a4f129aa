/*
 * Wraps a sign-flows lookup for one flow as a one-argument function over CallResult, holding the
 * LiveData target, the repository and the flowId.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.SignFlowsBean
import kotlin.jvm.internal.Lambda

internal class SignflowsResultHandler(
    private val signflowsResult: MutableLiveData<Result<SignFlowsBean>>,
    private val repository: ElectronicDeliveryFormRepositpry, private val flowId: String
) : Lambda<Unit>(1), (CallResult<SignFlowsBean>) -> Unit {
    /**
     * Each invoke calls post with the LiveData, then hold with a signflows(flowId) block.
     */
    override fun invoke(callResult: CallResult<SignFlowsBean>) {
        callResult.post(signflowsResult)
        callResult.hold {
            repository.api.signflows(flowId)
        }
    }
}
