package com.quanora.vehicle.bean

/**
 * Holds four area strings with no defaults; city_id and province_id share names with CityBean
 * fields.
 */
data class CountryBean(var area_id: String, var area_name: String, var city_id: String, var province_id: String)
