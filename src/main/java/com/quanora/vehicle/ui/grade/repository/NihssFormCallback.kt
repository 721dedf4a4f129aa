/*
 * Binds the NIHSS form request for a given score type to a LiveData: invoke hands the target to
 * the CallResult, then a block calling the api.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.NihssFormBean

internal class NihssFormCallback(
    private val call: MutableLiveData<Result<NihssFormBean>>,
    private val repository: GradeRepository,
    private val scoreType: String
) : (CallResult<NihssFormBean>) -> Unit {
    override fun invoke(callResult: CallResult<NihssFormBean>) {
        callResult.post(call)
        callResult.hold {
            repository.api.getNihssForm(scoreType)
        }
    }
}
