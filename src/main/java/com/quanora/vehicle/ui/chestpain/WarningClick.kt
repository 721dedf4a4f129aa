/*
 * Click handler that asks the activity to start its warning on each click.
 */
package com.quanora.vehicle.ui.chestpain

import android.view.View

internal class WarningClick(
    private val activity: ChestPainReduceActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (!activity.startWarning()) {
        }
    }

}
