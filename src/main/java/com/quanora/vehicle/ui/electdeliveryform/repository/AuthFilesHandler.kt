/*
 * A function object over a CallResult of AuthFilesBean: it hands signAuthResult to the result,
 * then gives hold a lambda that calls the api's files with the fixed flowId.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.AuthFilesBean

class AuthFilesHandler (
    private val signAuthResult: MutableLiveData<Result<AuthFilesBean>>,
    private val repositpry: ElectronicDeliveryFormRepositpry,
    private val flowId: String
) : (CallResult<AuthFilesBean>) -> Unit {

    override fun invoke(callResult: CallResult<AuthFilesBean>) {
        callResult.post(signAuthResult)
        // The request is wrapped in a lambda, so this line does not call files itself.
        callResult.hold{ repositpry.api.files(flowId) }
    }
}
