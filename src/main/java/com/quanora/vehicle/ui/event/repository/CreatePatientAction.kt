/*
 * Wraps patient creation as a CallResult callback. post receives the LiveData first, then hold
 * receives a lambda that calls createPatient with the ids and carCode given at construction.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CreateBean

internal class CreatePatientAction(private val call: MutableLiveData<Result<CreateBean>>, private val repository: EventMainRepository,
                                  private val hospitalId: String, private val ambulanceId: String, private val eventId: String, private val carCode: String) : Function1<CallResult<CreateBean>, Unit> {
    override fun invoke(result: CallResult<CreateBean>) {
        result.post(call)
        // The lambda is only built here; when it runs is up to hold.
        result.hold { repository.api.createPatient(hospitalId, ambulanceId, eventId, carCode) }
    }
}
