/*
 * Gson maps each JSON key to the matching property, with create_people filling createPeople.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

data class Lapss(
    @SerializedName("date")
    var date: String?,
    @SerializedName("describe")
    var describe: String?,
    @SerializedName("list")
    var list: ObservableArrayList<String>,
    @SerializedName("title")
    var title: String?,
    @SerializedName("create_people")
    var createPeople: String?,
    @SerializedName("count")
    var count: String?
)
