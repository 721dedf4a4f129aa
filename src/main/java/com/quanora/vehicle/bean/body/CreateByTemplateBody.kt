/*
 * Holds a name, a template id and a nested set of form values as mutable data classes. Every
 * property has a default, so each class can be built with no arguments and then filled in field by
 * field.
 */
package com.quanora.vehicle.bean.body

data class CreateByTemplateBody(
    var name: String = "",
    var simpleFormFields: SimpleFormFields = SimpleFormFields(),
    var templateId: String = ""
) {
    /**
     * Text fields default to an empty string, and the two checkbox fields default to false.
     */
    data class SimpleFormFields(
        var name: String = "",
        var man: String = "",
        var woman: String = "",
        var age: String = "",
        var car: String = "",
        var disease_place: String = "",
        var estimated_onset_time: String = "",
        var arrive_time: String = "",
        var turn_over_hospital: String = "",
        var preliminary_diagnosis: String = "",
        var endangered: String = "",
        var critical: String = "",
        var emergency: String = "",
        var no_emergency: String = "",
        var death: String = "",
        var checkbox6: Boolean = false,
        var checkbox7: Boolean = false,
        var from_120: String = "",
        var other: String = ""
    )
}
