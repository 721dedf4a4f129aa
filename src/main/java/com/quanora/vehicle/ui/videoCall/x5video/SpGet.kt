package com.quanora.vehicle.ui.videoCall.x5video

import android.content.Context
import com.quanora.vehicle.utils.SpUtil

/** Reads [key] from the app's default preferences, with the type of [default] (String, Int, Boolean, Long, Float). */
@Suppress("UNCHECKED_CAST")
fun <T> Context.SPGet(key: String, default: T): T {
    SpUtil.initDefault(this)
    val prefs = SpUtil.prefs
    return when (default) {
        is String -> (prefs.getString(key, default) ?: default) as T
        is Int -> prefs.getInt(key, default) as T
        is Boolean -> prefs.getBoolean(key, default) as T
        is Long -> prefs.getLong(key, default) as T
        is Float -> prefs.getFloat(key, default) as T
        else -> default
    }
}
