/*
 * Wraps one patient-information API call as a no-argument suspend function, so it can be passed
 * around as a value and run later.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.PatientInfoBean

import retrofit2.Response

class GetInformationRequest(private val repository: EventMainRepository,
                            private val hospitalId: String,
                            private val patientId: String): suspend () -> Response<JsonResult<PatientInfoBean>> {

    /**
     * Calls the same api method as GetPatientInfoRequest, with hospitalId first. The Retrofit
     * Response comes back unchanged.
     */
    override suspend fun invoke(): Response<JsonResult<PatientInfoBean>> {
        return repository.api.getPatientInfo(hospitalId, patientId)
    }
}
