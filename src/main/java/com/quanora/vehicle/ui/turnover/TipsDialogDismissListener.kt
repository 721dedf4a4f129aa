/*
 * Closes the tips dialog when the button is clicked; the dialog is read from its Ref only at click
 * time.
 */
package com.quanora.vehicle.ui.turnover

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlin.jvm.internal.Ref

/**
 * 提示弹窗底部按钮响应事件
 */
internal class TipsDialogDismissListener(private val dialog: Ref.ObjectRef<AutoHideBottomUIDialog>)
    : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        dialog.element.dismiss()
    }
}
