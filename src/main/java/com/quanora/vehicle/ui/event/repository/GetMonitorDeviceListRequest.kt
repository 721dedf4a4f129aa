/*
 * Packages the monitor-device list API call for one ambulance as a no-argument suspend function
 * that returns the raw Retrofit Response.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.MonitorDeviceListBean

import retrofit2.Response

class GetMonitorDeviceListRequest(private val repository: EventMainRepository,
                                  private val ambulanceId: String): suspend () -> Response<JsonResult<ObservableArrayList<MonitorDeviceListBean>>> {
    /**
     * Only ambulanceId is sent. The Response is returned as is, with no check of its status code
     * or body here.
     */
    override suspend fun invoke(): Response<JsonResult<ObservableArrayList<MonitorDeviceListBean>>> {
        return repository.api.getMonitorDeviceList(ambulanceId)
    }
}
