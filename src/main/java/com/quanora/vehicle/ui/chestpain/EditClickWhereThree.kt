/*
 * Starts chestPainEdit with clickWhere "3". isSaving is set first, so further clicks return early
 * while it stays true.
 */
package com.quanora.vehicle.ui.chestpain

import android.view.View

internal class EditClickWhereThree(private val activity: ChestPainReduceActivity) :
    Function2<View, Int, Unit> {

    override fun invoke(p1: View, p2: Int) {
        if (activity.isSaving) {
            return
        }
        activity.viewModel.clickWhere = "3"
        activity.isSaving = true
        activity.viewModel.chestPainEdit(activity)
    }
}
