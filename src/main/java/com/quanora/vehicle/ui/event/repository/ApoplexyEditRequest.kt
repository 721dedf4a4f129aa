/*
 * Wraps one suspend call to the repository's api.apoplexyEdit. The body goes through unchanged,
 * and the raw Retrofit Response holding a JsonResult<Empty> comes back.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody
import retrofit2.Response

/**
 * 网络请求
 */
internal class ApoplexyEditRequest(
    private val repository: EventRepository,
    private val body: RequestBody
) {
    suspend operator fun invoke(): Response<JsonResult<Empty>> = repository.api.apoplexyEdit(body)
}
