/*
 * Handles the tips dialog's bottom button: type 2 cancels the transfer, type 3 finishes the event,
 * and any other type only closes the dialog. The dialog is read from a Ref at click time, so it
 * can be set after construction.
 */
package com.quanora.vehicle.ui.turnover

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlin.jvm.internal.Ref

/**
 * 提示弹窗底部按钮响应事件
 */
internal class TipsDialogActionListener(private val type: Int,
                                        private val activity: TurnoverEventActivity,
                                        private val dialog: Ref.ObjectRef<AutoHideBottomUIDialog>)
    : (TextView?) -> Unit {
    override fun invoke(view: TextView?) {
        when (type) {
            2 -> {
                //取消转运
                activity.viewModel.cancelTransfer()
            }
            3 -> {
                //完成此次转运操作
                activity.viewModel.finishEvent()
            }
        }
        dialog.element.dismiss()
    }
}
