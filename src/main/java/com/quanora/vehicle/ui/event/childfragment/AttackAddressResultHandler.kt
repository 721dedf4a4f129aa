/*
 * Follows the same flow as AddressResultHandler but for the attack fields: provinceId, cityId and
 * countryId go to attack_province_id, attack_city_id and attack_area_id, and detailText goes to
 * attack_address. areaText is set on the separate patientAddress LiveData, not on patient_info.
 * information is then reposted, a null Intent sets AppConstant.isBackAble to true, and the
 * GhostFragment is removed either way.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

class AttackAddressResultHandler(
    private val activity: Activity,
    private val fragment: GhostFragment,
    private val patientInfoFragment: PatientInfoFragment,
) : ((Intent?) -> Unit) {

    override fun invoke(intent: Intent?) {
        // patientAddress is assigned through value, so this must run on the main thread, while
        // information uses postValue, which may be called from any thread.
        intent?.run {
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.attack_province_id =
                "${getStringExtra("provinceId")}"
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.attack_city_id =
                "${getStringExtra("cityId")}"
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.attack_area_id =
                "${getStringExtra("countryId")}"

            (patientInfoFragment.viewModel as PatientInfoViewModel).patientAddress.value =
                "${getStringExtra("areaText")}"
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.value?.patient_info?.attack_address =
                "${getStringExtra("detailText")}"
            (patientInfoFragment.viewModel as PatientInfoViewModel).information.postValue((patientInfoFragment.viewModel as PatientInfoViewModel).information.value)
        } ?: run {
            AppConstant.isBackAble.value = true
        }

        activity.fragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
