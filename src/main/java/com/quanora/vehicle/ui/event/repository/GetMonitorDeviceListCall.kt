/*
 * Ties the monitor-device list lookup for one ambulance to a CallResult. The caller's LiveData is
 * passed to post, and a GetMonitorDeviceListRequest is passed to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.MonitorDeviceListBean

/**
 * The ObservableArrayList element type must match in three places: the LiveData, the CallResult
 * and GetMonitorDeviceListRequest.
 */
class GetMonitorDeviceListCall(private val call: MutableLiveData<Result<ObservableArrayList<MonitorDeviceListBean>>>,
                               private val repository: EventMainRepository,
                               private val ambulanceId: String):
        (CallResult<ObservableArrayList<MonitorDeviceListBean>>) -> Unit {
    /**
     * Only ambulanceId is forwarded to the request.
     */
    override fun invoke(callResult: CallResult<ObservableArrayList<MonitorDeviceListBean>>) {
        callResult.post(call)
        callResult.hold(GetMonitorDeviceListRequest(repository,ambulanceId))
    }
}
