/*
 * Click handler for a possibly null text view that closes the given dialog and does nothing else.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class DeletePatientCancelClick(private val dialog: AutoHideBottomUIDialog) :
    (TextView?) -> Unit {
    override fun invoke(view: TextView?) {
        dialog.dismiss()
    }

}
