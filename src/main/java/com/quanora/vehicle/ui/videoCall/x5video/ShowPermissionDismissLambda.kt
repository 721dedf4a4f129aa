/*
 * Callback that receives a TextView, ignores it and dismisses the held dialog, doing nothing when
 * that dialog is null.
 */
package com.quanora.vehicle.ui.videoCall.x5video

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class ShowPermissionDismissLambda(
    private val dialog: AutoHideBottomUIDialog?
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        dialog?.dismiss()
    }
}
