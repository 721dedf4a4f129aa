/*
 * No-op connection callback that ignores both the connected flag and the message.
 */
package com.vallerex.local.ble

internal object AutoConnectMessageCallback : (Boolean, String) -> Unit {

    override fun invoke(boolean: Boolean, message: String) {
    }
}
