/*
 * Same post-then-hold pattern as the other call objects, here targeting a LiveData of BindInfoBean
 * and calling getBindInfo with the two ids captured at construction.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.BindInfoBean

class GetBindInfoCall(
        private val call: MutableLiveData<Result<BindInfoBean>>,
        private val repository: EventRepository,
        private val patientId: String,
        private val ambulanceId: String
) : (CallResult<BindInfoBean>) -> Unit{
    override fun invoke(result: CallResult<BindInfoBean>) {
        result.post(call)
        result.hold {
            // Argument order is patientId then ambulanceId, matching the constructor order.
            repository.api.getBindInfo(patientId, ambulanceId)
        }
    }
}
