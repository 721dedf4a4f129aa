/*
 * Network-state listener whose callback ignores every state change it receives.
 */
package com.quanora.vehicle.base

import com.quanora.vehicle.utils.net.OnNetStateChangedListener

class BaseActivityNetStateListener : OnNetStateChangedListener {
    override fun onNetWorkStateChanged(state: Int) {
    }
}
