/*
 * Derives a device identifier by hashing the Android ID, or model plus serial when that is empty
 * or unreadable, into a name-based UUID.
 */
package com.vallerex.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/** the device number the reader registers with at the decode server */
object DevicesUtils {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }
        val seed = if (androidId.isNullOrEmpty()) android.os.Build.MODEL + android.os.Build.SERIAL else androidId
        // With the dashes removed, the result is 32 hex characters, the same for the same seed.
        return UUID.nameUUIDFromBytes(seed.toByteArray()).toString().replace("-", "")
    }
}
