/*
 * Click handler that dismisses the dialog held in a mutable box, which is read only when clicked.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.jvm.internal.Ref

private class DeletePatientDialogClickOne(

        private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : (TextView?) -> Unit {
    override fun invoke(it: TextView?) {
        mDialog.element.dismiss()
    }
}
