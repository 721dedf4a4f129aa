/*
 * Click handler that passes every click, even a null view, to clickVideoFloat.
 */
package com.quanora.vehicle.ui.chestpain

import android.view.View

internal class VideoClick(
    private val activity: ChestPainReduceActivity
) : (View?) -> Unit {

    override fun invoke(it: View?) {
        activity.clickVideoFloat()
    }

}
