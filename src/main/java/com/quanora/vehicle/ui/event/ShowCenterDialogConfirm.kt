/*
 * Confirm handler for a centered dialog: deletes the patient only when str equals CANCEL_PATIENT,
 * and dismisses the dialog in every case.
 */
package com.quanora.vehicle.ui.event

import android.widget.TextView

import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

internal class ShowCenterDialogConfirm(
    private val str: String,
    private val activity: EmergencyFilingActivity,
    private val mDialog: AutoHideBottomUIDialog
) : (TextView) -> Unit {
    override fun invoke(tvConfirm: TextView) {
        if (str == activity.CANCEL_PATIENT) {
            activity.viewModel.deletePatient()
        }
        mDialog.dismiss()
    }
}
