/*
 * Wraps a device-list lookup by resTel and ambulanceId as a (CallResult<DeviceListsBean>) -> Unit:
 * invoke names the LiveData through post, then gives hold the deferred deviceLists call.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.DeviceListsBean

internal class DeviceListsCall(
    private val call: MutableLiveData<Result<DeviceListsBean>>,
    private val repository: MainRepository,
    private val resTel: String,
    private val ambulanceId: String

) : (CallResult<DeviceListsBean>) -> Unit {
    override fun invoke(ret: CallResult<DeviceListsBean>) {
        ret.post(call)
        ret.hold { repository.api.deviceLists(resTel,ambulanceId) }
    }
}
