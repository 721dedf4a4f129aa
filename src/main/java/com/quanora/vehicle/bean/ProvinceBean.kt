/*
 * Holds a province's id, name and order type as required strings.
 */
package com.quanora.vehicle.bean

data class ProvinceBean(var province_id: String, var province_name: String, var order_type: String)
