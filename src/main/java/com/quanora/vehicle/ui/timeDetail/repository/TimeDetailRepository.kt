/*
 * Fetches and saves time details for a hospital patient or event through the CommonUrl api,
 * reporting results into MutableLiveData supplied by the caller. Each working method wraps one api
 * call in a CallResult tied to the repository's owner.
 */
package com.quanora.vehicle.ui.timeDetail.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.TimeBean
import com.quanora.vehicle.kinit.Components

class TimeDetailRepository : BaseRepository() {
    // Resolved lazily from the component registry by class name
    val api: CommonUrl by lazy { Components.entry.get(CommonUrl::class.java.name) as CommonUrl }

    fun saveTimeDetail(hospitalId: String, patientId: String, timeInfo: String?, type: String, call: MutableLiveData<Result<Empty>>) {

    }

    fun getTimeDetail(hospitalId: String, eventId: String, patientId: String, call: MutableLiveData<Result<TimeBean>>) {
        CallResult(owner) {
            post(call)
            // getTime takes patientId before eventId, the reverse of this method's parameter
            // order.
            hold { api.getTime(hospitalId, patientId, eventId) }
        }
    }

    fun saveTimeGroupDetail(hospitalId: String, eventId: String, timeInfo: String?, type: String, call: MutableLiveData<Result<Empty>>) {
        CallResult(owner) {
            post(call)
            // timeInfo may be null and is passed to the api unchanged.
            hold { api.saveGroupTime(hospitalId, eventId, timeInfo, type) }
        }
    }
}
