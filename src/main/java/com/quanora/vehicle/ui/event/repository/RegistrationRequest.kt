/*
 * Wraps the registration API call as a no-argument suspend function that returns the raw Retrofit
 * Response.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.LaunchRegisterBean

import retrofit2.Response

class RegistrationRequest(
    private val repository: EventMainRepository,
    private val hospitalId: String,
    private val ambulanceId: String,
    private val patientId: String
) : suspend () -> Response<JsonResult<LaunchRegisterBean>>{

    /**
     * Passes hospitalId, ambulanceId and patientId in that order. All three are Strings, so the
     * compiler cannot catch a misordering.
     */
    override suspend fun invoke(): Response<JsonResult<LaunchRegisterBean>> {
       return repository.api.registration(hospitalId,ambulanceId,patientId)
    }

}
