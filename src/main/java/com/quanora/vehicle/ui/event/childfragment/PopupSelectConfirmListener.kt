/*
 * Confirm handler for the same popup. For card_type and medical_insurance_type it clears the flag
 * on the remembered item and resets its position to -1. For document_type it re-marks the list
 * from the text shown in the fragment before resetting the position. Nothing is changed when the
 * position is already -1. The adapter is then refreshed and the dialog closed.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.ui.main.adapter.DialogSelectAdapter
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class PopupSelectConfirmListener(
    private val type: String, private val patientInfoFragment: PatientInfoFragment,
    private val popupAdapter: DialogSelectAdapter?, private val mDialog: AutoHideBottomUIDialog,
) : ((TextView) -> Unit) {

    override fun invoke(view: TextView) {
        when (type) {
            "card_type" -> {
                // -1 marks no pending choice, which is also the value left after confirming.
                if (patientInfoFragment.viewModel.prePosition1 != -1) {
                    (patientInfoFragment.viewModel as PatientInfoViewModel).cardTypeList.value?.get(
                        patientInfoFragment.viewModel.prePosition1
                    )?.run {
                        is_select = false
                    }
                    patientInfoFragment.viewModel.prePosition1 = -1
                }
            }
            "medical_insurance_type" -> {
                if (patientInfoFragment.viewModel.prePosition2 != -1) {
                    (patientInfoFragment.viewModel as PatientInfoViewModel).medicalInsuranceList.value?.get(
                        patientInfoFragment.viewModel.prePosition2
                    )?.run {
                        is_select = false
                    }
                    patientInfoFragment.viewModel.prePosition2 = -1
                }
            }
            "document_type" -> {
                if (patientInfoFragment.viewModel.prePosition5 != -1) {
                    (patientInfoFragment.viewModel as PatientInfoViewModel).credentialTypeList.forEachIndexed { _, item ->
                        item.run {
                            // An item stays selected only when its text equals the current text of
                            // tv_document_value; the fragment's view must exist or the !! throws.
                            is_select =
                                patientInfoFragment.view!!
                                    .findViewById<TextView>(R.id.tv_document_value).text.contentEquals(
                                        text
                                    )
                        }
                    }
                    patientInfoFragment.viewModel.prePosition5 = -1
                }
            }
        }
        // popupAdapter may be null, in which case only the dialog is dismissed.
        popupAdapter?.notifyDataSetChanged()
        mDialog.dismiss()
    }
}
