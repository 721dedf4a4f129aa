/*
 * Closes the permission dialog on tap. When the dialog is null, the tap does nothing.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class PermissionDialogDismissAction(
    private val mDialog: AutoHideBottomUIDialog?
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        mDialog?.dismiss()
    }
}
