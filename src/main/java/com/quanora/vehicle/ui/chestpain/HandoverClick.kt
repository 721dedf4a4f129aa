/*
 * Click handler that saves the chest-pain record with clickWhere "1". The activity's isSaving flag
 * is checked and set first, so repeated taps during a save do nothing.
 */
package com.quanora.vehicle.ui.chestpain

import android.widget.LinearLayout

internal class HandoverClick(
    private val activity: ChestPainReduceActivity
) : (LinearLayout) -> Unit {


    override fun invoke(it: LinearLayout) {
        if (activity.isSaving) return
        activity.viewModel.clickWhere = "1"
        activity.isSaving = true
        activity.viewModel.chestPainEdit(activity)
    }

}
