/*
 * Deletes the diagnosis at the clicked position from the view model's list, then notifies
 * otherDiagnosisAdapter. A null list skips only the removal.
 */
package com.quanora.vehicle.ui.chestpain

import android.view.View

internal class RemoveDiagnosisClick(
    private val activity: ChestPainReduceActivity
) : Function2<View, Int, Unit> {

    override fun invoke(p1: View, p2: Int) {
        activity.viewModel.chestPainInfo.value?.diagnosis?.removeAt(p2)
        activity.viewModel.otherDiagnosisAdapter?.notifyDataSetChanged()
    }
}
