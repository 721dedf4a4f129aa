/*
 * Removes the diagnosis at the clicked position from the view model's information and redraws the
 * diagnosis adapter.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View

import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel

// 脑卒中的删除诊断 adapter
internal class DiagnosisDeleteClick(private val activity: ApoplexyActivity) : (View, Int) -> Unit {
    override fun invoke(p1: View, position: Int) {
        // 移除选择诊断
        (activity.viewModel as ApoplexyViewModel).information.value?.diagnosis?.removeAt(
            position
        )
        // This refresh still runs when information or its diagnosis list is null and nothing was
        // removed.
        activity.diagnosisAdapter.notifyDataSetChanged()
    }
}
