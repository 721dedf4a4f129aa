/*
 * Click handler that asks the activity to start a warning on each click.
 */
package com.quanora.vehicle.ui.event

import android.view.View

private class WarningClick (

        private val  activity: NewPatientInfoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        val hasPermission = activity.startWarning()
        if (hasPermission) {
        }
    }
}
