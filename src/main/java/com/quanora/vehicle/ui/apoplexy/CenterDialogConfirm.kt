/*
 * Confirm handler that finishes the activity when its text equals the activity's BACK value, and
 * dismisses the dialog in either case.
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlin.jvm.internal.Ref

// 关闭弹窗
internal class CenterDialogConfirm(
    private val text: String?,
    private val activity: ApoplexyActivity,
    private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (text == activity.BACK) {
            activity.finish()
        }
        mDialog.element.dismiss()
    }
}
