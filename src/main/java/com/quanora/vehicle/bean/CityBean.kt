package com.quanora.vehicle.bean

/**
 * Holds four city strings with no defaults, so every value must be supplied.
 */
data class CityBean(var city_id: String, var city_name: String, var province_id: String, var order_type: String)
