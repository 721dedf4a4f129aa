/*
 * Requests repeated updates from the Tencent location SDK and turns each callback into a
 * LocationInfo or an error for a single result listener. initLocationWithAddress must come first
 * to get the manager, and setLocationResultListener then stores the listener and starts updates.
 * Without init the manager stays null and every start and stop is skipped. stopLocation ends the
 * updates, and destroyLocation also drops the listener.
 */
package com.quanora.vehicle.utils

import android.content.Context
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * 定位工具：从定位 SDK 取当前位置（经纬度），结果交给 LocationResultListener。
 * 地址（省市区、详细地址）由调用方逆地理编码得到，这里为空。
 */
class LocationUtils {

    data class LocationInfo(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var address: String? = null,
        var province: String? = null,
        var city: String? = null,
        var district: String? = null
    )

    interface LocationResultListener {
        fun onLocationSuccess(locationInfo: LocationInfo)
        fun onLocationError(errorCode: Int, errorMsg: String)
    }

    private var locationManager: TencentLocationManager? = null
    private var resultListener: LocationResultListener? = null

    private val tencentListener = object : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            if (error == TencentLocation.ERROR_OK && location != null) {
                // Only the coordinates are filled; address, province, city and district stay null.
                resultListener?.onLocationSuccess(LocationInfo(location.latitude, location.longitude))
            } else {
                resultListener?.onLocationError(error, reason ?: "")
            }
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        }
    }

    /** 初始化定位（需要地址的场景由调用方逆地理编码） */
    fun initLocationWithAddress(context: Context) {
        locationManager = TencentLocationManager.getInstance(context)
    }

    fun setLocationResultListener(listener: LocationResultListener) {
        resultListener = listener
        startLocation()
    }

    fun startLocation() {
        // Each start removes this listener's earlier request before asking again, so a second call
        // restarts the request instead of adding another.
        locationManager?.removeUpdates(tencentListener)
        // Updates are requested every 3000 ms until stopLocation or destroyLocation.
        locationManager?.requestLocationUpdates(TencentLocationRequest.create().setInterval(3000), tencentListener)
    }

    fun stopLocation() {
        locationManager?.removeUpdates(tencentListener)
    }

    fun destroyLocation() {
        stopLocation()
        resultListener = null
    }
}
