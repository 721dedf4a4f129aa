/*
 * Turns a CallResult into a multipart log upload. The callback passes its LiveData to post, then
 * gives hold a block that calls repository.api.uploadLog.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

import okhttp3.MultipartBody
import okhttp3.RequestBody

private class UploadLogCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventMainRepository,
    private val hospital_id: RequestBody,
    private val file: MultipartBody.Part
) : (CallResult<Empty>) -> Unit {

    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(call)
        callResult.hold {
            // The hospital id body and the file part are already built by the caller and are
            // passed through unchanged.
            repository.api.uploadLog(hospital_id, file)
        }
    }
}
