/*
 * Adapts a CallResult into a LAPSS form data request that takes no arguments: invoke hands the
 * result the LiveData stored at construction, then gives hold a block calling the repository's
 * api.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.LapssFormDataBean

private class LapssFormDataCallback(
    private val call: MutableLiveData<Result<ObservableArrayList<LapssFormDataBean>>>,
    private val repository: EventRepository
) : Function1<CallResult<ObservableArrayList<LapssFormDataBean>>, Unit> {
    /**
     * Every invoke passes the same call instance to post, so repeated invocations all target one
     * LiveData.
     */
    override fun invoke(result: CallResult<ObservableArrayList<LapssFormDataBean>>) {
        result.post(call)
        result.hold {
            repository.api.getLapssFormData()
        }
    }
}
