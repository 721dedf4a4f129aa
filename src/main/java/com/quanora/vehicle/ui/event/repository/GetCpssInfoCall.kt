/*
 * Given a CallResult, passes it the CpssInfoBean LiveData with post and then gives hold a lambda
 * requesting CPSS info for one ambulance, patient and hospital.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CpssInfoBean

class GetCpssInfoCall(
        private val call: MutableLiveData<Result<CpssInfoBean>>,
        private val repository: EventRepository,
        private val ambulanceId: String,
        private val patientId: String,
        private val hospitalId: String
) : (CallResult<CpssInfoBean>) -> Unit{
    override fun invoke(result: CallResult<CpssInfoBean>) {
        result.post(call)
        result.hold {
            // The API order here is ambulanceId, patientId, hospitalId, while GetBindInfoCall
            // passes patientId first; since all are Strings, swapping them would still compile.
            repository.api.getCpssInfo(ambulanceId, patientId, hospitalId)
        }
    }
}
