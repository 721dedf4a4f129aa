/*
 * Ignores the returned Intent, asks the view model to fetch the patient information again, and
 * removes the GhostFragment.
 */
package com.quanora.vehicle.ui.apoplexy

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

//返回后重新获取患者信息
class PatientInfoResultHandler(
    private val host: Activity,
    private val fragment: GhostFragment,
    private val owner: ApoplexyActivity,
) : (Intent?) -> Unit {
    override fun invoke(data: Intent?) {
        // Runs even for null data, so the patient information is refreshed however the screen was
        // left.
        owner.viewModel.getPatientInformation()
        host.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
