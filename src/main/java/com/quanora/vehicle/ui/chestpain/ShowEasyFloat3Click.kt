package com.quanora.vehicle.ui.chestpain

import android.view.View

internal class ShowEasyFloat3Click(
    private val activity: ChestPainReduceActivity
) : (View?) -> Unit {

    /**
     * The View may be null because only clickVideoFloat runs.
     */
    override fun invoke(it: View?) {
        activity.clickVideoFloat()
    }

}
