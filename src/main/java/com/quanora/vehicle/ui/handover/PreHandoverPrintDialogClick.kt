/*
 * Dismisses the print dialog when one of its TextViews is clicked; the clicked view is not used.
 */
package com.quanora.vehicle.ui.handover

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * 打印弹窗点击：关闭弹窗
 */
internal class PreHandoverPrintDialogClick(private val mDialog: AutoHideBottomUIDialog) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        mDialog.dismiss()
    }
}
