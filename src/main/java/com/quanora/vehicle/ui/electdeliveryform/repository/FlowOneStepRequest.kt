/*
 * Wraps createFlowOneStep as a suspending function with no arguments, capturing the request body
 * for a later call.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.CreateFlowOneStepBean
import okhttp3.RequestBody
import retrofit2.Response

internal class FlowOneStepRequest(private val repository: ElectronicDeliveryFormRepositpry,
                                  private val body: RequestBody) :
        suspend () -> Response<JsonResult<CreateFlowOneStepBean>> {
    /**
     * The inferred return type must match the declared Response supertype.
     */
    override suspend fun invoke() =
            repository.api.createFlowOneStep(body)
}
