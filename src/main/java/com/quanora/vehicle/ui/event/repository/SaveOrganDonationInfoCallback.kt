/*
 * Uses the same post-then-hold callback pattern, carrying the four organ-donation answers plus
 * hospital, ambulance and patient ids to repository.api.saveOrganDonationInfo.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class SaveOrganDonationInfoCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val ambulanceId: String,
    private val patientId: String,
    private val cerebralHemorrhage: String,
    private val cerebralInfarction: String,
    private val brainInjury: String,
    private val respiratorySupport: String,
) : (CallResult<Empty>) -> Unit {
    override fun invoke(result: CallResult<Empty>) {
        result.post(call)
        result.hold(::saveOrganDonationInfo)
    }

    /**
     * Unlike the information save, hospitalId comes before ambulanceId here; both are Strings, so
     * only keeping this order in line with the api stops them from being sent swapped.
     */
    private suspend fun saveOrganDonationInfo() = repository.api.saveOrganDonationInfo(
        hospitalId,
        ambulanceId,
        patientId,
        cerebralHemorrhage,
        cerebralInfarction,
        brainInjury,
        respiratorySupport
    )
}
