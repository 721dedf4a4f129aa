/*
 * Hands a CallResult the LiveData for the result, then a ScoreAddCall that will send the prepared
 * request body.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody

internal class ScoreAddAction(
    private val call: MutableLiveData<Result<Empty>>,
    private val gradeRepository: GradeRepository,
    private val body :RequestBody
) : (CallResult<Empty>) -> Unit {
    override fun invoke(receiver: CallResult<Empty>) {
        receiver.post(call)
        // The same order is used by the other actions here: the LiveData is posted first, then the
        // call is held.
        receiver.hold(ScoreAddCall(gradeRepository, body))
    }
}
