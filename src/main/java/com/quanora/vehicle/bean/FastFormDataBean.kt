/*
 * Describes a named, typed form entry holding a list of name and integer value pairs.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent keep these values.
 */
data class FastFormDataBean(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("data")
    var `data`: ObservableArrayList<Data> = ObservableArrayList(),
    @SerializedName("name")
    var name: String = ""
) {
    data class Data(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("value")
        var value: Int = 0
    )
}
