/*
 * Ignores the returned intent and calls chestPainInfo() on the view model, then removes the
 * launching GhostFragment from the host.
 */
package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class ChestPainInfoRefreshCallback(
    private val hostActivity: Activity,
    private val fragment: GhostFragment,
    private val activity: ChestPainReduceActivity,
) : Function1<Intent?, Unit> {
    override fun invoke(data: Intent?) {
        // Runs for any data, including null.
        activity.viewModel.chestPainInfo()
        hostActivity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
