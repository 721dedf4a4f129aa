/*
 * Reports whether the active network is connected and classifies it for NetStateChangeManager. No
 * connected network gives NETWORK_NONE, Wi-Fi gives NETWORK_WIFI, and any other connected type,
 * such as cellular or Ethernet, gives NETWORK_MOBILE.
 */
package com.quanora.vehicle.utils.net

import android.content.Context
import android.net.ConnectivityManager

object NetStateUtils {

    /** whether an active network is connected */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // A missing ConnectivityManager counts as not connected; getNetState likewise reports
        // NETWORK_NONE in that case.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** NetStateChangeManager.NETWORK_NONE / NETWORK_WIFI / NETWORK_MOBILE */
    @JvmStatic
    @NetStateChangeManager.NetStateValue
    fun getNetState(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return NetStateChangeManager.NETWORK_NONE
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return when {
            info == null || !info.isConnected -> NetStateChangeManager.NETWORK_NONE
            info.type == ConnectivityManager.TYPE_WIFI -> NetStateChangeManager.NETWORK_WIFI
            else -> NetStateChangeManager.NETWORK_MOBILE
        }
    }
}
