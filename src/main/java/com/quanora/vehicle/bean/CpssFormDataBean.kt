/*
 * Describes one form field read from JSON: its type, name, input type, required flag, and a list
 * of Data options that each pair a name with an integer value.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-arg constructor. Gson can then keep these
 * defaults for any key missing from the JSON.
 */
data class CpssFormDataBean(
    @SerializedName(value = "type")
    var type: String = "",
    @SerializedName(value = "data")
    var data: ObservableArrayList<Data> = ObservableArrayList<Data>(),
    @SerializedName(value = "name")
    var name: String = "",
    @SerializedName(value = "input_type")
    var inputType: String = "",
    @SerializedName(value = "is_required")
    var isRequired: Int = 0
) {

    /**
     * One selectable option of the field, with value defaulting to 0.
     */
    data class Data(
        @SerializedName(value = "name")
        var name: String = "",
        @SerializedName(value = "value")
        var value: Int = 0
    )
}
