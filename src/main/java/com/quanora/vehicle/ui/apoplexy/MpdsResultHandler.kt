/*
 * Takes the Intent returned for the mpds choice and hands it to the owner's setMpdsForResult, then
 * detaches the GhostFragment used for the request.
 */
package com.quanora.vehicle.ui.apoplexy

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

//设置mpds选中结果
class MpdsResultHandler(
    private val host: Activity,
    private val fragment: GhostFragment,
    private val owner: ApoplexyActivity,
) : (Intent?) -> Unit {
    override fun invoke(data: Intent?) {
        data?.let {
            owner.setMpdsForResult(it)
        }
        // When the data is null, nothing is set, but the fragment is still removed.
        host.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
