/*
 * Wraps one TI info lookup as a parameterless suspend function that returns the API's Response for
 * the stored hospital and patient.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.TiBean
import retrofit2.Response

/**
 * 获取 TI 评分信息 getV2TiInfo<br></br>
 * 参数：hospitalId,patientId
 */
internal class GetTiInfoSuspend internal constructor(private val repository: GradeRepository,
                                                    private val hospitalId: String,
                                                    private val patientId: String
                                                    ) : suspend () -> Response<JsonResult<TiBean>> {

    /**
     * Both ids are passed unchanged, hospitalId first, and no check for empty strings is made
     * here.
     */
    override suspend fun invoke(): Response<JsonResult<TiBean>> = repository.api.getV2TiInfo(hospitalId, patientId)
}
