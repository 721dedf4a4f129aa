/*
 * Dismisses a tips dialog held directly, unlike the handlers that read their dialog from a Ref.
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

// 关闭提示弹窗
internal class TipsDialogDismiss(private val mDialog: AutoHideBottomUIDialog) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        mDialog.dismiss()
    }
}
