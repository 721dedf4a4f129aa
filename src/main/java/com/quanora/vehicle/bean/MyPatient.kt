/*
 * Patient summary in which every field, age included, is a String.
 */
package com.quanora.vehicle.bean

data class MyPatient(
    var age: String = "",
    var gender: String = "",
    var patient_name: String = ""
)
