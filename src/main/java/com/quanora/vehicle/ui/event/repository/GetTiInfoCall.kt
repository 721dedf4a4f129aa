/*
 * Ties a TiBean lookup for one patient to a CallResult. The LiveData goes to post, and a
 * GetTiInfoRequest built from the same ids goes to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TiBean

class GetTiInfoCall(private val call: MutableLiveData<Result<TiBean>>,
                    private val repository: EventMainRepository,
                    private val hospitalId: String,
                    private val patientId: String):(CallResult<TiBean>) -> Unit {

    /**
     * A new request is created each time this runs, from the ids stored at construction.
     */
    override fun invoke(callResult: CallResult<TiBean>) {
        callResult.post(call)
        callResult.hold(GetTiInfoRequest(repository, hospitalId, patientId))
    }
}
