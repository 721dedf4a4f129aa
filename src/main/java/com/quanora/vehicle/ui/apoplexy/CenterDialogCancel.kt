/*
 * Cancel handler for a center dialog that, for list type 1 or 2, resets the pending position to
 * the saved old position, then reopens the IOT dialog and dismisses the dialog held in the shared
 * reference.
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlin.jvm.internal.Ref

// 关闭弹窗
internal class CenterDialogCancel(
    private val type: Int,
    private val activity: ApoplexyActivity,
    private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Any other type skips the reset but still reopens and dismisses.
        when (type) {
            1 -> {
                activity.viewModel.prePosition1 = activity.viewModel.oldPosition1
            }
            2 -> {
                activity.viewModel.prePosition2 = activity.viewModel.oldPosition2
            }
        }
        activity.showIotDialog()
        mDialog.element.dismiss()
    }
}
