/*
 * Binds a LiveData target and the request parts of one OCR upload in advance, and is itself a
 * function over CallResult.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.OcrBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

class IdCodeOcrHandler(
    private val call: MutableLiveData<Result<OcrBean>>,
    private val repository: EventRepository,
    private val hospital_id: RequestBody,
    private val img: MultipartBody.Part
) :
    (CallResult<OcrBean>) -> Unit {
    override fun invoke(callResult: CallResult<OcrBean>) {
        callResult.post(call)
        // The api call appears only in the block handed to hold, not directly in invoke.
        callResult.hold {
            repository.api.idCodeOcr(hospital_id, img)
        }
    }

}
