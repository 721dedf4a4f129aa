/*
 * Result handler that reloads the current child fragment's info and then removes the helper
 * fragment from the host activity.
 */
package com.quanora.vehicle.ui.event

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class SaveSuccessBackResultHandler (
        private val hostActivity: Activity,
        private val fragment: GhostFragment,
        private val  activity: NewPatientInfoActivity
) : (Intent?) -> Unit {
    override fun invoke( it: Intent?) {
        activity.getChildFragmentInfo(activity.currentName)
        // Allowing state loss lets the removal commit even after the host's state was saved.
        hostActivity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
