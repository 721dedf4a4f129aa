package com.quanora.vehicle.location

import android.content.Context
import com.quanora.vehicle.utils.MyLog

/**
 * Keeps the state of the location runs for the keep-alive location service: how many fixes in a
 * row failed, and when the last one succeeded. resetToInit starts counting afresh (after the
 * network came back).
 */
class LocationStatusManager private constructor() : IWifiAutoCloseDelegate {

    companion object {
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocationStatusManager() }
        @JvmStatic
        fun getInstance(): LocationStatusManager = holder
    }

    /** failed fixes since the last success or reset */
    @Volatile
    var failCount = 0
        private set

    /** time (ms) of the last successful fix, 0 if none since the reset */
    @Volatile
    var lastSuccessTime = 0L
        private set

    fun resetToInit(context: Context) {
        failCount = 0
        lastSuccessTime = 0L
        initOnServiceStarted(context)
    }

    override fun initOnServiceStarted(context: Context) {
        MyLog.i("LocationStatusManager", "定位状态重置")
    }

    override fun isUseful(context: Context): Boolean = true

    override fun onLocateFail(context: Context, errorCode: Int, isScreenOn: Boolean, isWifiable: Boolean) {
        failCount++
        MyLog.e("LocationStatusManager", "定位失败：$errorCode，连续失败 $failCount 次")
    }

    override fun onLocateSuccess(context: Context, isScreenOn: Boolean, isMobileable: Boolean) {
        failCount = 0
        lastSuccessTime = System.currentTimeMillis()
    }
}
