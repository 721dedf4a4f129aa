/*
 * Sends one suspend bind request through the repository's api and returns the raw Retrofit
 * Response.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

/**
 * 网络请求
 */
internal class BindIotDeviceRequest(
    private val repository: EventRepository,
    private val ambulanceId: String,
    private val patientId: String,
    private val type: Int,
    private val id: String,
    private val operationType: String
) {
    /**
     * type is sent as its decimal text, so a type of 3 reaches bindIotDevice as "3". The other
     * four arguments pass through as given.
     */
    suspend operator fun invoke(): Response<JsonResult<Empty>> =
        repository.api.bindIotDevice(ambulanceId, patientId, type.toString(), id, operationType)
}
