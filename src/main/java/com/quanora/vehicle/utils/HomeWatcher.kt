/*
 * Registers a close-system-dialogs receiver only between startWatch and stopWatch and maps its
 * reason to the listener. The registered flag makes a repeated start or stop do nothing instead of
 * registering twice or throwing.
 */
package com.quanora.vehicle.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells when the user presses Home (or holds it for the recent apps): the system closes its dialogs with the reason
 * "homekey" / "recentapps".
 */
class HomeWatcher(private val context: Context) {

    interface OnHomePressedListener {
        fun onHomePressed()
        fun onHomeLongPressed()
    }

    private var listener: OnHomePressedListener? = null
    /**
     * This flag is needed because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
            when (intent.getStringExtra("reason")) {
                "homekey" -> listener?.onHomePressed()
                "recentapps" -> listener?.onHomeLongPressed()
            }
        }
    }

    /**
     * The listener may be set before or after startWatch; broadcasts with other reasons, or
     * arriving before a listener is set, are dropped.
     */
    fun setOnHomePressedListener(listener: OnHomePressedListener) {
        this.listener = listener
    }

    fun startWatch() {
        if (!registered) {
            context.registerReceiver(receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            registered = true
        }
    }

    fun stopWatch() {
        if (registered) {
            context.unregisterReceiver(receiver)
            registered = false
        }
    }
}
