/*
 * Wraps createByUploadUrl as a suspending function with no arguments that captures the body for a
 * later call.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.GetUploadUrlBean
import okhttp3.RequestBody
import retrofit2.Response

internal class UploadUrlRequest(private val repository: ElectronicDeliveryFormRepositpry,
                                private val body: RequestBody) :
        suspend () -> Response<JsonResult<GetUploadUrlBean>> {
    /**
     * Only the stored body is sent.
     */
    override suspend fun invoke() =
            repository.api.createByUploadUrl(body)
}
