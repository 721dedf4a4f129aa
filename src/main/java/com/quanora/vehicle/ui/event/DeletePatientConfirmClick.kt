/*
 * Click handler for a delete-patient dialog: when type is 0 it asks the group activity's view
 * model to delete the patient with patientId, then closes the dialog.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class DeletePatientConfirmClick(
    private val type: Int,
    private val groupActivity: GroupActivity,
    private val patientId: String,
    private val dialog: AutoHideBottomUIDialog
) :
    (TextView?) -> Unit {
    override fun invoke(view: TextView?) {
        if (type == 0) {
            groupActivity.viewModel.deletePatient(patientId)
            dialog.dismiss()
        }
        // Runs for every type, so any type other than 0 only closes the dialog.
        dialog.dismiss()
    }

}
