/*
 * Opens ThreeCentersAddNewDiagnosisActivity when the diagnosis adapter's add button is tapped, and
 * routes the result back to the owning ApoplexyActivity. The launch Intent is wrapped in a
 * headless GhostFragment together with a fresh request code and an AddDiagnosisResultHandler,
 * which later receives the returned Intent and removes the fragment.
 */
package com.quanora.vehicle.ui.apoplexy

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyDiagnosisAdapter
import com.quanora.vehicle.ui.chestpain.ThreeCentersAddNewDiagnosisActivity
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class AddDiagnosisClickListener(private val owner: ApoplexyActivity): ApoplexyDiagnosisAdapter.OnAddClickListener {
    override fun onAddClick() {
        val activity: Activity = owner
        val intent = Intent(activity, ThreeCentersAddNewDiagnosisActivity::class.java)
        // 通过GhostFragment启动页面并接收返回结果
        val fragment = GhostFragment()
        // Bumps the shared counter before init, so each launch gets a code one above the previous
        // one, e.g. 5 becomes 6.
        ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
        fragment.init(
            ActivityMessenger.sRequestCode,
            intent,
            AddDiagnosisResultHandler(activity, fragment, owner)
        )
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where a plain commit would throw.
        activity.fragmentManager.beginTransaction()
            .add(fragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }
}
