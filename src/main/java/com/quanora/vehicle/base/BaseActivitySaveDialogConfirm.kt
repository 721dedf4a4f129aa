/*
 * Dialog confirm action: passes true to the callback, then dismisses the builder's dialog if one
 * exists.
 */
package com.quanora.vehicle.base

import com.quanora.vehicle.widget.dialog.CenterDialog

class BaseActivitySaveDialogConfirm(private val back:(Boolean)->Unit):(CenterDialog.Builder)->Unit{
    override fun invoke(builder: CenterDialog.Builder) {
        back(true)
        builder.mDialog?.dismiss()
    }
}
