/*
 * Function object that, given a CallResult, gives it the target LiveData via post and then hands
 * hold a lambda calling repository.api.getAssessInfo.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.AssessInfoBean

class GetAssessInfoCall(
        private val call: MutableLiveData<Result<AssessInfoBean>>,
        private val repository: EventRepository,
        private val patientId: String,
        private val hospitalId: String
) : (CallResult<AssessInfoBean>) -> Unit{
    override fun invoke(result: CallResult<AssessInfoBean>) {
        result.post(call)
        result.hold {
            // Both ids are fixed at construction, so each instance always requests the same
            // patient and hospital pair.
            repository.api.getAssessInfo(patientId, hospitalId)
        }
    }
}
