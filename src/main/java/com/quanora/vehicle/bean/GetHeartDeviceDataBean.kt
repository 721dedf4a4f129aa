/*
 * Holds one heart device's flag, id, name, status and type, all with defaults.
 */
package com.quanora.vehicle.bean

data class GetHeartDeviceDataBean(
    var flag: String = "",
    var id: Int = 0,
    var name: String = "",
    var status: Int = 0,
    var type: Int = 0
)
