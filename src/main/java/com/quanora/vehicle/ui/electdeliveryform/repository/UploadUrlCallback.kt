/*
 * Connects a CallResult for createByUploadUrl by passing the upload LiveData to post and an
 * UploadUrlRequest carrying the stored body to hold.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GetUploadUrlBean
import okhttp3.RequestBody

internal class UploadUrlCallback(private val uploadResult: MutableLiveData<Result<GetUploadUrlBean>>
                                 , private val repository: ElectronicDeliveryFormRepositpry
                                 , private val body: RequestBody) :
        (CallResult<GetUploadUrlBean>) -> Unit {
    /**
     * post runs before hold, and every invocation builds a new request.
     */
    override fun invoke(callResult: CallResult<GetUploadUrlBean>) {
        callResult.post(uploadResult)
        callResult.hold(UploadUrlRequest(repository,body))
    }
}
