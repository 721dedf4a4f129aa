package com.quanora.vehicle.utils.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.annotation.IntDef

/**
 * Watches the connectivity broadcasts (registered once, on the application context) and tells
 * every registered [OnNetStateChangedListener] the new state.
 */
object NetStateChangeManager {

    const val NET_NONE = 0
    const val NET_MOBILE = 1
    const val NET_WIFI = 2
    const val NET_OTHER = 3

    @IntDef(NET_NONE, NET_MOBILE, NET_WIFI, NET_OTHER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class NetStateValue

    private val listeners = LinkedHashSet<OnNetStateChangedListener>()
    private var receiver: BroadcastReceiver? = null
    private var registeredOn: Context? = null

    @Suppress("DEPRECATION")
    fun create(context: Context) {
        if (receiver != null) return
        val app = context.applicationContext ?: context
        val r = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                val state = currentState(context)
                listeners.toList().forEach { it.onNetWorkStateChanged(state) }
            }
        }
        app.registerReceiver(r, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        receiver = r
        registeredOn = app
    }

    fun destroy(context: Context) {
        val r = receiver ?: return
        try {
            (registeredOn ?: context.applicationContext).unregisterReceiver(r)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        receiver = null
        registeredOn = null
    }

    fun addListener(listener: OnNetStateChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnNetStateChangedListener) {
        listeners.remove(listener)
    }

    @Suppress("DEPRECATION")
    @NetStateValue
    fun currentState(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = cm?.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> NET_NONE
            info.type == ConnectivityManager.TYPE_WIFI -> NET_WIFI
            info.type == ConnectivityManager.TYPE_MOBILE -> NET_MOBILE
            else -> NET_OTHER
        }
    }
}
