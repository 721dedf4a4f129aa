/*
 * Item tap handler for a single-choice popup list, where type picks the list and the view model's
 * remembered position: card_type uses cardTypeList with prePosition1, medical_insurance_type uses
 * medicalInsuranceList with prePosition2, and document_type uses credentialTypeList with
 * prePosition5. A tap changes only is_select flags and the remembered index. The choice is applied
 * elsewhere, and -1 stands for no choice.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.view.View
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.ui.main.adapter.DialogSelectAdapter

class PopupSelectChangeListener(
    private val type: String,
    private val patientInfoFragment: PatientInfoFragment,
    private val popupAdapter: DialogSelectAdapter,
) : ((View, Int) -> Unit) {

    override fun invoke(view: View, position: Int) {
        when (type) {
            "card_type" -> {
                // Tapping the row already selected changes nothing. For example, with prePosition1
                // = 2, a tap on 4 sets item 4, clears item 2 and stores 4.
                if (patientInfoFragment.viewModel.prePosition1 != position) {
                    (patientInfoFragment.viewModel as PatientInfoViewModel).cardTypeList.value?.get(
                        position
                    )?.run {
                        is_select = true
                    }
                    // -1 means there was no earlier choice, so there is nothing to clear.
                    if (patientInfoFragment.viewModel.prePosition1 != -1) {
                        (patientInfoFragment.viewModel as PatientInfoViewModel).cardTypeList.value?.get(
                            patientInfoFragment.viewModel.prePosition1
                        )?.run {
                            is_select = false
                        }
                    }
                    patientInfoFragment.viewModel.prePosition1 = position
                }
            }
            "medical_insurance_type" -> {
                if (patientInfoFragment.viewModel.prePosition2 != position) {
                    (patientInfoFragment.viewModel as PatientInfoViewModel).medicalInsuranceList.value?.get(
                        position
                    )?.run {
                        is_select = true
                    }
                    if (patientInfoFragment.viewModel.prePosition2 != -1) {
                        (patientInfoFragment.viewModel as PatientInfoViewModel).medicalInsuranceList.value?.get(
                            patientInfoFragment.viewModel.prePosition2
                        )?.run {
                            is_select = false
                        }
                    }
                    patientInfoFragment.viewModel.prePosition2 = position
                }
            }
            "document_type" -> {
                // Document types are reset over the whole list, so only the tapped index stays
                // selected even if other flags were set before.
                if (patientInfoFragment.viewModel.prePosition5 != position) {
                    (patientInfoFragment.viewModel as PatientInfoViewModel).credentialTypeList.forEachIndexed { index, _ ->
                        (patientInfoFragment.viewModel as PatientInfoViewModel).credentialTypeList[index].run {
                            is_select = index == position
                        }
                    }
                    patientInfoFragment.viewModel.prePosition5 = position
                }
            }
        }
        // Runs for every type, unknown ones included, so the list redraws after each tap.
        popupAdapter.notifyDataSetChanged()
    }
}
