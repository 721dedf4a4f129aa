/*
 * Reacts to a returned Intent, without reading it, by reloading the patient information and then
 * removing the ghost fragment from the activity.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class AdlsResultCallback(
    private val activity: Activity,
    private val ghostFragment: GhostFragment?,
    private val fragment: PatientInfoFragment
) :
    Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        fragment.viewModel.getPatientInformation()
        // This commits even after the activity has saved its state, so the removal is not blocked
        // by an exception at that point.
        activity.fragmentManager.beginTransaction().remove(ghostFragment as Fragment?)
            .commitAllowingStateLoss()
    }
}
