/*
 * Takes the result Intent of an address picker and copies the provinceId, cityId and countryId
 * extras into province_id, city_id and country_id of the patient_info in
 * PatientInfoViewModel.information. It copies areaText and detailText into IDCard_address and
 * IDCard_detail_address, then posts the same object again so observers redraw. A null Intent only
 * sets AppConstant.isBackAble to true. The GhostFragment is removed in both cases.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

/**
 *  地址回调
 */
class AddressResultHandler(
    private val activity: Activity,
    private val fragment: GhostFragment,
    private val patientInfoFragment: PatientInfoFragment,
) : ((Intent?) -> Unit) {

    override fun invoke(intent: Intent?) {
        // A missing extra becomes the text "null" through the string template, and if information
        // holds null every assignment is skipped.
        intent?.run {
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.province_id =
                "${getStringExtra("provinceId")}"
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.city_id =
                "${getStringExtra("cityId")}"
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.country_id =
                "${getStringExtra("countryId")}"

            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.IDCard_address =
                "${getStringExtra("areaText")}"
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.IDCard_detail_address =
                "${getStringExtra("detailText")}"
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.postValue((patientInfoFragment.viewModel as PatientInfoViewModel).information.value)
        } ?: run {
            AppConstant.isBackAble.value = true
        }

        // commitAllowingStateLoss lets the removal go through after the Activity has saved its
        // state, where commit would throw.
        activity.fragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
