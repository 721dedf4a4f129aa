/*
 * Forwards a returned Intent to the owner's setResultInfo, then removes the GhostFragment that
 * delivered it.
 */
package com.quanora.vehicle.ui.apoplexy

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class AddResultInfoHandler(
    private val host: Activity,
    private val fragment: GhostFragment,
    private val owner: ApoplexyActivity,
) : (Intent?) -> Unit {

    override fun invoke(data: Intent?) {
        data?.let {
            owner.setResultInfo(it)
        }
        // Removal happens on every call, null data included, so the fragment does not stay
        // attached.
        host.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
