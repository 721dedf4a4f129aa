/*
 * Passes a non-null result from the add-diagnosis screen to setResultInfo, then removes the
 * GhostFragment that launched it.
 */
package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class AddDiagnosisResultCallback(
    private val hostActivity: Activity,
    private val fragment: GhostFragment,
    private val activity: ChestPainReduceActivity,
) : Function1<Intent?, Unit> {
    override fun invoke(data: Intent?) {
        data?.run {
            activity.setResultInfo(data)
        }
        // Removal runs even when data is null.
        hostActivity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

}
