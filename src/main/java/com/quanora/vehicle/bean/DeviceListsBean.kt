/*
 * Gson fills three observable Device lists from the JSON keys "current", "free" and "occupy". Each
 * list starts empty, so a missing key still leaves a list that data binding can watch.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

data class DeviceListsBean(
    @SerializedName("current")
    var current: ObservableArrayList<Device> = ObservableArrayList(),
    @SerializedName("free")
    var free: ObservableArrayList<Device> = ObservableArrayList(),
    @SerializedName("occupy")
    var occupy: ObservableArrayList<Device> = ObservableArrayList()
)
