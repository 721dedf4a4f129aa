/*
 * Confirm handler for a center dialog. The str it was built with is compared to the activity's
 * BACK, FINISH, CANCEL and IDENTIFY constants to pick one action.
 */
package com.quanora.vehicle.ui.chestpain

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class ShowCenterDialogActionClick(
    private val str: String,
    private val activity: ChestPainReduceActivity,
    private val mDialog: AutoHideBottomUIDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        if (str == activity.BACK) {
            activity.finish()
        } else if (str == activity.FINISH) {
            activity.viewModel.finishEvent()
        } else if (str == activity.CANCEL) {
            activity.viewModel.cancelTransfer()
        } else if (str == activity.IDENTIFY) {
            activity.viewModel.saveIdCardInfo()
        }
        // Runs after any branch, and also when str matches none of them, so every click closes the
        // dialog.
        mDialog.dismiss()
    }

}
