/*
 * Click handler that dismisses its dialog and ignores the clicked view, which may be null.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

private class CenterDialogDismissClick (
        private val dialog: AutoHideBottomUIDialog,
): (TextView?) -> Unit{
    override fun invoke(it: TextView?) {
        dialog.dismiss()
    }
}
