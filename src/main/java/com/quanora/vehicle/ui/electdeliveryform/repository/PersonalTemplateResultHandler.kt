/*
 * Wraps one personal-template request as a one-argument function over CallResult: invoke passes
 * the stored LiveData to post, then hands hold a block calling personaltemplate with the stored
 * body and accountId.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PersonalTemplateBean
import kotlin.jvm.internal.Lambda
import okhttp3.RequestBody

internal class PersonalTemplateResultHandler(
    private val personalTemplateResult:
    MutableLiveData<Result<PersonalTemplateBean>>,
    private val repository: ElectronicDeliveryFormRepositpry,
    private val body: RequestBody,
    private val accountId: String
) : Lambda<Unit>(1), (CallResult<PersonalTemplateBean>) -> Unit {
    override fun invoke(callResult: CallResult<PersonalTemplateBean>) {
        callResult.post(personalTemplateResult)
        callResult.hold {
            // repository.api is read when the block runs, not when the handler is built.
            repository.api.personaltemplate(body, accountId)
        }
    }
}
