/*
 * Confirms a centred dialog whose meaning is set by str. It runs the view model or activity step
 * matching that tag, then closes the dialog in every case.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class CenterDialogAction(
    private val str: String,
    private val activity: GroupActivity,
    private val mDialog: AutoHideBottomUIDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // Checks the branches in order and takes the first match. A str matching none of them only
        // dismisses.
        when (str) {
            activity.cancelTag -> activity.viewModel.cancelEvent()
            activity.finishEvent -> activity.viewModel.finishEvent()
            // Hides the loading indicator before acting, as the other check branch below also
            // does.
            activity.checkRequired -> {
                activity.dismissLoading()
                activity.viewModel.isFinishEvent.value = false
            }
            activity.checkRequiredFinish -> {
                activity.dismissLoading()
                activity.viewModel.checkCallStatusServiceNormal()
            }

            // Opens the cancel-call tips dialog before this dialog is dismissed below.
            activity.createCalled -> {
                activity.showCanCelCallTips(activity.createCalled)
            }
        }
        mDialog.dismiss()
    }
}
