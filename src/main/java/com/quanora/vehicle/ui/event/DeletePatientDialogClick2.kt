/*
 * Dismisses the dialog held in the Ref when clicked; the Ref is read at click time, so late
 * assignment still works.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlin.jvm.internal.Ref

internal class DeletePatientDialogClick2(private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>) :
    (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        mDialog.element.dismiss()
    }
}
