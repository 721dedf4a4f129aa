/*
 * Closes its tips dialog on a tap of the bound TextView, ignoring that view.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class TipsDialogDismissAction(
    private val mDialog: AutoHideBottomUIDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        mDialog.dismiss()
    }
}
