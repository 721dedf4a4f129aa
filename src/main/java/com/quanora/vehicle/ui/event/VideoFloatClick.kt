/*
 * Click handler that forwards every click to the activity's video float action.
 */
package com.quanora.vehicle.ui.event

import android.view.View

private class VideoFloatClick (

        private val  activity: NewPatientInfoActivity
) : (View?) -> Unit {
    override fun invoke(it: View?) {
        activity.clickVideoFloat()
    }
}
