package com.quanora.vehicle.ui.event.childfragment

import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel

class PatientInfoFragment : BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {


    // Fills the patient's age fields from a comma-separated "years,months,days" string
    // and then works out the age category shown to the user.
    private fun getAgeAuto(calculateAge: String) {
        // Cleared first so that input matching no branch, such as ",,", leaves all three fields
        // empty and ends up as type "1".
        viewModel.information.value?.patient_info?.age = ""
        viewModel.information.value?.patient_info?.age_month = ""
        viewModel.information.value?.patient_info?.age_day = ""

        // Expects "years,months,days". When the year part is empty or 0, the month part must
        // exist, and past the month checks the day part must too. A non-empty part that is not a
        // whole number makes toInt() throw.
        val age: List<String> = calculateAge.split(",")
        // Only the first matching branch applies. For example, "3,5,10" keeps years and months but
        // drops the days, and "0,0,15" keeps only the 15 days.
        when {
            !age[0].contentEquals("") && age[0].toInt() > 6 -> {
                viewModel.information.value?.patient_info?.age = age[0]
                viewModel.information.value?.patient_info?.age_month = ""
                viewModel.information.value?.patient_info?.age_day = ""
            }

            // 6 is included so the months are kept. The category step can then tell 6 years plus
            // months (type "4") from exactly 6 (type "3").
            !age[0].contentEquals("") && age[0].toInt() in 1..6 -> {
                viewModel.information.value?.patient_info?.age = age[0]
                viewModel.information.value?.patient_info?.age_month = age[1]
                viewModel.information.value?.patient_info?.age_day = ""
            }
            !age[1].contentEquals("") && age[1].toInt() in 1..12 -> {
                viewModel.information.value?.patient_info?.age = age[0]
                viewModel.information.value?.patient_info?.age_month = age[1]
                viewModel.information.value?.patient_info?.age_day = ""
            }
            // A month count below 1 means only the days are meaningful, even when the year part is
            // "0".
            !age[1].contentEquals("") && age[1].toInt() < 1 -> {
                viewModel.information.value?.patient_info?.age = ""
                viewModel.information.value?.patient_info?.age_month = ""
                viewModel.information.value?.patient_info?.age_day = age[2]
            }
            !age[2].contentEquals("") && age[2].toInt() in 0..31 -> {
                viewModel.information.value?.patient_info?.age = ""
                viewModel.information.value?.patient_info?.age_month = ""
                viewModel.information.value?.patient_info?.age_day = age[2]
            }
        }

        // postValue delivers later on the main thread. The same object is posted, so observers see
        // the edits made below as well.
        viewModel.information.postValue(viewModel.information.value)
        viewModel.information.value?.let {
            // A plain "0" is treated like an empty field, so "0,4,0" ends up with only the month
            // set.
            if (it.patient_info.age.isEmpty() || it.patient_info.age.contentEquals("0")){
                viewModel.information.value?.patient_info?.age = ""
            }
            if (it.patient_info.age_month.isEmpty() ||it.patient_info.age_month.contentEquals("0")){
                viewModel.information.value?.patient_info?.age_month = ""
            }
            if (it.patient_info.age_day.isEmpty() || it.patient_info.age_day.contentEquals("0")){
                viewModel.information.value?.patient_info?.age_day = ""
            }

            viewModel.information.postValue(viewModel.information.value)



            // First match wins, and age_type is set to "4" for over 6, "3" for under 6, "2" for 1
            // to 29 days, and "1" when no age is known. For example, "6,3,0" gives "4", while
            // "6,0,0" becomes age "6" with empty month and day and gives "3".
            when {
                //年龄>6岁
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() > 6 -> {//6岁以上
                    viewModel.information.value?.patient_info?.age_type = "4"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_more_than_6)
                }
                //年龄=6岁 且有月份
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() == 6 && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() in 1..11 -> {//6岁以上
                    viewModel.information.value?.patient_info?.age_type = "4"
                }
                //年龄=6岁 且有日
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() == 6 && it.patient_info.age_day.isNotEmpty() && it.patient_info.age_day.toInt() in 1..29 -> {//6岁以上
                    viewModel.information.value?.patient_info?.age_type = "4"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_more_than_6)
                }

                //年龄=6岁 且都没有月份 日
                it.patient_info.age.contentEquals("6") && it.patient_info.age_month.contentEquals("") && it.patient_info.age_day.contentEquals("") -> {
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }

                //年龄=6岁 且月份 日都=0
                it.patient_info.age.contentEquals("6") && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() == 0
                        && it.patient_info.age_day.isNotEmpty() && it.patient_info.age_day.toInt() == 0 -> {
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }

                //1≤年龄岁数<6
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() in 1..5 -> {//小于6岁
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }
                //年龄为空 且1≤月龄<12
                it.patient_info.age.isEmpty() && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() in 1..11 -> {
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }
                //年龄=0 且1≤月龄<12
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() == 0 && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() in 1..11 -> {//小于6岁
                    viewModel.information.value?.patient_info?.age_type = "3"
                    viewModel.ageTypeText.value =
                        getString(R.string.age_less_than_6)
                }

                //年龄 月龄为空 且 1≤天数<30 新生儿
                it.patient_info.age.isEmpty() && it.patient_info.age_month.isEmpty() && it.patient_info.age_day.isNotEmpty() && it.patient_info.age_day.toInt() in 1..29 -> {
                    viewModel.information.value?.patient_info?.age_type = "2"
                    viewModel.ageTypeText.value =
                        getString(R.string.new_birth)
                }

                //年龄 =0 且月龄 =0 且 1≤天数<30 新生儿
                it.patient_info.age.isNotEmpty() && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_day.isNotEmpty() && it.patient_info.age.toInt() == 0 && it.patient_info.age_month.toInt() == 0 && it.patient_info.age_day.toInt() in 1..29 -> {
                    viewModel.information.value?.patient_info?.age_type = "2"
                    viewModel.ageTypeText.value =
                        getString(R.string.new_birth)
                }

                //年龄 月龄 天数 都为空
                it.patient_info.age.isEmpty() && it.patient_info.age_month.isEmpty() && it.patient_info.age_day.isEmpty() -> {
                    viewModel.information.value?.patient_info?.age_type = "1"
                    viewModel.ageTypeText.value =
                        getString(R.string.select_plz)
                }

                //年龄 月龄 天数 都为0
                it.patient_info.age.isNotEmpty() && it.patient_info.age.toInt() == 0 && it.patient_info.age_month.isNotEmpty() && it.patient_info.age_month.toInt() == 0
                        && it.patient_info.age_day.isNotEmpty() && it.patient_info.age_day.toInt() == 0 -> {
                    viewModel.information.value?.patient_info?.age_type = "1"
                    viewModel.ageTypeText.value =
                        getString(R.string.select_plz)
                }
            }

        }

        // Posted again so that the age_type chosen above reaches observers.
        viewModel.information.postValue(viewModel.information.value)


    }


}
