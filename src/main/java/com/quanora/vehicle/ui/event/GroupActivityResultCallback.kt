/*
 * Handles the result delivered to a helper fragment: a non-null intent sets the view model's
 * isCreatePatient flag to false, and the fragment is then removed from the activity whether or not
 * an intent arrived.
 */
package com.quanora.vehicle.ui.event

import android.app.Activity
import android.content.Intent

import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class GroupActivityResultCallback(
    private val activity: Activity,
    private val fragment: GhostFragment,
    private val groupActivity: GroupActivity
) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        if (intent != null) {
            groupActivity.viewModel.isCreatePatient.value = false
        }
        // commitAllowingStateLoss lets the removal go through even after the activity's state has
        // been saved.
        activity.fragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

}
