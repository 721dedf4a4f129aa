/*
 * Connects a CallResult for the face-detail lookup by passing the result LiveData to post and a
 * DetailRequest for the stored flowId to hold.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.FaceDetailBean

internal class DetailCallback(private val faceResult: MutableLiveData<Result<FaceDetailBean>>
                                     , private val repository: ElectronicDeliveryFormRepositpry
                                     , private val flowId: String) :
        (CallResult<FaceDetailBean>) -> Unit {
    /**
     * post is called before hold on every invocation, and each call builds a fresh request.
     */
    override fun invoke(callResult: CallResult<FaceDetailBean>) {
        callResult.post(faceResult)
        callResult.hold(DetailRequest(repository,flowId))
    }
}
