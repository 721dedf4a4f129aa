/*
 * On cancel, rolls the pending selection index for list type 1 or 2 back to its old value, calls
 * showIotDialog and dismisses the popup. The popup is read through a shared reference at tap time,
 * so it can be assigned after this listener is made.
 */
package com.quanora.vehicle.ui.chestpain

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlin.jvm.internal.Ref

/**
 * Describe: 关闭
 */
internal class PopupCancelClick(
    private val type: Int,
    private val activity: ChestPainReduceActivity,
    private val dialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        when (type) {
            1 -> {
                activity.viewModel.prePosition1 = activity.viewModel.oldPosition1
            }
            2 -> {
                activity.viewModel.prePosition2 = activity.viewModel.oldPosition2
            }
        }
        activity.showIotDialog()
        dialog.element.dismiss()

    }
}
