/*
 * Closes the given AutoHideBottomUIDialog whenever invoked, ignoring the TextView passed in, even
 * null.
 */
package com.quanora.vehicle.ui.chestpain

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class CancelCallTipsClick(private val dialog: AutoHideBottomUIDialog) :
    Function1<TextView?, Unit> {
    override fun invoke(view: TextView?) {
        dialog.dismiss()
    }
}
