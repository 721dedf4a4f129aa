/*
 * Starts chestPainEdit with clickWhere "0". isSaving is set first, so further clicks return early
 * while it stays true.
 */
package com.quanora.vehicle.ui.chestpain

import android.view.View

internal class EditClickWhereZero(private val activity: ChestPainReduceActivity) :
    Function2<View, Int,Unit> {

    override fun invoke(p1: View, p2: Int) {
        if (activity.isSaving) {
            return
        }
        activity.viewModel.clickWhere = "0"
        activity.isSaving = true
        activity.viewModel.chestPainEdit(activity)
    }
}
