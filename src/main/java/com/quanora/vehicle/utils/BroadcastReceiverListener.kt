/*
 * Registers one receiver for four system broadcasts and forwards them to a ScreenStateListener;
 * start sets the listener and registers, and shutdown unregisters. A null context makes both start
 * and shutdown do nothing.
 */
package com.quanora.vehicle.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells when the screen goes off or on, the user unlocks it, or presses Home.
 */
class BroadcastReceiverListener(private val context: Context?) {

    interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
        fun onUserPresent()
        fun onHome()
    }

    private var listener: ScreenStateListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_ON -> listener?.onScreenOn()
                Intent.ACTION_SCREEN_OFF -> listener?.onScreenOff()
                Intent.ACTION_USER_PRESENT -> listener?.onUserPresent()
                // Close-system-dialogs is also sent for other reasons; only the "homekey" reason
                // reaches onHome.
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> if (intent.getStringExtra("reason") == "homekey") listener?.onHome()
            }
        }
    }

    fun start(listener: ScreenStateListener) {
        this.listener = listener
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        }
        context?.registerReceiver(receiver, filter)
    }

    fun shutdown() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so a
        // shutdown before start, or a second shutdown, is ignored.
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
        }
    }
}
