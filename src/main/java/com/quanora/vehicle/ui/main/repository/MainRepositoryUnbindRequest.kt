/*
 * Suspending request that sends the ambulance and device ids to the repository's api unbind and
 * returns the raw Response, leaving status and body checks to the caller.
 */
package com.quanora.vehicle.ui.main.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

class MainRepositoryUnbindRequest (
    private val repository: MainRepository,
    private val ambulanceId :String,
    private val deviceId:String
): suspend () -> Response<JsonResult<Empty>> {
    override suspend fun invoke(): Response<JsonResult<Empty>> {
        return repository.api.unbind(ambulanceId,deviceId)
    }
}
