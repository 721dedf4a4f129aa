/*
 * Keyed by ambulance only, unlike the hospital-based calls beside it: invoke passes [call] to
 * post, then gives hold a block that asks repository.api for the show module data of
 * [ambulanceId].
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ShowModuleBean

/**
 * Posts the result into [call] and runs the show module request.
 */
class GetShowModuleCall(private val call: MutableLiveData<Result<ShowModuleBean>>,
                        private val repository: EventRepository,
                        private val ambulanceId: String) : (CallResult<ShowModuleBean>) -> Unit {
    override fun invoke(callResult: CallResult<ShowModuleBean>) {
        callResult.post(call)
        callResult.hold {
            repository.api.getShowModule(ambulanceId)
        }
    }
}
