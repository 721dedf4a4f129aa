/*
 * Acts as a function on a CallResult that ties it to a LiveData holding a list of EventListBean
 * and gives hold a lambda calling eventList on the repository's api.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.EventListBean

import java.util.ArrayList

internal class EventListCall(
    private val call: MutableLiveData<Result<ArrayList<EventListBean>>>,
    private val repository: MainRepository,
    private val ambulance_id: String,
    private val source_type: String,
    private val patient_name: String,
    private val page: String
) : (CallResult<ArrayList<EventListBean>>) -> Unit {

    override fun invoke(result: CallResult<ArrayList<EventListBean>>) {
        result post call
        // The lambda captures the four constructor strings, including page, and passes them in
        // their declared order whenever it runs.
        result hold {
            repository.api.eventList(ambulance_id, source_type, patient_name, page)
        }
    }

}
