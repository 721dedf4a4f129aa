/*
 * Holds one entry with numeric id and sort plus name, content and icd_code strings, defaulting to
 * zero or empty.
 */
package com.quanora.vehicle.bean

data class ICD10List(
    var id: Int = 0,
    var name: String = "",
    var sort: Int = 0,
    var content: String = "",
    var icd_code: String = ""
)
