/*
 * Closes its dialog when the bound TextView is tapped. The tapped view itself is not used.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class CancelCallTipsDismissAction(
    private val mDialog: AutoHideBottomUIDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        mDialog.dismiss()
    }
}
