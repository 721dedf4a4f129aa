/*
 * Wraps a sign-auth request for one account as a one-argument function over CallResult: invoke
 * passes the stored Boolean LiveData to post, then a block calling signAuth(accountId) to hold.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import kotlin.jvm.internal.Lambda

internal class SignAuthResultHandler(
    private val signAuthResult:
    MutableLiveData<Result<Boolean>>,
    private val repository: ElectronicDeliveryFormRepositpry,
    private val accountId: String
) : Lambda<Unit>(1), (CallResult<Boolean>) -> Unit {
    override fun invoke(callResult: CallResult<Boolean>) {
        callResult.post(signAuthResult)
        callResult.hold {
            repository.api.signAuth(accountId)
        }
    }
}
