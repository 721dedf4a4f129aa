/*
 * Fetches the list from the api's getAssessFormData, which takes no ids; invoke passes the call
 * LiveData to post and then the api request, wrapped in a lambda, to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.AssessFormDataBean

class GetAssessFormDataCall(private val call: MutableLiveData<Result<ObservableArrayList<AssessFormDataBean>>>,
                            private val repository: EventRepository) :
    (CallResult<ObservableArrayList<AssessFormDataBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ObservableArrayList<AssessFormDataBean>>) {
        callResult.post(call)
        callResult.hold {
            repository.api.getAssessFormData()
        }
    }
}
