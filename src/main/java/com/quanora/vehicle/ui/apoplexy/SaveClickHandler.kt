/*
 * Starts a save from a click, ignoring taps while isSaving is true.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View

class SaveClickHandler(private val owner: ApoplexyActivity) : (View, Int) -> Unit {
    override fun invoke(v: View, i: Int) {
        if (owner.isSaving) return
        owner.clickWhere = "0"
        // Set before saveApoplexy, so repeat taps return early.
        owner.isSaving = true
        owner.saveApoplexy()
    }

}
