/*
 * Click handler that dismisses the permission dialog; a null dialog makes it a no-op.
 */
package com.quanora.vehicle.ui.chestpain

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class ShowPermissionDismissClick(
    private val mDialog: AutoHideBottomUIDialog?
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        mDialog?.dismiss()
    }

}
