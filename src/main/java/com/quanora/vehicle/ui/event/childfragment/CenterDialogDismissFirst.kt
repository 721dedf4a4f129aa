/*
 * Click callback that closes the dialog held in the shared Ref; the Ref must be filled before the
 * click or the !! throws.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.widget.TextView
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.jvm.internal.Ref

class CenterDialogDismissFirst(
    private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>,
) : ((TextView) -> Unit) {

    override fun invoke(view: TextView) {
        mDialog.element!!.dismiss()
    }
}
