/*
 * Click handler that only dismisses the dialog it was built with, running no other action.
 */
package com.quanora.vehicle.ui.chestpain

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class ShowCenterDialogDismissClick(
    private val mDialog: AutoHideBottomUIDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        mDialog.dismiss()
    }

}
