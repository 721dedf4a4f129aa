/*
 * Saves the activity's apoplexy record on click, tagging the save with click source "1".
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.LinearLayout

class HandoverClick(
    private val activity: ApoplexyActivity
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // Skips clicks while a save runs.
        if (activity.isSaving) return
        // 先存一遍
        activity.clickWhere = "1"
        activity.isSaving = true
        activity.saveApoplexy()
    }
}
