/*
 * Binds a call's result to a LiveData and starts a byte upload: invoking the object posts the
 * result into call, then hands hold a block that sends param to urlUpload along with contentMd5.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

import okhttp3.RequestBody

internal class UploadBytesAction(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: ElectronicDeliveryFormRepositpry,
    private val contentMd5: String,
    private val param: RequestBody,
    private val urlUpload: String
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {

            // The content type is always application/octet-stream, whatever param holds.
            repository.api.uploadBytes(
                contentMd5,
                "application/octet-stream",
                param,
                urlUpload
            )
        }
    }
}
