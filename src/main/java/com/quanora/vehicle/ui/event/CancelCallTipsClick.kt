/*
 * Click handler that closes the given dialog whenever it is invoked, whatever view is passed.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

private class CancelCallTipsClick (
        private val dialog: AutoHideBottomUIDialog,
) : (TextView?) -> Unit {
    override fun invoke(it: TextView?) {
        dialog.dismiss()
    }
}
