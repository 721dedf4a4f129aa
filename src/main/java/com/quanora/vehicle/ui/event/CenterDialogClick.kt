/*
 * Dialog button handler that runs the activity action matching its text, then dismisses the
 * dialog.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class CenterDialogClick (
        private val  text: String,
        private val  activity: NewPatientInfoActivity,
        private val dialog: AutoHideBottomUIDialog,
) : (TextView?) -> Unit {
    override fun invoke(view: TextView?) {
        // Text is compared by equality with the activity's values, and if nothing matches, no
        // action runs.
        when(text) {
            activity.BACK -> activity.finish()
            activity.CANCEL_PATIENT -> activity.viewModel.deletePatient()
            activity.IDENTIFY -> activity.viewModel.saveIdCardInfo()
        }
        dialog.dismiss()
    }
}
