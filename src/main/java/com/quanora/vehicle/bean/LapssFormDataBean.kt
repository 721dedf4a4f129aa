/*
 * Gson-mapped description of one form field, with its type, name, input type, integer required
 * flag and a list of options.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

data class LapssFormDataBean(
        @SerializedName("type")
        var type: String = "",

        @SerializedName("data")
        var data: ObservableArrayList<Data> = ObservableArrayList(),

        @SerializedName("name")
        var name: String = "",

        @SerializedName("input_type")
        var inputType: String = "",

        @SerializedName("is_required")
        var isRequired: Int = 0
) {
    /**
     * One option, pairing a name with an integer value.
     */
    data class Data(
            @SerializedName("name")
            var name: String = "",
            @SerializedName("value")
            var value: Int = 0
    )
}
