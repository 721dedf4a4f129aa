/*
 * A function object over a CallResult of PersonalTemplateBean: it passes templateResult to post,
 * then gives hold a lambda that sends body with accountId to the api's personaltemplate.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PersonalTemplateBean
import okhttp3.RequestBody

class PersonalTemplateHandler(
    private val templateResult: MutableLiveData<Result<PersonalTemplateBean>>,
    private val repositpry: ElectronicDeliveryFormRepositpry,
    private val body: RequestBody,
    private val accountId: String
) : (CallResult<PersonalTemplateBean>) -> Unit {

    /**
     * body and accountId are fixed at construction, so every invoke issues the same request.
     */
    override fun invoke(callResult: CallResult<PersonalTemplateBean>) {
        callResult.post(templateResult)
        callResult.hold{ repositpry.api.personaltemplate(body, accountId) }
    }
}
