/*
 * Hands non-null returned data to setMpdsForResult on the activity. It then removes the launching
 * GhostFragment, even when data is null.
 */
package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class MpdsResultCallback(
    private val hostActivity: Activity,
    private val fragment: GhostFragment,
    private val activity: ChestPainReduceActivity
) : Function1<Intent?, Unit> {
    override fun invoke(data: Intent?) {
        data?.run {
            activity.setMpdsForResult(data)
        }
        hostActivity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
