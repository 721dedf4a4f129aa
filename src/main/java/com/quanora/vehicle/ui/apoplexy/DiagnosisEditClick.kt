/*
 * Opens ThreeCentersAddNewDiagnosisActivity for a result to edit the clicked diagnosis, passing
 * its position, content, ICD code and ICD name as extras.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View

import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.chestpain.ThreeCentersAddNewDiagnosisActivity
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger

// 脑卒中的新增诊断 adapter
internal class DiagnosisEditClick(private val activity: ApoplexyActivity) : (View, Int) -> Unit {
    /**
     * Safe calls mean a null information or diagnosis list sends null extras instead of failing.
     * The trailing result lambda is empty, so a returned result is not handled here.
     */
    override fun invoke(p1: View, position: Int) {
        // 编辑当前诊断
        ActivityMessenger.startActivityForResult(
            activity,
            ThreeCentersAddNewDiagnosisActivity::class.java,
            "position" to position,
            "diagnosisContent" to (activity.viewModel as ApoplexyViewModel).information.value?.diagnosis?.get(
                position
            )?.content,
            "diagnosisIcdCode" to (activity.viewModel as ApoplexyViewModel).information.value?.diagnosis?.get(
                position
            )?.icd_code,
            "diagnosisValue" to (activity.viewModel as ApoplexyViewModel).information.value?.diagnosis?.get(
                position
            )?.icd_name
        ) {
        }
    }
}
