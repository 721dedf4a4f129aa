/*
 * Declares the callback for receiving network state change values.
 */
package com.quanora.vehicle.utils.net

interface OnNetStateChangedListener {
    //网络状态改变
    fun onNetWorkStateChanged(@NetStateChangeManager.NetStateValue state: Int)
}
