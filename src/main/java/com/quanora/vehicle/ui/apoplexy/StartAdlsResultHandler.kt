/*
 * Result callback for a started screen: on return it reloads patient information through the view
 * model and removes the helper GhostFragment, ignoring the returned Intent.
 */
package com.quanora.vehicle.ui.apoplexy

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class StartAdlsResultHandler(
    private val hostActivity: Activity,
    private val fragment: GhostFragment,
    private val activity: ApoplexyActivity
) : (Intent?) -> Unit {

    override fun invoke(data: Intent?) {
        // 返回后重新拉取患者信息
        activity.viewModel.getPatientInformation()
        // commitAllowingStateLoss lets the removal go through after the host has saved its state.
        hostActivity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        return
    }
}
