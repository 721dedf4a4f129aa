/*
 * Performs one suspend deleteImage through the repository's api and returns the untouched Retrofit
 * Response.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

/**
 * 网络请求
 */
internal class DeleteImageRequest(
    private val repository: EventRepository,
    private val eventMediaId: String,
    private val hospitalId: String
) {
    /**
     * The media id and hospital id pass through unchanged, keeping the constructor's order.
     */
    suspend operator fun invoke(): Response<JsonResult<Empty>> =
        repository.api.deleteImage(eventMediaId, hospitalId)
}
