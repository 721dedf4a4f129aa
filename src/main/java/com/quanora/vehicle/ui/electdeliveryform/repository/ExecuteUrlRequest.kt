/*
 * Wraps executeUrl as a suspending function with no arguments that captures every argument it
 * needs.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.ExecuteUrlBean
import retrofit2.Response

internal class ExecuteUrlRequest(private val repository: ElectronicDeliveryFormRepositpry,
                                 private val flowId: String,
                                 private val accountId: String,
                                 private val urlType: Int,
                                 private val appScheme: String) :
        suspend () -> Response<JsonResult<ExecuteUrlBean>> {
    /**
     * Arguments are forwarded positionally, so swapping flowId and accountId would compile but
     * send the wrong values.
     */
    override suspend fun invoke() =
            repository.api.executeUrl(flowId, accountId, urlType , appScheme)
}
