/*
 * Loads the popup info for one ambulance; callers invoke the object with a CallResult, which
 * receives the result LiveData through post before the getPopinfo call is handed to hold.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PopinfoBean

class PopinfoRequest(
    private val popinfoResult: MutableLiveData<Result<PopinfoBean>>,
    private val repository: MainRepository,
    private val ambulanceId: String
) : (CallResult<PopinfoBean>) -> Unit {

    override fun invoke(callResult: CallResult<PopinfoBean>) {
        callResult.post(popinfoResult)
        callResult.hold {
            repository.api.getPopinfo(ambulanceId)
        }
    }
}
