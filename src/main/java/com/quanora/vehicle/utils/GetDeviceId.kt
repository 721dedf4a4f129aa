/*
 * Returns the saved device_uuid when it is present. Otherwise it uses ANDROID_ID, or a dashless
 * random UUID when that is empty or context is null, and saves the result so later calls return
 * the same value.
 */
package com.quanora.vehicle.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * 设备唯一标识：ANDROID_ID，取不到时生成一次并保存
 */
object GetDeviceId {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context?): String {
        val saved = SpUtil.getString(context, "device_uuid")
        if (saved.isNotEmpty()) return saved
        val androidId = context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        val id = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString().replace("-", "") else androidId
        SpUtil.saveValue(context, "device_uuid", id)
        return id
    }
}
