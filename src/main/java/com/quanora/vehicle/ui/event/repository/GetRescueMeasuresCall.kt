/*
 * Links one hospital's rescue measures request to a LiveData: on invoke, post gets [call] first,
 * then hold gets the request block.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.RescueBean

import java.util.ArrayList

/**
 * Posts the result into [call] and runs the rescue measures request.
 */
class GetRescueMeasuresCall(
    private val call: MutableLiveData<Result<ArrayList<RescueBean>>>,
    private val repository: EventRepository,
    private val hospitalId: String
) : (CallResult<ArrayList<RescueBean>>) -> Unit {
    /**
     * Holds no state beyond its constructor values; each call works on the CallResult passed in.
     */
    override fun invoke(callResult: CallResult<ArrayList<RescueBean>>) {
        callResult.post(call)
        callResult.hold {
            repository.api.getRescueMeasures(hospitalId)
        }
    }
}
