/*
 * Gson maps JSON keys to these properties by their @SerializedName values, so wire names like
 * create_people differ from the Kotlin names.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, and list is the only non-null property; it is an ObservableArrayList so
 * that data-binding observers see element changes.
 */
data class Gcs(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("describe")
    var describe: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("create_people")
    var createPeople: String?,
    @SerializedName("list")
    var list: ObservableArrayList<String>,
    @SerializedName("result")
    var result: String?
)
