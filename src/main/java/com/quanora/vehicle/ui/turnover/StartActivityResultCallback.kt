/*
 * Runs when a started activity returns: it restores the current child page's info on
 * TurnoverEventActivity, then removes the GhostFragment with commitAllowingStateLoss, so the
 * removal does not throw if state was already saved.
 */
package com.quanora.vehicle.ui.turnover

import android.app.Activity
import android.content.Intent

import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class StartActivityResultCallback(private val activity: Activity,
                                  private val fragment: GhostFragment,
                                  private val turnoverActivity: TurnoverEventActivity) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        //返回后恢复子页面信息
        turnoverActivity.getChildFragmentInfo(turnoverActivity.currentName)
        activity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
