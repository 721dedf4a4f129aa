/*
 * Marks clickWhere as "3" and calls the view model's saveApoplexy directly. Taps are ignored while
 * isSaving is true.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View

class SaveWhereClickHandler (private val owner: ApoplexyActivity) : (View, Int) -> Unit {
    override fun invoke(p1: View, p2: Int) {
        if (owner.isSaving) return
        owner.clickWhere = "3"
        owner.isSaving = true
        owner.viewModel.saveApoplexy(owner)
    }

}
