/*
 * Connects a CallResult for the account-creation call by handing it the target LiveData through
 * post and a request built from the stored repository and body through hold. The class implements
 * a plain function type, so the class can be passed wherever such a callback is expected.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CreatAccountBean
import okhttp3.RequestBody

internal class CreateAccountCallback(private val faceResult: MutableLiveData<Result<CreatAccountBean>>
                                     , private val repository: ElectronicDeliveryFormRepositpry
                                     , private val body: RequestBody) :
        (CallResult<CreatAccountBean>) -> Unit {
    /**
     * Each invocation builds a new CreateAccountRequest, so nothing is shared between calls except
     * the same body instance.
     */
    override fun invoke(callResult: CallResult<CreatAccountBean>) {
        callResult.post(faceResult)
        callResult.hold(CreateAccountRequest(repository,body))
    }
}
