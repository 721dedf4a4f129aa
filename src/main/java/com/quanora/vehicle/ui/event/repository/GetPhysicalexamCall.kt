/*
 * Builds a callback that, when invoked with a CallResult, hands it the LiveData [call] and then a
 * block fetching the physical exam list for [hospitalId] from repository.api.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PhysiqueBean

import java.util.ArrayList

/**
 * Posts the result into [call] and runs the physical exam request.
 */
class GetPhysicalexamCall(private val call: MutableLiveData<Result<ArrayList<PhysiqueBean>>>,
                          private val repository: EventRepository,
                          private val hospitalId: String) : (CallResult<ArrayList<PhysiqueBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ArrayList<PhysiqueBean>>) {
        callResult.post(call)
        // The fetch is wrapped in a lambda and passed to hold rather than called directly by
        // invoke.
        callResult.hold {
            repository.api.getPhysicalexam(hospitalId)
        }
    }
}
