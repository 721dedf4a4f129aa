/*
 * Reports any error to the callback as an empty string, readBleVoltage's failure value.
 */
package com.vallerex.local.ble

class VoltageErrorHandler(private val callBack: (Any) -> Unit) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        callBack("")
    }
}
