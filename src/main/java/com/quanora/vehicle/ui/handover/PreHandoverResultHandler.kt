/*
 * Copies the returned hideDialog flag into the host view model, then detaches the GhostFragment
 * that received the result.
 */
package com.quanora.vehicle.ui.handover

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

/**
 * 处理页面返回结果，更新是否隐藏弹窗并移除 GhostFragment
 */
class PreHandoverResultHandler(
    private val activity: Activity,
    private val fragment: GhostFragment,
    private val hostActivity: PreHandoverActivity
) : (Intent?) -> Unit {
    override fun invoke(data: Intent?) {
        // Null data leaves the flag unchanged; a missing extra posts false.
        if (null != data) {
            hostActivity.viewModel.hideDialog
                .postValue(data.getBooleanExtra("hideDialog", false))
        }
        // The fragment is removed whether or not data arrived.
        activity.fragmentManager
            .beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
