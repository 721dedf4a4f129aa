/*
 * Binds the argument-free LAPSS form data request to a LiveData holding an ObservableArrayList,
 * passing the target to the CallResult before handing it the request block.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.LapssFormDataBean

internal class LapssFormDataCallback(
    private val call: MutableLiveData<Result<ObservableArrayList<LapssFormDataBean>>>,
    private val repository: GradeRepository
) : (CallResult<ObservableArrayList<LapssFormDataBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ObservableArrayList<LapssFormDataBean>>) {
        callResult.post(call)
        callResult.hold {
            // The lambda captures the repository, not its api, so api is read only when the block
            // runs.
            repository.api.getLapssFormData()
        }
    }
}
