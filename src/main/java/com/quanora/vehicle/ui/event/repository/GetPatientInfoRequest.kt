/*
 * Wraps the patient-information API call as a no-argument suspend function, so callers can hold it
 * and run it later.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.PatientInfoBean

import retrofit2.Response

class GetPatientInfoRequest(private val repository: EventMainRepository,
                            private val hospitalId: String,
                            private val patientId: String): suspend () -> Response<JsonResult<PatientInfoBean>> {

    /**
     * The argument order is hospitalId, then patientId. The Retrofit Response is returned without
     * unwrapping its JsonResult.
     */
    override suspend fun invoke(): Response<JsonResult<PatientInfoBean>> {
        return repository.api.getPatientInfo(hospitalId, patientId)
    }
}
