/*
 * Works as a function over a CallResult holding an ArrayList of NearbyHospitalBean. Invoking it
 * hands the LiveData to post, then passes hold a block that requests nearby hospitals.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.NearbyHospitalBean

import java.util.ArrayList

class EventMainRepositoryGetHospitalNearby(
    private val call: MutableLiveData<Result<ArrayList<NearbyHospitalBean>>>,
    private val repository: EventMainRepository,
    private val hospitalId: String,
    private val lng: String,
    private val lat: String
) : (CallResult<ArrayList<NearbyHospitalBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ArrayList<NearbyHospitalBean>>) {
        callResult.post(call)
        callResult.hold {
            // The block passes hospitalId first, then longitude, then latitude, all as Strings.
            repository.api.getHospitalNearby(hospitalId, lng, lat)
        }
    }

}
