/*
 * Callable wrapper for the CPSS form data list: invoke gives the supplied CallResult the LiveData
 * via post, then hands hold a parameterless getCpssFormData request.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CpssFormDataBean

class GetCpssFormDataCall(
        private val call: MutableLiveData<Result<ObservableArrayList<CpssFormDataBean>>>,
        private val repository: EventRepository
) : (CallResult<ObservableArrayList<CpssFormDataBean>>) -> Unit {
    override fun invoke(result: CallResult<ObservableArrayList<CpssFormDataBean>>) {
        result.post(call)
        // The lambda captures only repository, so repeated invocations all issue the same call.
        result.hold { repository.api.getCpssFormData() }
    }
}
