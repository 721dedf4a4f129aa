/*
 * Binds an ambulance id to the list request: the class is a (CallResult) -> Unit, so invoke first
 * names the LiveData for the result through post, then hands over the API call.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.AmbulanceListBean

internal class AmbulanceListCall(
    private val call : MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>,
    private val repository: MainRepository,
    private val ambulance_id: String

) : (CallResult<ObservableArrayList<AmbulanceListBean>>) -> Unit {
    override fun invoke(ret: CallResult<ObservableArrayList<AmbulanceListBean>>) {
        ret.post(call)
        // hold only receives the lambda, and invoke itself never calls getAmbulanceList.
        ret.hold { repository.api.getAmbulanceList(ambulance_id) }
    }
}
