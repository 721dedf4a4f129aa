/*
 * Wires the pop-status update into a CallResult the same way as unbind. The result is posted to
 * updatePopstatusResult, and MainRepositoryUpdatePopstatusRequest runs inside the hold block.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

class MainRepositoryUpdatePopstatusLambda(
    private val updatePopstatusResult: MutableLiveData<Result<ArrayList<Empty>>>,
    private val repository: MainRepository,
    private val ambulance_id: String,
    private val notice_id: String
) : (CallResult<ArrayList<Empty>>) -> Unit {
    override fun invoke(callResult: CallResult<ArrayList<Empty>>) {
        callResult.post(updatePopstatusResult)
        callResult.hold {
            // The request is constructed only when hold runs this block, using the ids captured at
            // construction.
            MainRepositoryUpdatePopstatusRequest(
                repository,
                ambulance_id,
                notice_id
            )()
        }
    }
}
