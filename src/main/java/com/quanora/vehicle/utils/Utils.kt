/*
 * Runs a block on the main thread: directly when the caller is already there, otherwise posted to
 * the main looper's queue.
 */
package com.quanora.vehicle.utils

import android.os.Handler
import android.os.Looper

/**
 * 线程工具
 */
object Utils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** 在主线程执行（已在主线程时直接执行） */
    @JvmStatic
    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
