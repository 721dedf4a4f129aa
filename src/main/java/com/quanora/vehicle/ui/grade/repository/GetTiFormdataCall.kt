/*
 * Connects a LiveData of TI form data results to a CallResult, as a function object that takes the
 * CallResult and returns Unit.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TiGcsBean
import java.util.ArrayList

internal class GetTiFormdataCall internal constructor(private val call: MutableLiveData<Result<ArrayList<TiGcsBean>>>,
                                                     private val repository: GradeRepository,
                                                     private val hospitalId: String) : Function1<CallResult<ArrayList<TiGcsBean>>, Unit> {
    override fun invoke(callResult: CallResult<ArrayList<TiGcsBean>>) {
        callResult.post(call)
        // A new GetTiFormdataSuspend is built on every invocation, after post has received the
        // LiveData, and it carries the repository and hospitalId fixed at construction.
        callResult.hold(GetTiFormdataSuspend(repository, hospitalId))
    }

}
