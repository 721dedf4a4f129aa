/*
 * Performs one suspend deleteCall through the repository's api and returns the raw Retrofit
 * Response.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

/**
 * 网络请求
 */
internal class DeleteCallRequest(
    private val repository: EventRepository,
    private val callHospitalId: String,
    private val hospitalId: String,
    private val callId: String,
    private val eventId: String
) {
    /**
     * The four ids go out in constructor order, with callHospitalId before hospitalId.
     */
    suspend operator fun invoke(): Response<JsonResult<Empty>> =
        repository.api.deleteCall(callHospitalId, hospitalId, callId, eventId)
}
