/*
 * Acts as a no-argument callback that closes its TipDialog, even after the host's state has been
 * saved.
 */
package com.quanora.vehicle.ui.event

import com.quanora.vehicle.widget.dialog.TipDialog

internal class CallEmptyDismissAction(
    private val tipDialog: TipDialog
) : () -> Unit {

    override fun invoke() {
        tipDialog.dismissAllowingStateLoss()
    }
}
