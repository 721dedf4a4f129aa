package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty

import retrofit2.Response

/**
 * The request that EventMainRepositoryFinishEvent hands to hold: finishes the event with the four ids as given.
 */
class EventMainRepositoryFinishEventHold(private val repository: EventMainRepository,
                                         private val hospitalId: String,
                                         private val eventId: String,
                                         private val ambulanceId: String,
                                         private val ambulanceCarId: String): suspend () -> Response<JsonResult<Empty>> {
    override suspend fun invoke(): Response<JsonResult<Empty>> {
        return repository.api.finishEvent(hospitalId, eventId, ambulanceId, ambulanceCarId)
    }
}
