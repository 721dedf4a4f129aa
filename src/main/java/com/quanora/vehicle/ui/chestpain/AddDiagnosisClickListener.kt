/*
 * Opens ThreeCentersAddNewDiagnosisActivity for a result when the adapter's add button is tapped.
 * A new GhostFragment gets a fresh request code, the intent and an AddDiagnosisResultCallback. It
 * is then added headless to the host's fragment manager, and that callback later takes the result
 * and detaches it.
 */
package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainAddDiagnosisAdapter
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment
import com.quanora.vehicle.utils.managerstartactivity.putExtras

class AddDiagnosisClickListener(
    private val activity: ChestPainReduceActivity
) : ChestPainAddDiagnosisAdapter.OnAddClickListener {

    override fun onAddClick() {
        val hostActivity: Activity = activity
        val intent = Intent(hostActivity, ThreeCentersAddNewDiagnosisActivity::class.java).putExtras()
        // A headless GhostFragment starts the activity and hands the result to the callback
        val fragment = GhostFragment()
        // The shared counter goes up before init, so this launch does not reuse an earlier request
        // code.
        ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
        fragment.init(
            ActivityMessenger.sRequestCode,
            intent,
            AddDiagnosisResultCallback(hostActivity, fragment, activity)
        )
        hostActivity.fragmentManager.beginTransaction()
            .add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }
}
