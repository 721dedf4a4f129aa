/*
 * Holds one record tied to an event and a patient, with the assessment entries kept as strings in
 * an observable list.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class GetKillPInfoBean(
    var event_id: Int = 0,
    var patient_id: Int = 0,
    var id: String = "",
    var time: String = "",
    var content: String = "",
    var assess: ObservableArrayList<String> = ObservableArrayList()
) {
    /**
     * Ten nullable Int fields named by the backticked numerals 1 to 10, each defaulting to 0
     * rather than null.
     */
    data class Assess(
        var `1`: Int? = 0,
        var `2`: Int? = 0,
        var `3`: Int? = 0,
        var `4`: Int? = 0,
        var `5`: Int? = 0,
        var `6`: Int? = 0,
        var `7`: Int? = 0,
        var `8`: Int? = 0,
        var `9`: Int? = 0,
        var `10`: Int? = 0
    )
}
