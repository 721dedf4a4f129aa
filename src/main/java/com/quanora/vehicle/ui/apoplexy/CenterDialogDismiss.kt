/*
 * Dismisses the dialog in the shared reference, reading it only at click time so it may be set
 * after construction.
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlin.jvm.internal.Ref

// 关闭弹窗
internal class CenterDialogDismiss(private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        mDialog.element.dismiss()
    }
}
