/*
 * Single shared callback that takes a string and ignores it.
 */
package com.quanora.vehicle.ui.event

object GoToChooseHospitalCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // Intentionally does nothing
    }

}
