/*
 * Runs only the last of a burst of calls: each execute waits delay milliseconds on one shared
 * Timer, then hands the work to Utils.runOnUiThread.
 */
package com.quanora.vehicle.utils

import java.util.Timer
import java.util.TimerTask

/**
 * 延迟执行工具类，如果重复执行，则无效
 */
class DebounceExecutor(
    private val delay: Long
) {
    private var timer = Timer()
    private var timerTask: TimerTask? = null
    fun execute(runnable: () -> Unit) {
        // Cancelling the pending task means any earlier call made within the delay never runs.
        timerTask?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                Utils.runOnUiThread {
                    runnable()
                }
            }
        }
        timer.schedule(timerTask, delay)
    }
}
