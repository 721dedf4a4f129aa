/*
 * Click handler that dismisses the dialog held in a mutable box.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.jvm.internal.Ref

private class PermissionDialogDismissClick (
        private val  dialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The safe call skips dismissal while the box holds null.
        dialog.element?.dismiss()
    }
}
