/*
 * Adapts a CallResult into a request for the medical insurance type list of SelectTypeBean items:
 * invoke hands the result the stored LiveData, then gives hold a block calling the repository's
 * parameterless api method.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.SelectTypeBean

/**
 * Holds no request parameters, so every invoke issues the same call.
 */
private class MedicalInsuranceTypeCallback(
    private val call: MutableLiveData<Result<ObservableArrayList<SelectTypeBean>>>,
    private val repository: EventRepository
) : Function1<CallResult<ObservableArrayList<SelectTypeBean>>, Unit> {
    override fun invoke(result: CallResult<ObservableArrayList<SelectTypeBean>>) {
        result.post(call)
        result.hold {
            repository.api.getMedicalInsuranceType()
        }
    }
}
