/*
 * Holds nine string sections, each defaulting to an empty string, so the bean can be built with no
 * arguments and filled field by field.
 */
package com.quanora.vehicle.bean

data class AutoCrfPostBean(
    var ambulance_content: String = "",
    var base_content: String = "",
    var company_content: String = "",
    var doctor_content: String = "",
    var expense_content: String = "",
    var medical_content: String = "",
    var rescue_content: String = "",
    var sign_content: String = "",
    var treat_content: String = ""
)
