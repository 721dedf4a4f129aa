/*
 * Wraps the detail API call for one flowId as a suspending function with no arguments, ready to
 * run later.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.FaceDetailBean
import retrofit2.Response

internal class DetailRequest(private val repository: ElectronicDeliveryFormRepositpry,
                             private val flowId: String) :
        suspend () -> Response<JsonResult<FaceDetailBean>> {
    /**
     * The flowId captured at construction is the only argument sent.
     */
    override suspend fun invoke() =
            repository.api.detail(flowId)
}
