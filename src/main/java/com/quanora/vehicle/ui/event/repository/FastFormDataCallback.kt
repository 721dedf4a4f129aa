/*
 * Takes no IDs: invoked with a CallResult, it passes along the LiveData for an ObservableArrayList
 * of FastFormDataBean, then supplies the parameterless getFastFormData request to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.FastFormDataBean

class FastFormDataCallback constructor(
    private val call: MutableLiveData<Result<ObservableArrayList<FastFormDataBean>>>,
    private val repository: EventRepository
) : Function1<CallResult<ObservableArrayList<FastFormDataBean>>, Unit> {

    override fun invoke(res: CallResult<ObservableArrayList<FastFormDataBean>>) {
        res.post(call)
        // repository.api is read inside the lambda, so it is looked up only when hold runs it.
        res.hold {
            repository.api
                .getFastFormData()
        }
    }
}
