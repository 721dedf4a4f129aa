/*
 * Wraps a sign-fields lookup for one flow as a one-argument function over CallResult; the Lambda
 * arity of 1 matches that single parameter.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.SignFieldsBean
import kotlin.jvm.internal.Lambda

internal class SignfieldsResultHandler(
    private val signfieldsResult: MutableLiveData<Result<SignFieldsBean>>,
    private val repository: ElectronicDeliveryFormRepositpry, private val flowId: String
) : Lambda<Unit>(1), (CallResult<SignFieldsBean>) -> Unit {
    override fun invoke(callResult: CallResult<SignFieldsBean>) {
        // The LiveData is handed to post before hold receives the block that calls
        // signfields(flowId).
        callResult.post(signfieldsResult)
        callResult.hold {
            repository.api.signfields(flowId)
        }
    }
}
