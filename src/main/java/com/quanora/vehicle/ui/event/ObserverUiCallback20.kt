/*
 * Saves the patient info when the observed flag is true; false does nothing.
 */
package com.quanora.vehicle.ui.event

internal class ObserverUiCallback20(private val activity: EmergencyFilingActivity) :
    (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if (error)
            activity.savePatientInfo()
    }
}
