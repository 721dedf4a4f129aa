/*
 * Wraps the time-record API call as a no-argument suspend function, so it can be stored and run
 * later.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.TimeRecordBean

import retrofit2.Response

class GetTimeRecordRequest(private val repository: EventMainRepository,
                           private val hospitalId: String,
                           private val eventId: String): suspend () -> Response<JsonResult<TimeRecordBean>> {

    /**
     * Passes hospitalId, then eventId. The Retrofit Response is returned without inspection.
     */
    override suspend fun invoke(): Response<JsonResult<TimeRecordBean>> {
        return repository.api.getTimeRecord(hospitalId, eventId)
    }
}
