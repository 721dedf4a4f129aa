/*
 * Wraps one TI form data request as a suspend function value: calling it with no arguments passes
 * the stored hospitalId to repository.api.getV2TiFormdata.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.TiGcsBean
import retrofit2.Response
import java.util.ArrayList

/**
 * 获取 TI 评分表单数据 getV2TiFormdata<br></br>
 * 参数：hospitalId
 */
internal class GetTiFormdataSuspend internal constructor(private val repository: GradeRepository,
                                                        private val hospitalId: String) : suspend () -> Response<JsonResult<ArrayList<TiGcsBean>>> {

    /**
     * The Response is returned as is, with no status check here.
     */
    override suspend fun invoke(): Response<JsonResult<ArrayList<TiGcsBean>>> = repository.api.getV2TiFormdata(hospitalId)
}
