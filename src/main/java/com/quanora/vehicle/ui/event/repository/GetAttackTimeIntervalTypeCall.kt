/*
 * Implements (CallResult) -> Unit, so an instance can serve as a callback; invoking it gives the
 * list LiveData to the CallResult through post, then passes hold the attack-time-interval request.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.SelectTypeBean

class GetAttackTimeIntervalTypeCall(
        private val call: MutableLiveData<Result<ObservableArrayList<SelectTypeBean>>>,
        private val repository: EventRepository
) : (CallResult<ObservableArrayList<SelectTypeBean>>) -> Unit {
    override fun invoke(result: CallResult<ObservableArrayList<SelectTypeBean>>) {
        result.post(call)
        result.hold {
            // The request takes no arguments, so every instance issues an identical call.
            repository.api.getAttackTimeIntervalType()
        }
    }
}
