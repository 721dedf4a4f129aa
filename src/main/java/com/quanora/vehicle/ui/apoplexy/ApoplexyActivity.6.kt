package com.quanora.vehicle.ui.apoplexy

import android.os.Bundle
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.utils.SpUtil

/**
 * Seeds the view model from the launch extras and derives the age fields and age category from a
 * "years,months,days" string.
 */
class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    private var state_type = -1
    private var call_hospital_id = 0

    override fun onBundle(bundle: Bundle) {
        SpUtil.initDefault(context)
        viewModel.adlsAuth.value = SpUtil.prefs.getBoolean("adls_auth", false)
        // A missing extra falls back to an empty CallStatusBean, so the field writes below still
        // have an object to land on.
        viewModel.checkCallStatus.value =
            intent.getSerializableExtra("checkCallStatus") as CallStatusBean? ?: CallStatusBean()
        state_type = bundle.getInt("state_type", -1)
        // The bean's state_type is always overwritten, with -1 when the extra is absent.
        viewModel.checkCallStatus.value?.state_type = state_type
        val callHospitalId = bundle.getInt("call_hospital_id", 0)
        // Zero means no hospital id was passed, so the bean's own id is kept. If info is null, the
        // write is skipped.
        if (callHospitalId != 0) {
            viewModel.checkCallStatus.value?.info?.hospital_id = callHospitalId
            call_hospital_id = callHospitalId
        }
        val hospital_name = bundle.getString("hospital_name") ?: ""
        if (hospital_name.isNotEmpty()) {
            viewModel.checkCallStatus.value?.info?.hospital_name = hospital_name
        }
    }

    //修改年龄
    // calculateAge holds "years,months,days"
    private fun getAgeAuto(calculateAge: String) {
        // Clearing first means input that matches no branch leaves all three fields empty.
        viewModel.information.value?.age = ""
        viewModel.information.value?.ageMonth = ""
        viewModel.information.value?.ageDay = ""
        // There must be three comma-separated parts, each empty or an integer. Otherwise indexing
        // or toInt throws.
        val ages = calculateAge.split(",")
        when {
            // Order matters. Over 6 years keeps years only, 1..6 years keeps years and months, and
            // below that months 1..12 win over days. For example, "3,4,10" gives age 3, month 4,
            // day empty.
            !ages[0].contentEquals("") && ages[0].toInt() > 6 -> {
                viewModel.information.value?.age = ages[0]
                viewModel.information.value?.ageMonth = ""
                viewModel.information.value?.ageDay = ""
            }
            !ages[0].contentEquals("") && ages[0].toInt() in 1..6 -> {
                viewModel.information.value?.age = ages[0]
                viewModel.information.value?.ageMonth = ages[1]
                viewModel.information.value?.ageDay = ""
            }
            !ages[1].contentEquals("") && ages[1].toInt() in 1..12 -> {
                viewModel.information.value?.age = ages[0]
                viewModel.information.value?.ageMonth = ages[1]
                viewModel.information.value?.ageDay = ""
            }
            !ages[1].contentEquals("") && ages[1].toInt() < 1 -> {
                viewModel.information.value?.age = ""
                viewModel.information.value?.ageMonth = ""
                viewModel.information.value?.ageDay = ages[2]
            }
            !ages[2].contentEquals("") && ages[2].toInt() in 0..31 -> {
                viewModel.information.value?.age = ""
                viewModel.information.value?.ageMonth = ""
                viewModel.information.value?.ageDay = ages[2]
            }
        }
        viewModel.information.postValue(viewModel.information.value)
        viewModel.information.value?.apply {
            // Zeros become empty, so "0,5,3" ends as age empty, month 5.
            if (age.isEmpty() || age.contentEquals("0")) {
                viewModel.information.value?.age = ""
            }
            if (ageMonth.isEmpty() || ageMonth.contentEquals("0")) {
                viewModel.information.value?.ageMonth = ""
            }
            if (ageDay.isEmpty() || ageDay.contentEquals("0")) {
                viewModel.information.value?.ageDay = ""
            }
            viewModel.information.postValue(viewModel.information.value)
            // Categories are "4" for over 6 years, "3" for under 6 (exactly "6" with nothing else
            // counts here), "2" for 1..29 days and "1" for nothing entered. For example, "6,3,0"
            // gives "4", "6,0,0" gives "3" and "0,0,20" gives "2".
            when {
                age.isNotEmpty() && age.toInt() > 6 -> {
                    viewModel.information.value?.ageType = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }
                age.isNotEmpty() && age.toInt() == 6 && ageMonth.isNotEmpty() && ageMonth.toInt() in 1..11 -> viewModel.information.value?.ageType =
                    "4"
                age.isNotEmpty() && age.toInt() == 6 && ageDay.isNotEmpty() && ageDay.toInt() in 1..29 -> {
                    viewModel.information.value?.ageType = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }
                age.contentEquals("6") && ageMonth.contentEquals("") && ageDay.contentEquals("") -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.contentEquals("6") && ageMonth.isNotEmpty() && ageMonth.toInt() == 0 && ageDay.isNotEmpty() && ageDay.toInt() == 0 -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.isNotEmpty() && age.toInt() in 1..5 -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.isEmpty() && ageMonth.isNotEmpty() && ageMonth.toInt() in 1..11 -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.isNotEmpty() && age.toInt() == 0 && ageMonth.isNotEmpty() && ageMonth.toInt() in 1..11 -> {
                    viewModel.information.value?.ageType = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }
                age.isEmpty() && ageMonth.isEmpty() && ageDay.isNotEmpty() && ageDay.toInt() in 1..29 -> {
                    viewModel.information.value?.ageType = "2"
                    viewModel.ageTypeText.value = getString(R.string.new_birth)
                }
                age.isNotEmpty() && ageMonth.isNotEmpty() && ageDay.isNotEmpty() && (age.toInt() == 0 && ageMonth.toInt() == 0) && ageDay.toInt() in 1..29 -> {
                    viewModel.information.value?.ageType = "2"
                    viewModel.ageTypeText.value = getString(R.string.new_birth)
                }
                age.isEmpty() && ageMonth.isEmpty() && ageDay.isEmpty() -> {
                    viewModel.information.value?.ageType = "1"
                    viewModel.ageTypeText.value = getString(R.string.select_plz)
                }
                age.isNotEmpty() && age.toInt() == 0 && ageMonth.isNotEmpty() && ageMonth.toInt() == 0 && ageDay.isNotEmpty() && ageDay.toInt() == 0 -> {
                    viewModel.information.value?.ageType = "1"
                    viewModel.ageTypeText.value = getString(R.string.select_plz)
                }
            }
        }
        // Each postValue hands over the same object. Observers see the final state once the main
        // thread runs the last posted value.
        viewModel.information.postValue(viewModel.information.value)
    }


}
