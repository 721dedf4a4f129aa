/*
 * Works as a function over a CallResult holding an observable ambulance list. Invoking it hands
 * the LiveData to post, then passes hold a block that asks the repository's api for the list by
 * ambulanceId.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.AmbulanceListBean

class EventMainRepositoryGetAmbulanceList(
    private val call: MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>,
    private val repository: EventMainRepository,
    private val ambulanceId: String
) : (CallResult<ObservableArrayList<AmbulanceListBean>>) -> Unit {
    /**
     * Each call repeats both steps with the same constructor values.
     */
    override fun invoke(callResult: CallResult<ObservableArrayList<AmbulanceListBean>>) {
        callResult.post(call)
        callResult.hold {
            repository.api.getAmbulanceList(ambulanceId)
        }
    }

}
