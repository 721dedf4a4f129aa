/*
 * Result callback for a start through a GhostFragment. Whatever Intent comes back, even null, it
 * reloads the chest-pain info and then removes the helper fragment, allowing state loss.
 */
package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class StartADLSActivityResult(
    private val hostActivity: Activity,
    private val fragment: GhostFragment,
    private val activity: ChestPainReduceActivity
) : (Intent?) -> Unit {

    override fun invoke(it: Intent?) {
        activity.viewModel.chestPainInfo()
        hostActivity.fragmentManager.beginTransaction().remove(fragment)
            .commitAllowingStateLoss()
    }

}
