/*
 * Follows the patient-information callback's pattern for the MPDS form: invoke connects the result
 * to the LiveData and to saveMpds, which sends two text fields and two beans serialized to JSON.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.MpdsSubmitBean

internal class SaveMpdsCallback(
    private val call: MutableLiveData<Result<Empty>>,
    private val repository: EventRepository,
    private val hospitalId: String,
    private val patientId: String,
    private val mpdsText: String,
    private val nmpdsText: String,
    private val mpdsInfo: MpdsSubmitBean,
    private val otherMpdsInfo: MpdsSubmitBean
) : (CallResult<Empty>) -> Unit {

    override fun invoke(result: CallResult<Empty>) {
        result.post(call)
        result.hold(::saveMpds)
    }

    /**
     * toJson runs only when this is called, so the JSON reflects the beans' state when the request
     * is sent, not when the callback was constructed.
     */
    private suspend fun saveMpds() = repository.api.saveMpds(
        hospitalId,
        patientId,
        mpdsText,
        nmpdsText,
        mpdsInfo.toJson(),
        otherMpdsInfo.toJson()
    )
}
