/*
 * Closes a dialog on click, reading it from the Ref only at click time, so the dialog may be
 * assigned after this handler exists.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlin.jvm.internal.Ref

internal class DeletePatientDialogClick1(private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>) :
    (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        mDialog.element.dismiss()
    }
}
