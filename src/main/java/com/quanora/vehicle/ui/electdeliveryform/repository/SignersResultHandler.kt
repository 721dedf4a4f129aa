/*
 * Wraps a signers lookup for one flow as a one-argument function over CallResult.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.SignersBean
import kotlin.jvm.internal.Lambda

internal class SignersResultHandler(
    private val signersResult: MutableLiveData<Result<SignersBean>>,
    private val repository: ElectronicDeliveryFormRepositpry, private val flowId: String
) : Lambda<Unit>(1), (CallResult<SignersBean>) -> Unit {
    /**
     * post gets the LiveData first; hold then gets a block that calls signers with the stored
     * flowId each time that block is run.
     */
    override fun invoke(callResult: CallResult<SignersBean>) {
        callResult.post(signersResult)
        callResult.hold {
            repository.api.signers(flowId)
        }
    }
}
