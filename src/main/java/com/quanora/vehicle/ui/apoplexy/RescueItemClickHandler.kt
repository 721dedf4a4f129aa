/*
 * Passes the rescue measure at the tapped position to the view model's rescueClick, then redraws
 * the rescue list.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View

class RescueItemClickHandler(private val owner: ApoplexyActivity) : (View, Int) -> Unit {
    override fun invoke(v: View, position: Int) {
        owner.viewModel.getDict.value?.yq_stroke_rescue_measure?.data?.let {
            owner.viewModel.rescueClick(it[position])
        }
        // Runs even when the dictionary data is null.
        owner.rescueAdapter.notifyDataSetChanged()
    }
}
