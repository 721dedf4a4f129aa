/*
 * Gson maps the snake_case JSON keys onto camelCase properties through SerializedName. hospital_id
 * and patient_id have no annotation, so their JSON keys match the property names as written.
 * Options sit in an ObservableArrayList, so data-binding views update when options are added or
 * removed. Because every property has a default, Kotlin also emits a no-arg constructor.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

data class MrsInfoBean(
    var hospital_id: String = "",
    var patient_id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("desc")
    var desc: String = "",
    @SerializedName("data")
    var data: ObservableArrayList<Data> = ObservableArrayList(),
    @SerializedName("input_type")
    var inputType: String = "",
    @SerializedName("is_required")
    var isRequired: Int = 0,
    @SerializedName("value")
    var value: Int = 0
) {
    /**
     * One selectable option; isCheck stays an Int, exactly as read from is_check.
     */
    data class Data(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("value")
        var value: Int = 0,
        @SerializedName("is_check")
        var isCheck: Int = 0
    )
}
