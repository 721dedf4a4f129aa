/*
 * Prepares an image upload for a CallResult. It passes the receiver the LiveData that receives the
 * ImageBean result, then an UploadImageCall carrying the four text parts and the file part.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ImageBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class UploadImageAction(
    private val call: MutableLiveData<Result<ImageBean>>,
    private val gradeRepository: GradeRepository,
    private val hospitalId: RequestBody,
    private val patientId: RequestBody,
    private val eventId: RequestBody,
    private val type: RequestBody,
    private val file: MultipartBody.Part,
) : (CallResult<ImageBean>) -> Unit {
    override fun invoke(receiver: CallResult<ImageBean>) {
        receiver.post(call)
        // The four RequestBody values share a type, so a reordering here would compile but send
        // mismatched fields.
        receiver.hold(
            UploadImageCall(gradeRepository, hospitalId, patientId, eventId, type, file)
        )
    }
}
