/*
 * Gson reads the JSON keys name and value into these fields, and missing keys keep the defaults 0
 * and empty string.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

data class SelectTypeBean(
    @SerializedName("name")
    var name: Int= 0,

    @SerializedName("value")
    var value: String= ""
)
