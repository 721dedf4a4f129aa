/*
 * Runs one suspend deleteGcs through the repository's api and returns the raw Retrofit Response.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

/**
 * 网络请求
 */
internal class DeleteGcsRequest(
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String
) {
    /**
     * hospitalId precedes patientId, as in the constructor.
     */
    suspend operator fun invoke(): Response<JsonResult<Empty>> =
        repository.api.deleteGcs(hospitalId, patientId)
}
