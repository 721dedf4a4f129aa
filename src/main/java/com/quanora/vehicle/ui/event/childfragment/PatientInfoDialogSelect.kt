/*
 * Writes the item chosen in a bottom selection dialog back into the patient information held by
 * the fragment's view model. The chosen index comes from the view model's prePosition fields,
 * which must be set before invoke runs, and -1 means nothing was chosen. For each type, the label
 * currently on screen is compared with the new choice, and fields that depend on it are cleared
 * when the choice changed. The information is then re-posted so observers refresh. Finally, the
 * adapter is refreshed and the dialog dismissed.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.ui.main.adapter.DialogSelectAdapter
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * Applies the item picked in the selection dialog of the given [type] to the patient info, then closes the dialog.
 */
internal class PatientInfoDialogSelect(
    private val type: String,
    private val fragment: PatientInfoFragment,
    private val popupAdapter: DialogSelectAdapter?,
    private val dialog: AutoHideBottomUIDialog
) : Function1<TextView, Unit> {
    /**
     * The TextView argument is never read, so the outcome depends only on type and the positions
     * stored in the view model.
     */
    override fun invoke(it: TextView) {
        when (type) {
            "card_type" -> {
                // prePosition1 indexes cardTypeList, and -1 skips the update, although the
                // information is still re-posted below.
                if (fragment.viewModel.prePosition1 != -1) {
                    val prePosition1Value =
                        fragment.view!!.findViewById<TextView>(R.id.tv_card_type_value).text.toString()
                    // A difference between the old label and the picked item's text marks a real
                    // change: switching card type clears kh and other_klx, while picking the same
                    // type again keeps them.
                    if (!prePosition1Value.contentEquals(fragment.viewModel.cardTypeList.value?.get(fragment.viewModel.prePosition1)?.text.toString())) {
                        fragment.viewModel.information.value?.patient_info?.kh = ""
                        fragment.viewModel.information.value?.patient_info?.other_klx = ""
                    }
                    // The label is overwritten only after the comparison above, because that
                    // comparison must read the old text.
                    fragment.view!!.findViewById<TextView?>(R.id.tv_card_type_value).let { textview ->
                        if (null != textview) {
                            textview.text =
                                fragment.viewModel.cardTypeList.value?.get(fragment.viewModel.prePosition1)?.text
                        }
                    }
                    // klx holds the id as a string, and a missing list or item becomes the string
                    // "null" through toString on a null value.
                    fragment.viewModel.information.value?.patient_info?.klx =
                        fragment.viewModel.cardTypeList.value?.get(fragment.viewModel.prePosition1)?.id.toString()
                }
                // postValue delivers on the main thread later, so observers receive the same
                // information object, now mutated.
                fragment.viewModel.information.postValue(fragment.viewModel.information.value)
            }
            "medical_insurance_type" -> {
                if (fragment.viewModel.prePosition2 != -1) {
                    val prePosition2Value =
                        fragment.view!!.findViewById<TextView>(R.id.tv_medical_insurance_type_value).text.toString()
                    // Only the insurance card number is cleared when the shown label differs from
                    // the new choice.
                    if (!prePosition2Value.contentEquals(fragment.viewModel.medicalInsuranceList.value?.get(fragment.viewModel.prePosition2)?.text.toString()))
                        fragment.viewModel.information.value?.patient_info?.medical_insurance_card_number = ""
                    fragment.view!!.findViewById<TextView?>(R.id.tv_medical_insurance_type_value).let { textview ->
                        if (null != textview) {
                            textview.text =
                                fragment.viewModel.medicalInsuranceList.value?.get(fragment.viewModel.prePosition2)?.text
                        }
                    }
                    // medical_insurance_type is numeric, and a missing list or item falls back to
                    // 0.
                    fragment.viewModel.information.value?.patient_info?.medical_insurance_type =
                        (fragment.viewModel.medicalInsuranceList.value?.get(fragment.viewModel.prePosition2)?.id
                            ?: 0)
                }
                fragment.viewModel.information.postValue(fragment.viewModel.information.value)
            }


            "document_type" -> {
                if (fragment.viewModel.prePosition5 != -1) {
                    val prePosition5Value =
                        fragment.view!!.findViewById<TextView>(R.id.tv_document_value).text.toString()
                    // credentialTypeList is a plain indexed list on PatientInfoViewModel rather
                    // than a LiveData value, so the cast is needed to reach it.
                    if (!prePosition5Value.contentEquals((fragment.viewModel as PatientInfoViewModel).credentialTypeList[fragment.viewModel.prePosition5]?.text.toString())) {
                        fragment.viewModel.information.value?.patient_info?.IDCard_number = ""
                    }
                    // Here the item's text goes into credentialTypeName instead of being written
                    // onto the TextView as the other branches do.
                    fragment.viewModel.information.value?.patient_info?.credential_type =
                        (fragment.viewModel as PatientInfoViewModel).credentialTypeList[fragment.viewModel.prePosition5]?.id.toString()
                    (fragment.viewModel as PatientInfoViewModel).credentialTypeName.value =
                        (fragment.viewModel as PatientInfoViewModel).credentialTypeList[fragment.viewModel.prePosition5]?.text.toString()
                    // credential_other is kept only while credential_type is "12", and any other
                    // choice clears it.
                    if (!(fragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.credential_type.contentEquals(
                            "12"
                        )) {
                        fragment.viewModel.information.value?.patient_info?.credential_other = ""
                    }
                    // This runs whether or not the type changed, so picking "11" again still
                    // empties IDCard_number.
                    if ((fragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.credential_type.contentEquals(
                            "11"
                        )
                    ) {
                        fragment.viewModel.information.value?.patient_info?.IDCard_number = ""
                    }
                }
                (fragment.viewModel as PatientInfoViewModel).information.postValue((fragment.viewModel as PatientInfoViewModel).information.value)
            }
            else -> {}
        }
        // The adapter refresh and dismissal happen for every type, including unrecognised ones
        // that change nothing.
        popupAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }
}
