/*
 * Confirms the cancel-call tips dialog. It flags on the activity's view model which kind of call
 * is being cancelled, sends the cancellation with the typed reason, then closes the dialog.
 */
package com.quanora.vehicle.ui.event

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class CancelCallTipsAction(
    private val str: String,
    private val activity: GroupActivity,
    private val inflate: View,
    private val mDialog: AutoHideBottomUIDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // Compares against the activity's tag strings. If str matches neither tag, no flag is set,
        // but the cancellation below still goes out.
        when (str) {
            activity.createCalled -> activity.viewModel.isCreateCancel.value = true
            activity.newCalled -> activity.viewModel.isCancelCall.value = true
        }
        // Reads the reason from et_cancel_reason inside inflate, so inflate must be the layout
        // holding that field.
        activity.viewModel.cancelCall(inflate.findViewById<EditText>(R.id.et_cancel_reason).text.toString())
        mDialog.dismiss()
    }
}
