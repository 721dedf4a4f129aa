/*
 * Unlike the action classes, this is a plain suspend function that returns the raw Retrofit
 * Response from finishEvent, which leaves status and body handling to the caller.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

internal suspend fun finishEventCall(repository: EventMainRepository, hospitalId: String, eventId: String, ambulanceId: String, ambuletCarId: String):
         Response<JsonResult<Empty>> {
    return repository.api.finishEvent(hospitalId, eventId, ambulanceId, ambuletCarId)
}
