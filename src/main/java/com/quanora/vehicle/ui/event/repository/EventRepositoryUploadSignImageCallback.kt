/*
 * A callback that uploads a signature image. When invoked, it hands the LiveData to the CallResult
 * through post, then passes hold a lambda that calls uploadSignImage with the stored ids, type and
 * file part.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.UploadSignatureImageBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EventRepositoryUploadSignImageCallback(
    private val call: MutableLiveData<Result<UploadSignatureImageBean>>,
    private val repository: EventRepository,
    private val eventId: RequestBody,
    private val patientId: RequestBody,
    private val type: RequestBody,
    private val file: MultipartBody.Part
) : (CallResult<UploadSignatureImageBean>) -> Unit {

    override fun invoke(callResult: CallResult<UploadSignatureImageBean>) {
        callResult.post(call)
        callResult.hold {
            // Here eventId comes before patientId, unlike uploadImage; since each is a
            // RequestBody, a mix-up compiles, so this order must follow the API method's
            // parameters.
            repository.api.uploadSignImage(eventId, patientId, type, file)
        }
    }
}
