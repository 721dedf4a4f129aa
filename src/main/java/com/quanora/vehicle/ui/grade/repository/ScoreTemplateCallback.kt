/*
 * Binds a score-template request for a given score type to a LiveData, handing the CallResult the
 * target before the block that calls the api.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ScoreTemplateBean

internal class ScoreTemplateCallback(
    private val call: MutableLiveData<Result<ScoreTemplateBean>>,
    private val repository: GradeRepository,
    private val scoreType: String
) : (CallResult<ScoreTemplateBean>) -> Unit {
    override fun invoke(callResult: CallResult<ScoreTemplateBean>) {
        callResult.post(call)
        callResult.hold {
            // Same shape as NihssFormCallback, differing only in the api method called.
            repository.api.getScoreTemplate(scoreType)
        }
    }
}
