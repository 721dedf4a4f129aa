/*
 * A function object over a CallResult of GetUploadUrlBean: it passes uploadResult to post, then
 * gives hold a lambda that sends the fixed body to the api's getUploadUrl.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GetUploadUrlBean
import okhttp3.RequestBody

class UploadUrlHandler(
    private val uploadResult: MutableLiveData<Result<GetUploadUrlBean>>,
    private val repositpry: ElectronicDeliveryFormRepositpry,
    private val body: RequestBody
) : (CallResult<GetUploadUrlBean>) -> Unit {

    override fun invoke(callResult: CallResult<GetUploadUrlBean>) {
        callResult.post(uploadResult)
        // The request is wrapped in a lambda, so this line does not call getUploadUrl itself.
        callResult.hold{ repositpry.api.getUploadUrl(body) }
    }
}
