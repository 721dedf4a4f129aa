package com.quanora.vehicle.ui.chestpain

import android.widget.RadioGroup
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel

// Radio-group change handlers that update the chest pain information held by the view model
// and publish it back to its live data.
class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    /**
     * Every handler below edits the object held in viewModel.chestPainInfo in place and
     * republishes that same instance. If the live data holds null, the `?.` assignments do nothing
     * and null is posted again.
     */
    private fun initListener() {
        // Gender is stored as a string code: "1" for radio_male and "2" for radio_female.
        binding.radioGroupGender.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_male -> {
                    viewModel.chestPainInfo.value?.gender = "1"
                    // postValue hands the value to the main thread later. Several posts made
                    // before that dispatch collapse into one update, so observers see a single
                    // change per click.
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
                R.id.radio_female -> {
                    viewModel.chestPainInfo.value?.gender = "2"
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

            // This runs synchronously, so toChangTitle gets the already-edited object before the
            // posted value reaches any observer.
            viewModel.chestPainInfo.value?.let { viewModel.toChangTitle(it) }
        }

        // Unlike the other groups, attack_time_not_precise is numeric: 0 for radio_time_precise
        // and 1 for radio_time_not_precise.
        binding.radioGroupAttackTime.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_time_precise -> {//有
                    // The field is written only when it differs from the choice. A null live-data
                    // value makes the comparison false, and the following `?.` assignment is
                    // skipped.
                    if (viewModel.chestPainInfo.value?.attack_time_not_precise == 0) {
                    } else {
                        viewModel.chestPainInfo.value?.attack_time_not_precise = 0
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }
                }
                R.id.radio_time_not_precise -> {//没有
                    if (viewModel.chestPainInfo.value?.attack_time_not_precise == 1) {
                    } else {
                        viewModel.chestPainInfo.value?.attack_time_not_precise = 1
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }
                }

                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }

        // contentEquals on a null ecg_status returns false, so a missing status is filled with "1"
        // or "2" rather than being treated as a match.
        binding.radioGroupElectrocardiogram.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_electrocardiogram_yes -> {//有
                    if (viewModel.chestPainInfo.value?.ecg_status.contentEquals("1")) {
                    } else {
                        viewModel.chestPainInfo.value?.ecg_status = "1"
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }
                }
                R.id.radio_electrocardiogram_no -> {//没有
                    if (viewModel.chestPainInfo.value?.ecg_status.contentEquals("2")) {
                    } else {
                        viewModel.chestPainInfo.value?.ecg_status = "2"
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }
                }
                else -> {
                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }

        // This uses the same "1"/"2" scheme as ecg_status, but stores it in monitoring_status.
        binding.radioGroupMonitoring.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_ecgMonitoring_yes -> {//有
                    if (viewModel.chestPainInfo.value?.monitoring_status.contentEquals("1")) {

                    } else {
                        viewModel.chestPainInfo.value?.monitoring_status = "1"
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }

                }
                R.id.radio_ecgMonitoring_no -> {//没有
                    if (viewModel.chestPainInfo.value?.monitoring_status.contentEquals("2")) {

                    } else {
                        viewModel.chestPainInfo.value?.monitoring_status = "2"
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

                    }
                }
                else -> {

                }
            }

            //刷新页面


            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        // This is the only group with three codes besides rs_drug. "1" is yes, "2" is no and "3"
        // is rb_screening_undo.
        binding.rbScreening.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // These groups assign without checking equality, and the post after the when
                // republishes the value whether or not it changed.
                R.id.rb_screening_yes -> {
                    viewModel.chestPainInfo.value?.rs_sc = "1"

                }
                R.id.rb_screening_no -> {
                    viewModel.chestPainInfo.value?.rs_sc = "2"
                }
                R.id.rb_screening_undo -> {
                    viewModel.chestPainInfo.value?.rs_sc = "3"

                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        // The two-option groups from here on map their first button to "1" and their second to
        // "2".
        binding.rbContraindications.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_contraindications_yes -> {
                    viewModel.chestPainInfo.value?.rs_jinji = "1"

                }
                R.id.rb_contraindications_no -> {
                    viewModel.chestPainInfo.value?.rs_jinji = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        // rs_drug takes "1", "2" or "3", following the order rb_drugs_1 to rb_drugs_3.
        binding.rbDrugs.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_drugs_1 -> {
                    viewModel.chestPainInfo.value?.rs_drug = "1"

                }
                R.id.rb_drugs_2 -> {
                    viewModel.chestPainInfo.value?.rs_drug = "2"
                }
                R.id.rb_drugs_3 -> {
                    viewModel.chestPainInfo.value?.rs_drug = "3"

                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        binding.rbPreHospital.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_pre_hospital_yes -> {
                    viewModel.chestPainInfo.value?.ti_place = "1"

                }
                R.id.rb_pre_hospital_no -> {
                    viewModel.chestPainInfo.value?.ti_place = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        binding.rbSite.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_site_yes -> {
                    viewModel.chestPainInfo.value?.direct2ti_place = "1"

                }
                R.id.rb_site_no -> {
                    viewModel.chestPainInfo.value?.direct2ti_place = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        binding.rbTherapy.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_therapy_yes -> {
                    viewModel.chestPainInfo.value?.rs_zl = "1"

                }
                R.id.rb_therapy_no -> {
                    viewModel.chestPainInfo.value?.rs_zl = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        // rs_drug_jl records only "1" or "2", set separately from the rs_drug choice above.
        binding.rbDrugDoes.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_does_1 -> {
                    viewModel.chestPainInfo.value?.rs_drug_jl = "1"

                }
                R.id.rb_does_2 -> {
                    viewModel.chestPainInfo.value?.rs_drug_jl = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        binding.rbRecanalization.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_recanalization_yes -> {
                    viewModel.chestPainInfo.value?.thrombolytic_recanalization = "1"

                }
                R.id.rb_recanalization_no -> {
                    viewModel.chestPainInfo.value?.thrombolytic_recanalization = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }


        binding.rbRemedialPci.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_remedial_pci_yes -> {
                    viewModel.chestPainInfo.value?.bj_pci = "1"

                }
                R.id.rb_remedial_pci_no -> {
                    viewModel.chestPainInfo.value?.bj_pci = "2"
                }
                else -> {

                }
            }
            //刷新页面
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)


        }
    }
}
