/*
 * Connects a CallResult for the executeUrl call by passing the upload LiveData to post and a
 * request built from the flow id, account id, URL type and app scheme to hold. All five values are
 * fixed when the callback is created.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ExecuteUrlBean

internal class ExecuteUrlCallback(private val uploadResult: MutableLiveData<Result<ExecuteUrlBean>>
                                  , private val repository: ElectronicDeliveryFormRepositpry
                                  , private val flowId: String
                                  , private val accountId: String
                                  , private val urlType: Int
                                  , private val appScheme: String) :
        (CallResult<ExecuteUrlBean>) -> Unit {
    /**
     * The four call arguments go to ExecuteUrlRequest unchanged and in the order its constructor
     * declares.
     */
    override fun invoke(callResult: CallResult<ExecuteUrlBean>) {
        callResult.post(uploadResult)
        callResult.hold(ExecuteUrlRequest(repository,flowId,accountId,urlType,appScheme))
    }
}
