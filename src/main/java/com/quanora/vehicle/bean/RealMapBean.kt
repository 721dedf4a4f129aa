/*
 * Groups one ambulance record with an optional hospital list; all three classes are Serializable,
 * so the whole object tree can be serialized.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * hospital_info defaults to null rather than an empty list.
 */
data class RealMapBean(
    var ambulance_info: AmbulanceInfo = AmbulanceInfo(),
    var hospital_info: ObservableArrayList<HospitalInfo>? = null
) : Serializable {

    /**
     * Holds two coordinate pairs, all kept as strings defaulting to empty.
     */
    data class AmbulanceInfo(
        var hospital_id: String = "",
        var hospital_name: String = "",
        var lng: String = "",
        var lat: String = "",
        var plate_number: String = "",
        var car_longitude: String = "",
        var car_latitude: String = ""
    ) : Serializable

    data class HospitalInfo(
        var hospital_name: String = "",
        var lng: String = "",
        var lat: String = ""
    ) : Serializable
}
