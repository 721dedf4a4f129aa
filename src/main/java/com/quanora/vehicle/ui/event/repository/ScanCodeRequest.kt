/*
 * Forwards a scan to the api and returns its raw Response, with no CallResult around it, so
 * callers check the status and body themselves.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty

import retrofit2.Response

internal suspend fun EventMainRepository.scanCode(
    ambulanceId: String, eventId: String,
    patientId: String, zyType: String,
    zyId: String
): Response<JsonResult<Empty>> =
    api.scanCode(ambulanceId, eventId, patientId, zyType, zyId)
