/*
 * Wraps the create_account API call as a suspending function with no arguments, so it can be
 * stored now and run later.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.CreatAccountBean
import okhttp3.RequestBody
import retrofit2.Response

internal class CreateAccountRequest(private val repository: ElectronicDeliveryFormRepositpry,
                                    private val body: RequestBody) :
        suspend () -> Response<JsonResult<CreatAccountBean>> {
    /**
     * The return type is inferred from create_account and must match the declared function
     * supertype.
     */
    override suspend fun invoke() =
            repository.api.create_account(body)
}
