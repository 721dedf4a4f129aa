/*
 * Closes the dialog held in the shared Ref when the TextView is clicked; the safe call skips a
 * null element.
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.jvm.internal.Ref

class PermissionDismissClick(
    private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        mDialog.element?.dismiss()
    }

}
