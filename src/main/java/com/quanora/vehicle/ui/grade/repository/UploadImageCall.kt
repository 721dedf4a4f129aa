/*
 * A suspend function that performs the multipart upload through the repository api's uploadImage
 * and returns the Retrofit Response.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.ImageBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

internal class UploadImageCall(
    private val gradeRepository: GradeRepository,
    private val hospitalId: RequestBody,
    private val patientId: RequestBody,
    private val eventId: RequestBody,
    private val type: RequestBody,
    private val file: MultipartBody.Part,
): suspend () -> Response<JsonResult<ImageBean>>{
    override suspend fun invoke(): Response<JsonResult<ImageBean>> {
        // The four text parts go first, in order, with the file part last. The request is made on
        // each invoke, and nothing is cached.
        return gradeRepository.api.uploadImage(
            hospitalId,
            patientId,
            eventId,
            type,
            file
        )
    }
}
