/*
 * Calls savePatientInfo only when the observed Boolean is true; otherwise it does nothing.
 */
package com.quanora.vehicle.ui.event

internal class ObserverUiCallback21(private val activity: EmergencyFilingActivity) :
    (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if (error)
            activity.savePatientInfo()
    }
}
