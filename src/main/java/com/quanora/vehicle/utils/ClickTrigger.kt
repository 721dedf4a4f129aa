/*
 * Throttles clicks per view through a shared weak map of the last accepted click time.
 */
package com.quanora.vehicle.utils

import android.view.View
import java.util.WeakHashMap

private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * 防重复点击：time 毫秒内的重复点击只响应第一次
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = lastClickTimes[this] ?: 0L
        // now < last lets a click through after the clock moves back; a rejected click leaves the
        // stored time unchanged.
        if (now - last >= time || now < last) {
            lastClickTimes[this] = now
            block(it as T)
        }
    }
}
