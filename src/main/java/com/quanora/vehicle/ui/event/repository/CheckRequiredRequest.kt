/*
 * Issues one suspend checkRequired call through the repository's api and returns the untouched
 * Retrofit Response.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.CheckRequiredBean
import retrofit2.Response

/**
 * 网络请求
 */
internal class CheckRequiredRequest(
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String,
    private val eventId: String,
    private val type: String
) {
    /**
     * hospitalId, patientId, eventId and type go to the api in this order, each as the same String
     * it was given.
     */
    suspend operator fun invoke(): Response<JsonResult<CheckRequiredBean>> =
        repository.api.checkRequired(hospitalId, patientId, eventId, type)
}
