/*
 * Used as a (CallResult<GetExamineInfoBean>) -> Unit function, it passes the LiveData to post
 * first and then hands hold the getExamineInfo call for one hospital and one patient.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GetExamineInfoBean

class ExamineInfoCallback constructor(
    private val call: MutableLiveData<Result<GetExamineInfoBean>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String
) : Function1<CallResult<GetExamineInfoBean>, Unit> {

    override fun invoke(res: CallResult<GetExamineInfoBean>) {
        res.post(call)
        // Nothing is fetched in invoke itself; hold receives the call as a lambda.
        res.hold {
            repository.api
                .getExamineInfo(hospitalId, patientId)
        }
    }
}
