/*
 * Works as a function over a CallResult holding an ArrayList of HospitalBean. Invoking it hands
 * the LiveData to post, then passes hold a block that requests hospitals.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.HospitalBean

import java.util.ArrayList

class EventMainRepositoryGetHospital(
    private val call: MutableLiveData<Result<ArrayList<HospitalBean>>>,
    private val repository: EventMainRepository,
    private val hospitalId: String,
    private val page: String
) : (CallResult<ArrayList<HospitalBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ArrayList<HospitalBean>>) {
        callResult.post(call)
        callResult.hold {
            // The block passes hospitalId and page straight through; page stays a String.
            repository.api.getHospital(hospitalId, page)
        }
    }

}
