/*
 * Reports whether the active network is connected, through one shared instance; a null context, no
 * connectivity service or no active network all give false.
 */
package com.quanora.vehicle.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接判断
 * (Java, so that Kotlin callers can write both {@code NetUtil.instance} and {@code NetUtil.getInstance()}.)
 */
public final class NetUtil {

    public static final NetUtil instance = new NetUtil();

    public static NetUtil getInstance() {
        return instance;
    }

    private NetUtil() {
    }

    public boolean checkConnection(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // isConnected is true only once the network can carry data; a network still connecting
        // counts as not connected.
        return info != null && info.isConnected();
    }
}
