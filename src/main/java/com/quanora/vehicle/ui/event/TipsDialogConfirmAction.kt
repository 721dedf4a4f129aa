/*
 * Confirms a tips dialog. When isHavePatient is 2, it updates the dispatch result; for any other
 * value, including null, it finishes the event. It then dismisses.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class TipsDialogConfirmAction(
    private val isHavePatient: Int?,
    private val activity: GroupActivity,
    private val mDialog: AutoHideBottomUIDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        if (isHavePatient == 2) {
            activity.viewModel.updateDispatchResult()
        } else {
            activity.viewModel.finishEvent()
        }
        mDialog.dismiss()
    }
}
