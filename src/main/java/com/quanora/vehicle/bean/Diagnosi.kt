/*
 * Serializable diagnosis record pairing free text with an ICD code and name.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class Diagnosi(
    var content: String = "",
    var icd_code: String = "",
    var icd_name: String = ""
) : Serializable
