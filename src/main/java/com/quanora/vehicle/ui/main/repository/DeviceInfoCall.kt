/*
 * Acts as a function on a CallResult that ties it to a LiveData of DeviceBean and gives hold a
 * lambda calling getDeviceInfo on the repository's api.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.DeviceBean

internal class DeviceInfoCall(
    private val call: MutableLiveData<Result<DeviceBean>>,
    private val repository: MainRepository,
    private val hospital_id: String,
    private val ambulance_id: String
) : (CallResult<DeviceBean>) -> Unit {

    override fun invoke(result: CallResult<DeviceBean>) {
        result post call
        // The request lambda is passed to hold rather than called here, so when getDeviceInfo runs
        // is up to hold.
        result hold { repository.api.getDeviceInfo(hospital_id, ambulance_id) }
    }

}
