/*
 * Click handler that calls the activity's startWarning when the view is clicked.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View

class WarningClick(
    private val activity: ApoplexyActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        // 开启悬浮窗
        if (!activity.startWarning()) {
        }
    }
}
