/*
 * Reads the app's own version name, version code and package name from the package manager. It
 * returns null, 0 or an empty string when the context is null or the lookup fails.
 */
package com.quanora.vehicle.utils

import android.content.Context
import android.content.pm.PackageInfo

/**
 * 应用版本信息
 */
object VersionUtils {

    private fun info(context: Context?): PackageInfo? = try {
        context?.packageManager?.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun getVersionName(context: Context?): String? = info(context)?.versionName

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context?): Int = info(context)?.versionCode ?: 0

    @JvmStatic
    fun getPackageName(context: Context?): String = context?.packageName ?: ""
}
