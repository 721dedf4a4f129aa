package com.quanora.vehicle.utils

import android.content.Context

/**
 * 网络是否连接
 */
fun checkConnection(context: Context?): Boolean = NetUtil.getInstance().checkConnection(context)
