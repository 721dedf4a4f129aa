/*
 * Closes the dialog held in the shared Ref on click, reading the element at click time rather than
 * at construction.
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.jvm.internal.Ref

class TipsDialogDismissClick(
    private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        mDialog.element.dismiss()
    }
}
