/*
 * Mixes flags, strings and nested MyList and MyPatient objects; every field defaults, with a fresh
 * nested instance created for each.
 */
package com.quanora.vehicle.bean

data class StemiTitlesBean(
    var answered:Boolean = false,
    var check_time: String = "",
    var doctor_name: String = "",
    var have_cerebral_hemorrhage: Boolean = false,
    var is_elt_12h: Int = 0,
    var list: MyList = MyList(),
    var patient: MyPatient = MyPatient()
)
