/*
 * Result callback that hands a non-null Intent to setMpdsForResult. A null one is ignored without
 * touching AppConstant.isBackAble, and the GhostFragment is removed in both cases.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class MpdsResultHandler(
    private val activity: Activity,
    private val fragment: GhostFragment,
    private val patientInfoFragment: PatientInfoFragment,
) : ((Intent?) -> Unit) {

    override fun invoke(intent: Intent?) {
        intent?.let {
            patientInfoFragment.setMpdsForResult(it)
        }

        activity.fragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
