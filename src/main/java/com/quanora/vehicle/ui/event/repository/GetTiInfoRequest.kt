/*
 * Wraps the TiBean API call as a no-argument suspend function that returns the raw Retrofit
 * Response.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.TiBean

import retrofit2.Response

class GetTiInfoRequest(private val repository: EventMainRepository,
                       private val hospitalId: String,
                       private val patientId: String): suspend () -> Response<JsonResult<TiBean>> {

    /**
     * Uses getV2TiInfo, with hospitalId before patientId.
     */
    override suspend fun invoke(): Response<JsonResult<TiBean>> {
        return repository.api.getV2TiInfo(hospitalId, patientId)
    }
}
