/*
 * Acts as a function of CallResult that hands the LiveData to post, then gives hold the repository
 * api call binding a monitor device.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

class BindMonitorDeviceCallback(
        private val call: MutableLiveData<Result<Empty>>,
        private val repository: EventMainRepository,
        private val ambulanceId: String,
        private val eventId: String,
        private val id: String
) : Function1<CallResult<Empty>, Unit> {
    override fun invoke(result: CallResult<Empty>){
        result.post(call)
        // All three ids are Strings, so the compiler cannot catch arguments passed in the wrong
        // order.
        result.hold { repository.api.bindMonitorDevice(ambulanceId,eventId,id) }
    }
}
