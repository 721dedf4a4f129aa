/*
 * Holds one quick record that Gson maps from JSON by annotated keys.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * Only list is non-null and observable, so bound views can follow its changes.
 */
data class Fast(
    @SerializedName("date") //快速记录时间
    var date: String?,
    @SerializedName("describe")
    var describe: String?,
    @SerializedName("list")
    var list: ObservableArrayList<String>,
    @SerializedName("title")
    var title: String?,
    @SerializedName("create_people")
    var createPeople: String?
)
