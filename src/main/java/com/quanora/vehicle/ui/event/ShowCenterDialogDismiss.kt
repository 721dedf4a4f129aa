/*
 * Closes the centered dialog on click with no other action; the clicked view is unused.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class ShowCenterDialogDismiss(private val mDialog: AutoHideBottomUIDialog) :
    (TextView) -> Unit {
    override fun invoke(tvConfirm: TextView) {
        mDialog.dismiss()
    }
}
