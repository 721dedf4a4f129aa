package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.OrganDonationBean

/**
 * Posts the result into [call] and runs the organ donation info request.
 */
class GetOrganDonationInfoCall(
    private val call: MutableLiveData<Result<OrganDonationBean>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String,
    private val ambulanceId: String
) : (CallResult<OrganDonationBean>) -> Unit {
    /**
     * An instance can be passed wherever a (CallResult<OrganDonationBean>) -> Unit callback is
     * expected.
     */
    override fun invoke(callResult: CallResult<OrganDonationBean>) {
        callResult.post(call)
        callResult.hold {
            // All three ids are Strings, so swapping any two of them would still compile.
            repository.api.getOrganDonationInfo(hospitalId, patientId, ambulanceId)
        }
    }
}
