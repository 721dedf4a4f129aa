package com.quanora.vehicle.utils

import android.webkit.WebSettings

/**
 * The WebView "Application Cache" settings the screens still set were removed from WebSettings in Android 13
 * (API 33), where the WebView no longer has that cache; on such systems setting them does nothing, as here.
 */
@JvmName("applyAppCacheMaxSize")
fun WebSettings.setAppCacheMaxSize(size: Long) {
}

fun WebSettings.setAppCacheEnabled(flag: Boolean) {
}

fun WebSettings.setAppCachePath(path: String?) {
}

var WebSettings.appCacheMaxSize: Long
    get() = 0L
    set(value) {}
