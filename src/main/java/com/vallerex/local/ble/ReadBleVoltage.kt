/*
 * Reads bytes from the Ble2Manager connection on the IO dispatcher. It reports them to the
 * callback as a two-decimal number after dividing by 100, or as an empty string when nothing came
 * back.
 */
package com.vallerex.local.ble

import com.vallerex.utils.BytesUtils
import com.vallerex.utils.TurnsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun readBleVoltage(callBack: (Any) -> Unit) {
    val voltage = withContext(Dispatchers.IO) {
        Ble2Manager.init.readDataSync(500L)
    }
    // An empty reply is reported the same way as a missing one, so callers see a single failure
    // value.
    if (voltage == null || voltage.isEmpty()) {
        callBack("")
        return
    }
    val voltageBytes = byteArrayOf(0, 0) + voltage
    val dianya = BytesUtils.byte4ToInt(voltageBytes).toDouble() / 100
    callBack(TurnsUtils.keepTwoDecimalPlaces(dianya))
}
