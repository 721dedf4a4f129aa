package com.quanora.vehicle.utils

import android.os.Build

/**
 * The device's brand, model and Android version, sent with the start-up statistics.
 */
object SystemUtil {
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE
}
