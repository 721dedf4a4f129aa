/*
 * Confirm action for a tips dialog: the type fixed at construction selects one view-model call,
 * and the dialog closes afterwards.
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.jvm.internal.Ref

class TipsDialogActionClick(
    private val type: Int,
    private val activity: ApoplexyActivity,
    private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : (TextView?) -> Unit {
    override fun invoke(p1: TextView?) {
        // 2：取消转运 3：结束事件 4:使用默认身份信息
        when (type) {
            2 -> {
                activity.viewModel.cancelTransfer()
            }

            3 -> {
                // 结束事件
                activity.viewModel.finishEvent()
            }

            4 -> {
                activity.viewModel.saveIdCardInfo()
            }
        }
        // This runs for every type, so an unknown type closes the dialog without calling the view
        // model.
        mDialog.element.dismiss()
    }
}
