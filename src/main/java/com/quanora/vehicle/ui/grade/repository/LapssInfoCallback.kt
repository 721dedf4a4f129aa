/*
 * Binds a LAPSS info request for an ambulance, patient and hospital to a LiveData, giving the
 * CallResult the target first and the api call block second.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.LapssInfoBean

internal class LapssInfoCallback(
    private val call: MutableLiveData<Result<LapssInfoBean>>,
    private val repository: GradeRepository,
    private val ambulanceId: String,
    private val patientId: String,
    private val hospitalId: String
) : (CallResult<LapssInfoBean>) -> Unit {
    override fun invoke(callResult: CallResult<LapssInfoBean>) {
        callResult.post(call)
        callResult.hold {
            // This argument order must match getLapssInfo, because all three ids are Strings the
            // compiler cannot tell apart.
            repository.api.getLapssInfo(ambulanceId, patientId, hospitalId)
        }
    }
}
