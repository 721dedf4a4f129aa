/*
 * Describes a device entry; only is_select has a default, false.
 */
package com.quanora.vehicle.bean

data class BleDeviceBean(var address: String, var name: String, var isband: String, var is_select: Boolean = false)
