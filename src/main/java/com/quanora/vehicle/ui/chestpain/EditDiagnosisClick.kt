/*
 * Opens ThreeCentersAddNewDiagnosisActivity for the diagnosis at the clicked position. The intent
 * is prefilled with that entry's position, content, ICD code and ICD name. The launch follows the
 * add flow's GhostFragment steps: a fresh request code, init with an EditDiagnosisResultCallback,
 * then a headless add.
 */
package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment
import com.quanora.vehicle.utils.managerstartactivity.putExtras

internal class EditDiagnosisClick(
    private val activity: ChestPainReduceActivity
) : Function2<View, Int, Unit> {
    override fun invoke(p1: View, p2: Int) {
        val hostActivity: Activity = activity
        // Each extra is read through safe calls. A null chestPainInfo value or diagnosis list
        // sends null extras instead of stopping the launch.
        val intent = Intent(hostActivity, ThreeCentersAddNewDiagnosisActivity::class.java).putExtras(
            "position" to p2,
            "diagnosisContent" to activity.viewModel.chestPainInfo.value?.diagnosis?.get(p2)?.content,
            "diagnosisIcdCode" to activity.viewModel.chestPainInfo.value?.diagnosis?.get(p2)?.icd_code,
            "diagnosisValue" to activity.viewModel.chestPainInfo.value?.diagnosis?.get(
                p2
            )?.icd_name
        )
        // A headless GhostFragment starts the activity and hands the result to the callback
        val fragment = GhostFragment()
        // Incremented before init so this launch gets a request code distinct from earlier ones.
        ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
        fragment.init(
            ActivityMessenger.sRequestCode,
            intent,
            EditDiagnosisResultCallback(hostActivity, fragment, activity)
        )
        hostActivity.fragmentManager.beginTransaction()
            .add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }

}
