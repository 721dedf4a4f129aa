/*
 * Fetches the list from the api's getADLSDict, which takes no arguments; invoke registers the call
 * LiveData with post, then gives hold a lambda that calls getADLSDict.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ADLSBean

class GetAdlsDictCall(private val call: MutableLiveData<Result<ObservableArrayList<ADLSBean>>>,
                     private val repository: EventRepository) :
    (CallResult<ObservableArrayList<ADLSBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ObservableArrayList<ADLSBean>>) {
        callResult.post(call)
        callResult.hold {
            repository.api.getADLSDict()
        }
    }
}
