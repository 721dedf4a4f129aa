/*
 * A function object over a CallResult of FilesStatusBean: it passes filesStatusResult to post,
 * then gives hold a lambda that asks the api's filesStatus for the fixed fileId.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.FilesStatusBean

class FilesStatusHandler(
 private val filesStatusResult: MutableLiveData<Result<FilesStatusBean>>,
 private val repositpry: ElectronicDeliveryFormRepositpry,
 private val fileId: String
) : (CallResult<FilesStatusBean>) -> Unit {

    override fun invoke(callResult: CallResult<FilesStatusBean>) {
        callResult.post(filesStatusResult)
        // The lambda is only handed to hold, not run here.
        callResult.hold{ repositpry.api.filesStatus(fileId) }
    }
}
