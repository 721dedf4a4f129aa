/*
 * Mutable id, name and type triple; defaults allow no-argument construction.
 */
package com.quanora.vehicle.bean

data class IotDeviceListBean(var id: Int=0, var name: String="", var type: Int=0)
