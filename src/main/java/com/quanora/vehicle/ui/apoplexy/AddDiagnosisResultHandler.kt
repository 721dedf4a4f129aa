/*
 * Receives the Intent returned from the add-diagnosis screen, passes it to the owner's
 * setResultInfo, then detaches the GhostFragment that carried the request.
 */
package com.quanora.vehicle.ui.apoplexy

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class AddDiagnosisResultHandler(
    private val host: Activity,
    private val fragment: GhostFragment,
    private val owner: ApoplexyActivity,
) : (Intent?) -> Unit {
    override fun invoke(data: Intent?) {
        // A null Intent skips the update, but the fragment is still removed.
        data?.let {
            owner.setResultInfo(it)
        }
        host.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
