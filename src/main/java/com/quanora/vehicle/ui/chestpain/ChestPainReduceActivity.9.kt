package com.quanora.vehicle.ui.chestpain

import android.content.Intent
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.ChestPainEditBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    // Fills age / months / days from a "years,months,days" string and derives the age type from them.
    private fun getAgeAuto(calculateAge: String) {
        viewModel.chestPainInfo.value?.age = ""
        viewModel.chestPainInfo.value?.age_month = ""
        viewModel.chestPainInfo.value?.age_day = ""

        // Needs three comma-separated parts, each empty or an integer. With fewer parts the later
        // index reads throw, and a non-numeric part makes toInt() throw.
        val age = calculateAge.split(",")
        run breaking@{
            // Over six years only the years are kept. Up to six years, finer parts are kept,
            // chosen by the first matching rule below.
            if (age[0].contentEquals("") || age[0].toInt() <= 6) {
                if (!age[0].contentEquals("") && age[0].toInt() in 1..6) {
                    viewModel.chestPainInfo.value?.age = age[0]
                    viewModel.chestPainInfo.value?.age_month = age[1]
                    viewModel.chestPainInfo.value?.age_day = ""
                    return@breaking
                }
                // Reached only when years is empty or below 1, so months 1..12 keep years and
                // months but drop days.
                if (!age[1].contentEquals("") && age[1].toInt() in 1..12) {
                    viewModel.chestPainInfo.value?.age = age[0]
                    viewModel.chestPainInfo.value?.age_month = age[1]
                    viewModel.chestPainInfo.value?.age_day = ""
                    return@breaking
                }
                // Under one month only days are kept. For example, "0,0,15" leaves age and months
                // empty and days "15".
                if (!age[1].contentEquals("") && age[1].toInt() < 1) {
                    viewModel.chestPainInfo.value?.age = ""
                    viewModel.chestPainInfo.value?.age_month = ""
                    viewModel.chestPainInfo.value?.age_day = age[2]
                    return@breaking
                }
                if (!age[2].contentEquals("") && age[2].toInt() in 0..31) {
                    viewModel.chestPainInfo.value?.age = ""
                    viewModel.chestPainInfo.value?.age_month = ""
                    viewModel.chestPainInfo.value?.age_day = age[2]
                    return@breaking
                }
                // No rule matched, so all three fields stay empty, as cleared above.
                return@breaking
            }
            viewModel.chestPainInfo.value?.age = age[0]
            viewModel.chestPainInfo.value?.age_month = ""
            viewModel.chestPainInfo.value?.age_day = ""
        }

        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        viewModel.chestPainInfo.value?.let {
            // A value of "0" is turned into empty so the checks below treat zero and blank the
            // same way. `it` is the same object as `value`, so the when below sees the normalized
            // fields.
            if (it.age.isEmpty() || it.age.contentEquals("0")) {
                viewModel.chestPainInfo.value?.age = ""
            }
            if (it.age_month.isEmpty() || it.age_month.contentEquals("0")) {
                viewModel.chestPainInfo.value?.age_month = ""
            }
            if (it.age_day.isEmpty() || it.age_day.contentEquals("0")) {
                viewModel.chestPainInfo.value?.age_day = ""
            }

            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            // First match wins, so the order matters. For example, "6,3," gives years 6 and months
            // 3, which hits the rule below it and sets type "4" before the exactly-six rules are
            // reached.
            when {
                it.age.isNotEmpty() && it.age.toInt() > 6 -> {
                    viewModel.chestPainInfo.value?.age_type = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }

                it.age.isNotEmpty() && it.age.toInt() == 6 && (it.age_month.isNotEmpty() && it.age_month.toInt() in 1..11) -> {
                    viewModel.chestPainInfo.value?.age_type = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }

                it.age.isNotEmpty() && it.age.toInt() == 6 && (it.age_day.isNotEmpty() && it.age_day.toInt() in 1..29) -> {
                    viewModel.chestPainInfo.value?.age_type = "4"
                    viewModel.ageTypeText.value = getString(R.string.age_more_than_6)
                }

                // Exactly six years with no months or days still counts as type "3".
                it.age.contentEquals("6") && it.age_month.contentEquals("") && it.age_day.contentEquals("") -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.contentEquals("6") && it.age_month.isNotEmpty() && it.age_month.toInt() == 0 && it.age_day.isNotEmpty() && it.age_day.toInt() == 0 -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.isNotEmpty() && it.age.toInt() in 1..5 -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.isEmpty() && it.age_month.isNotEmpty() && it.age_month.toInt() in 1..11 -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.isNotEmpty() && it.age.toInt() == 0 && (it.age_month.isNotEmpty() && it.age_month.toInt() in 1..11) -> {
                    viewModel.chestPainInfo.value?.age_type = "3"
                    viewModel.ageTypeText.value = getString(R.string.age_less_than_6)
                }

                it.age.isEmpty() && it.age_month.isEmpty() && (it.age_day.isNotEmpty() && it.age_day.toInt() in 1..29) -> {
                    viewModel.chestPainInfo.value?.age_type = "2"
                    viewModel.ageTypeText.value = getString(R.string.new_birth)
                }

                it.age.isNotEmpty() && (it.age_month.isNotEmpty() && it.age_day.isNotEmpty() && it.age.toInt() == 0 && it.age_month.toInt() == 0) && (it.age_day.toInt() in 1..29) -> {
                    viewModel.chestPainInfo.value?.age_type = "2"
                    viewModel.ageTypeText.value = getString(R.string.new_birth)
                }

                // Nothing filled in resets the type to "1" with the select prompt.
                it.age.isEmpty() && it.age_month.isEmpty() && it.age_day.isEmpty() -> {
                    viewModel.chestPainInfo.value?.age_type = "1"
                    viewModel.ageTypeText.value = getString(R.string.select_plz)
                }

                it.age.isNotEmpty() && it.age.toInt() == 0 && (it.age_month.isNotEmpty() && it.age_month.toInt() == 0) && (it.age_day.isNotEmpty() && it.age_day.toInt() == 0) -> {
                    viewModel.chestPainInfo.value?.age_type = "1"
                    viewModel.ageTypeText.value = getString(R.string.select_plz)
                }
            }
        }
        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
    }

    // A position of -1 appends the returned diagnosis, any other position replaces the entry there.
    private fun setResultInfo(data: Intent?) {
        // A null `data` gives a null position. That falls to else, where `data?.` makes it do
        // nothing.
        when (val position = data?.getIntExtra("position", -1)) {
            -1 -> {
                // Nothing is added unless a diagnosisValue extra is present. A missing content or
                // ICD code extra becomes the text "null" through toString().
                data.getStringExtra("diagnosisValue")?.let {
                    viewModel.chestPainInfo.value?.diagnosis?.add(
                        ChestPainEditBean.Diagnosis(
                            data.getStringExtra("diagnosisContent").toString(),
                            data.getStringExtra("diagnosisIcdCode").toString(),
                            data.getStringExtra("diagnosisValue").toString(),
                        )
                    )
                }
            }

            else -> {
                data?.getStringExtra("diagnosisValue")?.let {
                    // The position has to be an existing index of the diagnosis list.
                    position?.let { it1 ->
                        viewModel.chestPainInfo.value?.diagnosis?.set(
                            it1, ChestPainEditBean.Diagnosis(
                                data.getStringExtra("diagnosisContent").toString(),
                                data.getStringExtra("diagnosisIcdCode").toString(),
                                data.getStringExtra("diagnosisValue").toString()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent() still returns the first intent here, so the new one is passed on directly.
        setMpdsForResult(intent)
    }
}
