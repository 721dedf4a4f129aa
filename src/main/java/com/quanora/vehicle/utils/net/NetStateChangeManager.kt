/*
 * Keeps at most one connectivity-change receiver, registered on the application context. It
 * forwards each change to every added listener as a NETWORK_NONE, NETWORK_WIFI or NETWORK_MOBILE
 * code from NetStateUtils. Listeners are kept without duplicates and may be added before or after
 * create, but nothing is delivered until create has run.
 */
package com.quanora.vehicle.utils.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.annotation.IntDef

/**
 * Watches the connectivity broadcast and tells every registered listener the new network state
 * (NETWORK_NONE, NETWORK_WIFI or NETWORK_MOBILE). create registers the watcher once on the
 * application context; destroy removes it.
 */
object NetStateChangeManager {
    const val NETWORK_NONE = 0
    const val NETWORK_WIFI = 1
    const val NETWORK_MOBILE = 2

    @IntDef(NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class NetStateValue

    private val listeners = mutableListOf<OnNetStateChangedListener>()
    private var receiver: BroadcastReceiver? = null
    /**
     * The context the receiver was registered on; destroy unregisters from this context rather
     * than from the one it is given.
     */
    private var registeredOn: Context? = null

    @JvmStatic
    @Synchronized
    fun create(context: Context) {
        val appContext = context.applicationContext ?: context
        // Calling create again with the same application context does nothing; with a different
        // one, the old receiver is removed first.
        if (receiver != null && registeredOn === appContext) return
        destroy(appContext)
        val r = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                @Suppress("DEPRECATION")
                if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                    notifyListeners(NetStateUtils.getNetState(ctx))
                }
            }
        }
        @Suppress("DEPRECATION")
        appContext.registerReceiver(r, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        receiver = r
        registeredOn = appContext
    }

    @JvmStatic
    @Synchronized
    fun destroy(context: Context) {
        // With no registered receiver, destroy does nothing. An IllegalArgumentException from
        // unregistering is ignored, and the fields are cleared either way.
        val r = receiver ?: return
        try {
            (registeredOn ?: context.applicationContext ?: context).unregisterReceiver(r)
        } catch (e: IllegalArgumentException) {
        }
        receiver = null
        registeredOn = null
    }

    @JvmStatic
    @Synchronized
    fun addListener(listener: OnNetStateChangedListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    @Synchronized
    fun removeListener(listener: OnNetStateChangedListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners(@NetStateValue state: Int) {
        // The listeners are copied under the lock and called outside it, so a listener may add or
        // remove listeners during the call.
        val copy = synchronized(this) { listeners.toList() }
        copy.forEach { it.onNetWorkStateChanged(state) }
    }
}
