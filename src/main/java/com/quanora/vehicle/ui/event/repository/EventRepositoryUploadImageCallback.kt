/*
 * A callback that uploads one image as multipart data. When invoked, it passes the LiveData to the
 * CallResult with post, then gives hold a block that calls uploadImage with the five stored parts.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ImageBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EventRepositoryUploadImageCallback(
    private val call: MutableLiveData<Result<ImageBean>>,
    private val repository: EventRepository,
    private val hospitalId: RequestBody,
    private val patientId: RequestBody,
    private val eventId: RequestBody,
    private val type: RequestBody,
    private val file: MultipartBody.Part
) : (CallResult<ImageBean>) -> Unit {
    override fun invoke(callResult: CallResult<ImageBean>) {
        callResult.post(call)
        callResult.hold {
            // All four ids are RequestBody, so a swapped argument still compiles; they are passed
            // in constructor order: hospitalId, patientId, eventId, type.
            repository.api.uploadImage(hospitalId, patientId, eventId, type, file)
        }
    }
}
