/*
 * Holds an address id, name and type, each required when constructed.
 */
package com.quanora.vehicle.bean

data class AddressBean(var id: String,var name: String,var type: String)
