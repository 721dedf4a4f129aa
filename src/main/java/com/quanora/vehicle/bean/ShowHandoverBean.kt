package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * One line of a handover sheet: a label and its value.
 */
data class ShowHandoverBean(
    var title: String = "",
    var desc: String = ""
) : Serializable
