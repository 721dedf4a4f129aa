/*
 * Holds a required rm_id and rm_name pair, compared by value as a data class.
 */
package com.quanora.vehicle.bean

data class RescueBean(var rm_id:String,var rm_name:String)
