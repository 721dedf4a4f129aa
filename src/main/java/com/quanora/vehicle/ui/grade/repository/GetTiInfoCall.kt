/*
 * Connects a LiveData of TI info results to a CallResult, taking the CallResult as its only
 * argument and returning Unit, the same shape used for the form data call.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TiBean

internal class GetTiInfoCall internal constructor(private val call: MutableLiveData<Result<TiBean>>,
                                                 private val repository: GradeRepository,
                                                 private val hospitalId: String,
                                                 private val patientId: String) : Function1<CallResult<TiBean>, Unit> {
    override fun invoke(callResult: CallResult<TiBean>) {
        callResult.post(call)
        // hospitalId and patientId go to the request in that order, matching GetTiInfoSuspend's
        // constructor.
        callResult.hold(GetTiInfoSuspend(repository, hospitalId, patientId))
    }

}
