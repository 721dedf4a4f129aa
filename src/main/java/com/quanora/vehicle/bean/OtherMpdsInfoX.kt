/*
 * Holds a category id, a list of child ids of any type and a patient id, read from snake_case JSON
 * keys through Gson; every field is nullable.
 */
package com.quanora.vehicle.bean

import com.google.gson.annotations.SerializedName

data class OtherMpdsInfoX(
    @SerializedName("mpds_category_id") var mpdsCategoryId: Int?,
    @SerializedName("mpds_child_id") var mpdsChildId: List<Any>?,
    @SerializedName("patient_id") var patientId: Int?
)
