/*
 * Sends image upload, image list and image delete requests through the CommonUrl service found in
 * Components. Each method builds a CallResult tied to the repository's owner, gives it the
 * caller's MutableLiveData through post and the request through hold. Results reach callers only
 * through that LiveData, since no method returns a value.
 */
package com.quanora.vehicle.ui.uploadImage.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.kinit.Components

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadImageRepository : BaseRepository() {
    // Looked up in the component registry by class name on first use
    val api by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    /**
     * The form fields arrive as ready-built RequestBody values, so the caller does the multipart
     * encoding; they reach api.uploadImage unchanged and in this order.
     */
    fun uploadImage(
        hospital_id: RequestBody,
        patient_id: RequestBody,
        event_id: RequestBody,
        type: RequestBody,
        file: MultipartBody.Part,
        call: MutableLiveData<Result<ImageBean>>
    ) {
        CallResult<ImageBean>(owner) {
            post(call)
            hold {
                api.uploadImage(hospital_id, patient_id, event_id, type, file)
            }
        }
    }

    fun getImageList(
        patientId: String,
        hospital_id: String,
        event_id: String,
        type: String,
        call: MutableLiveData<Result<ArrayList<ImageBean>>>
    ) {
        CallResult<ArrayList<ImageBean>>(owner) {
            post(call)
            hold {
                // The caller's patientId is passed first, ahead of hospital_id, event_id and type.
                api.getImgList(patientId, hospital_id, event_id, type)
            }
        }
    }

    fun deleteImage(
        event_media_id: String,
        hospital_id: String,
        call: MutableLiveData<Result<Empty>>
    ){
        // The result type is Empty, so callers see only the outcome of the delete through call.
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.deleteImage(event_media_id, hospital_id)
            }
        }
    }
}
