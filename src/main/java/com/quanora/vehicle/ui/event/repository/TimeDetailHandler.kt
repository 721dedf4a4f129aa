/*
 * Prepares a getTime request for one hospital and patient; invoke ties the CallResult to the
 * LiveData, then hands it the request block.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TimeBean

class TimeDetailHandler(
    private val call: MutableLiveData<Result<TimeBean>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String
) :
    (CallResult<TimeBean>) -> Unit {
    override fun invoke(callResult: CallResult<TimeBean>) {
        callResult.post(call)
        callResult.hold {
            // The third argument is fixed here rather than taken from the constructor.
            repository.api.getTime(hospitalId, patientId, "")
        }
    }

}
