/*
 * Wraps one save-form request as a one-argument function over CallResult. On invoke it passes the
 * stored LiveData to post, then hands hold a block that calls saveFormData.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty
import kotlin.jvm.internal.Lambda

internal class SaveDataResultHandler(
    private val saveDataResult: MutableLiveData<Result<ArrayList<Empty>>>,
    private val repository: ElectronicDeliveryFormRepositpry,
    private val eventId: String, private val patientId: String,
    private val accountId: String, private val secondAccountId: String,
    private val flowId: String, private val fileUrl: String
) : Lambda<Unit>(1), (CallResult<ArrayList<Empty>>) -> Unit {
    override fun invoke(callResult: CallResult<ArrayList<Empty>>) {
        callResult.post(saveDataResult)
        callResult.hold {
            // The six stored strings go through unchanged and in constructor order: eventId,
            // patientId, accountId, secondAccountId, flowId, fileUrl.
            repository.api.saveFormData(eventId, patientId, accountId, secondAccountId, flowId, fileUrl)
        }
    }
}
