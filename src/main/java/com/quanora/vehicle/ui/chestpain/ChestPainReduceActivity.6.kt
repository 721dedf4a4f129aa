package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.bubblepopupwindow.showCenterBubbleDialog

/**
 * This is the chest-pain record form. Every listener below edits viewModel.chestPainInfo or its
 * helper LiveData, then reposts it so the bound views update.
 */
class ChestPainReduceActivity :
    BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    /**
     * This selects what tv_call_state_operate does. 0 deletes the call, 1, 3 and 4 open hospital
     * selection, and 2 starts a video call. The initial -1 matches no branch, so the button does
     * nothing until a state is set.
     */
    var state_type = -1
    /**
     * This guards the three entries that call chestPainEdit (ll_mpds, rl_adls, tv_finish). While
     * it is true, their clicks return early, so it has to be cleared when the edit finishes or
     * those entries stop responding.
     */
    var isSaving = false
    /**
     * BACK and CANCEL are the tags passed to showCenterDialog so it can tell leaving the page
     * apart from cancelling the record.
     */
    val BACK: String
    val CANCEL: String


    override fun initListener() {

        // Reported fields answer a tap only with a toast saying the data was reported and cannot
        // be edited. They open no editor.
        findViewById<TextView>(R.id.tv_mashed_1)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_2)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_3)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_4)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_5)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<TextView>(R.id.tv_mashed_6)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            // History records close without asking. A live record asks for confirmation first,
            // using the BACK tag.
            if (viewModel.isHistory.value == true) {
                finish()
            } else {
                showCenterDialog(BACK)
            }
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            saveChestPainWithJudgment()
        }
        findViewById<TextView>(R.id.tv_bind_iot)?.clickWithTrigger {
            showIotDialog()
        }
        // A cleared RadioGroup reports -1, and any id other than radio_male passes false.
        findViewById<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener { group, checkedId ->
            viewModel.updateSex(checkedId == R.id.radio_male)
        }
        // Name and gender help share the same text in a centred dialog, while age and assessment
        // help use a popup anchored to the icon.
        findViewById<ImageView>(R.id.iv_name_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(context, it, getString(R.string.base_info_tips))
        }
        findViewById<ImageView>(R.id.iv_gender_wenhao)?.clickWithTrigger {
            showCenterBubbleDialog(context, it, getString(R.string.base_info_tips))
        }
        findViewById<ImageView>(R.id.iv_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(context, it, getString(R.string.age_tips))
        }
        findViewById<ImageView>(R.id.iv_level_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(context, it, getString(R.string.disease_assessment_tip))
        }
        findViewById<ImageView>(R.id.iv_scan)?.clickWithTrigger {
            viewModel.scanImage(this)
        }
        findViewById<RelativeLayout>(R.id.rl_name_none)?.clickWithTrigger {
            // This flips anonymity and clears the name in both directions, so turning anonymity
            // off also leaves the name empty.
            viewModel.isAnonymity.value = viewModel.isAnonymity.value != true
            viewModel.chestPainInfo.value?.patient_name = ""
            // Changing a field inside chestPainInfo does not notify observers by itself. Posting
            // the same instance back is what refreshes the form, so every handler that edits a
            // field ends this way. postValue is delivered on a later main-thread pass, not at
            // once.
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        findViewById<TextView>(R.id.tv_age_type)?.clickWithTrigger {
            initPopAge(it)
        }
        findViewById<LinearLayout>(R.id.ll_mpds)?.clickWithTrigger {
            if (isSaving) {
                return@clickWithTrigger
            }
            // This records which entry started the save ("0" here, "3" for rl_adls). It is set
            // before chestPainEdit so that call can read it.
            viewModel.clickWhere = "0"
            isSaving = true
            viewModel.chestPainEdit(this)
        }
        findViewById<TextView>(R.id.tv_mpds_title)?.clickWithTrigger {
            // mpdsBtnType selects between the two tabs: 0 for MPDS and 1 for ADLS.
            viewModel.mpdsBtnType.postValue(0)
        }
        findViewById<TextView>(R.id.tv_adls)?.clickWithTrigger {
            viewModel.mpdsBtnType.postValue(1)
        }
        findViewById<RelativeLayout>(R.id.rl_adls)?.clickWithTrigger {
            if (isSaving) {
                return@clickWithTrigger
            }
            viewModel.clickWhere = "3"
            isSaving = true

            viewModel.chestPainEdit(this)
        }
        findViewById<TextView>(R.id.tv_attack_time)?.clickWithTrigger {
            //如果为模糊时间
            if (viewModel.chestPainInfo.value?.attack_time_not_precise == 1) {
                // A vague attack time opens the picker without hour and minute and is seeded from
                // attackTimeNoMin. A null value reaches the picker as the text "null", because
                // Kotlin's toString on null returns "null".
                selectTimeNoHourMinute(viewModel.attackTimeNoMin.value.toString())

            } else {
                // selectTime and deleteTime share one code per field: 1 attack, 2 death, 3
                // hemostasis, 4 CPR start, 5 external pacing, 6 to 8 defibrillations one to three,
                // 9 CPR end, 10 first medical contact, 11 and 12 informed consent given and
                // signed, 13 and 14 rs start and end, 15 rs_zaoying, 16 pci_shoushu. Each picker
                // and its delete icon must use the same code.
                selectTime(1, viewModel.chestPainInfo.value?.attack_time.toString())
            }
        }
        findViewById<ImageView>(R.id.iv_delete_attack_time)?.clickWithTrigger {
            deleteTime(1)
        }
        findViewById<RadioGroup>(R.id.rg_not_minute)
            ?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_no_minute -> {
                        viewModel.chestPainInfo.value?.attack_time_not_precise = 1
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

                    }

                    R.id.radio_no_no_minute -> {
                        viewModel.chestPainInfo.value?.attack_time_not_precise = 0
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }

                    else -> {}

                }
            }

        findViewById<RelativeLayout>(R.id.rl_select_area_patient)?.clickWithTrigger {
            addressChoose("地址选择")
        }
        findViewById<RadioGroup>(R.id.rg_electrocardiogram)
            ?.setOnCheckedChangeListener { group, checkedId ->
            viewModel.chestPainInfo.value?.has_electrocardiogram = if (checkedId == R.id.radio_ecg_negative) 1 else 0
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        findViewById<RadioGroup>(R.id.rg_ecgMonitoring)
            ?.setOnCheckedChangeListener { _, checkedId ->
            viewModel.chestPainInfo.value?.is_ambulance_ecg_monitoring = if (checkedId == R.id.radio_ecg_monitor_yes) 1 else 0
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }


        // Each vital-signs stage (vitalType 0, 1, 2) maps to the _1, _2 or _3 fields. Opening a
        // stage copies that stage's fields into the shared single-value LiveData the panel edits.
        // The other two stages' checkTemperature calls run before the shared values switch to this
        // stage.
        findViewById<LinearLayout>(R.id.ll_before_boarding_the_ambulance)?.clickWithTrigger {
            checkTemperature2()
            checkTemperature3()
            viewModel.vitalType.value = 0
            viewModel.temperature.value = viewModel.chestPainInfo.value?.temperature_1
            viewModel.has_vital_signs.value = viewModel.chestPainInfo.value?.has_vital_signs_1
            viewModel.pulse_rate.value = viewModel.chestPainInfo.value?.pulse_rate_1
            viewModel.systolic_pressure.value =
                viewModel.chestPainInfo.value?.systolic_pressure_1
            viewModel.diastolic_pressure.value =
                viewModel.chestPainInfo.value?.diastolic_pressure_1
            viewModel.measurement_unavailable.value =
                viewModel.chestPainInfo.value?.measurement_unavailable_1
            viewModel.respiratory_rate.value = viewModel.chestPainInfo.value?.respiratory_rate_1
            viewModel.oxygen_saturation.value =
                viewModel.chestPainInfo.value?.oxygen_saturation_1
            viewModel.heart_rate.value = viewModel.chestPainInfo.value?.heart_rate_1
        }

        findViewById<LinearLayout>(R.id.ll_during_transportation)?.clickWithTrigger {
            checkTemperature1()
            checkTemperature3()
            viewModel.vitalType.value = 1
            viewModel.temperature.value = viewModel.chestPainInfo.value?.temperature_2
            viewModel.has_vital_signs.value = viewModel.chestPainInfo.value?.has_vital_signs_2
            viewModel.pulse_rate.value = viewModel.chestPainInfo.value?.pulse_rate_2
            viewModel.systolic_pressure.value =
                viewModel.chestPainInfo.value?.systolic_pressure_2
            viewModel.diastolic_pressure.value =
                viewModel.chestPainInfo.value?.diastolic_pressure_2
            viewModel.measurement_unavailable.value =
                viewModel.chestPainInfo.value?.measurement_unavailable_2
            viewModel.respiratory_rate.value = viewModel.chestPainInfo.value?.respiratory_rate_2
            viewModel.oxygen_saturation.value =
                viewModel.chestPainInfo.value?.oxygen_saturation_2
            viewModel.heart_rate.value = viewModel.chestPainInfo.value?.heart_rate_2
        }

        findViewById<LinearLayout>(R.id.ll_handover_point)?.clickWithTrigger {
            checkTemperature1()
            checkTemperature2()
            viewModel.vitalType.value = 2
            viewModel.temperature.value = viewModel.chestPainInfo.value?.temperature_3
            viewModel.has_vital_signs.value = viewModel.chestPainInfo.value?.has_vital_signs_3
            viewModel.pulse_rate.value = viewModel.chestPainInfo.value?.pulse_rate_3
            viewModel.systolic_pressure.value =
                viewModel.chestPainInfo.value?.systolic_pressure_3
            viewModel.diastolic_pressure.value =
                viewModel.chestPainInfo.value?.diastolic_pressure_3
            viewModel.measurement_unavailable.value =
                viewModel.chestPainInfo.value?.measurement_unavailable_3
            viewModel.respiratory_rate.value = viewModel.chestPainInfo.value?.respiratory_rate_3
            viewModel.oxygen_saturation.value =
                viewModel.chestPainInfo.value?.oxygen_saturation_3
            viewModel.heart_rate.value = viewModel.chestPainInfo.value?.heart_rate_3
        }
        // This flips between "1" and "0". A null value does not equal "1", so it becomes "1". The
        // result is written back only to the open stage's field. If vitalType is null or outside
        // 0..2, chestPainInfo is left unchanged but is still reposted.
        findViewById<RelativeLayout>(R.id.ll_drainage_duration_top)?.clickWithTrigger {
            viewModel.measurement_unavailable.value = if (viewModel.measurement_unavailable.value
                    .contentEquals("1")
            ) "0" else "1"
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.measurement_unavailable_1 =
                    viewModel.measurement_unavailable.value.toString()
                1 -> viewModel.chestPainInfo.value?.measurement_unavailable_2 =
                    viewModel.measurement_unavailable.value.toString()
                2 -> viewModel.chestPainInfo.value?.measurement_unavailable_3 =
                    viewModel.measurement_unavailable.value.toString()
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

        }
        findViewById<RelativeLayout>(R.id.rl_no_vital_signs)?.clickWithTrigger {
            // This is the same "1"/"0" toggle as above: null becomes "1", and the write goes only
            // to the stage chosen by vitalType.
            if (viewModel.has_vital_signs.value.contentEquals("1")) {
                viewModel.has_vital_signs.value = "0"
            } else {
                viewModel.has_vital_signs.value = "1"
            }
            viewModel.has_vital_signs.postValue(viewModel.has_vital_signs.value)
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.has_vital_signs_1 =
                    viewModel.has_vital_signs.value.toString()
                1 -> viewModel.chestPainInfo.value?.has_vital_signs_2 =
                    viewModel.has_vital_signs.value.toString()
                2 -> viewModel.chestPainInfo.value?.has_vital_signs_3 =
                    viewModel.has_vital_signs.value.toString()
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

        }
        findViewById<LinearLayout>(R.id.ll_crystal)?.clickWithTrigger {
            // Any value other than 1, including null, becomes 1, so the first tap always marks the
            // entry. Nothing happens when chestPainInfo itself is null.
            if (viewModel.chestPainInfo.value?.lens_status == 1) {
                viewModel.chestPainInfo.value?.lens_status = 0

            } else {
                viewModel.chestPainInfo.value?.lens_status = 1
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        findViewById<LinearLayout>(R.id.ll_colloid)?.clickWithTrigger {
            // Same toggle rule as lens_status: only an exact 1 becomes 0.
            if (viewModel.chestPainInfo.value?.gel_status == 1) {
                viewModel.chestPainInfo.value?.gel_status = 0

            } else {
                viewModel.chestPainInfo.value?.gel_status = 1
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        findViewById<RadioButton>(R.id.radio_death_yes)?.clickWithTrigger {
            viewModel.chestPainInfo.value?.is_die = 1
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

        }
        findViewById<RadioButton>(R.id.radio_death_no)?.clickWithTrigger {
            // "No" is stored as 2, not 0; "yes" is 1.
            viewModel.chestPainInfo.value?.is_die = 2
            // Deselect every illness entry when the entry with id "5" is selected
            val item = viewModel.illnessMenu.find { it.id == "5" }
            if (item != null && item.is_select) {

                viewModel.illnessMenu.forEachIndexed { index, dictBean ->
                    viewModel.illnessMenu[index]?.is_select = false
                    viewModel.illnessAdapter.notifyDataSetChanged()
                }
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        }
        findViewById<TextView>(R.id.tv_select_death_time)?.clickWithTrigger {
            selectTime(2, viewModel.chestPainInfo.value?.die_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_death_time)?.clickWithTrigger {
            deleteTime(2)
        }



        findViewById<TextView>(R.id.tv_select_starting_hemostasis_time)?.clickWithTrigger {
            selectTime(3, viewModel.chestPainInfo.value?.hemostasis_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_starting_hemostasis_time)?.clickWithTrigger {
            deleteTime(3)
        }

        findViewById<TextView>(R.id.tv_select_cpr_time)?.clickWithTrigger {
            selectTime(4, viewModel.chestPainInfo.value?.start_cpr_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_cpr_time)?.clickWithTrigger {
            deleteTime(4)
        }



        findViewById<TextView>(R.id.tv_select_ep_time)?.clickWithTrigger {
            selectTime(5, viewModel.chestPainInfo.value?.external_pacing_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_ep_time)?.clickWithTrigger {
            deleteTime(5)
        }

        findViewById<TextView>(R.id.tv_select_defibrillation_1_time)?.clickWithTrigger {
            selectTime(6, viewModel.chestPainInfo.value?.first_defibrillation_time.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_defibrillation_1_time)?.clickWithTrigger {
            deleteTime(6)
        }

        findViewById<TextView>(R.id.tv_select_defibrillation_2_time)?.clickWithTrigger {
            selectTime(7, viewModel.chestPainInfo.value?.second_defibrillation_time.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_defibrillation_2_time)?.clickWithTrigger {
            deleteTime(7)
        }

        findViewById<TextView>(R.id.tv_select_defibrillation_3_time)?.clickWithTrigger {
            selectTime(8, viewModel.chestPainInfo.value?.third_defibrillation_time.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_defibrillation_3_time)?.clickWithTrigger {
            deleteTime(8)
        }

        findViewById<TextView>(R.id.tv_select_termination_recovery_time)?.clickWithTrigger {
            selectTime(9, viewModel.chestPainInfo.value?.end_cpr_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_termination_recovery_time)?.clickWithTrigger {
            deleteTime(9)
        }
        //首次医学接触时间 contact
        findViewById<TextView>(R.id.tv_contact_time)?.clickWithTrigger {
            selectTime(10, viewModel.chestPainInfo.value?.first_medical_contact_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_contact_time)?.clickWithTrigger {
            deleteTime(10)
        }

        //informed_consent
        findViewById<TextView>(R.id.tv_select_informed_consent_time)?.clickWithTrigger {
            selectTime(11, viewModel.chestPainInfo.value?.get_informed_consent_form.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_informed_consent_time)?.clickWithTrigger {
            deleteTime(11)
        }
        //sign informed_consent
        findViewById<TextView>(R.id.tv_select_sign_time)?.clickWithTrigger {
            selectTime(12, viewModel.chestPainInfo.value?.signed_informed_consent_form.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_sign_time)?.clickWithTrigger {
            deleteTime(12)
        }
        //start (rs_start_time)
        findViewById<TextView>(R.id.tv_select_start_time)?.clickWithTrigger {
            selectTime(13, viewModel.chestPainInfo.value?.rs_start_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_start_time)?.clickWithTrigger {
            deleteTime(13)
        }
        //end (rs_end_time)
        findViewById<TextView>(R.id.tv_select_end_time)?.clickWithTrigger {
            selectTime(14, viewModel.chestPainInfo.value?.rs_end_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_end_time)?.clickWithTrigger {
            deleteTime(14)
        }
        //contrast (rs_zaoying_time)
        findViewById<TextView>(R.id.tv_select_contrast_time)?.clickWithTrigger {
            selectTime(15, viewModel.chestPainInfo.value?.rs_zaoying_time.toString())

        }
        findViewById<ImageView>(R.id.iv_delete_contrast_time)?.clickWithTrigger {
            deleteTime(15)
        }
        //actual operation pci_shoushu_time
        findViewById<TextView>(R.id.tv_select_actual_operation_time)?.clickWithTrigger {
            selectTime(16, viewModel.chestPainInfo.value?.pci_shoushu_time.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_actual_operation_time)?.clickWithTrigger {
            deleteTime(16)
        }

        //筛查问题
        findViewById<RadioGroup>(R.id.rg_screening)
            ?.setOnCheckedChangeListener { _, checkedId ->

                viewModel.chestPainInfo.value?.screen = if (checkedId == R.id.radio_screening_yes) 1 else 0

                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }
        findViewById<RadioGroup>(R.id.rg_contraindications)
            ?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Stored values are 0 for "not", 1 for yes and 2 for "no". If the checked id
                    // is -1 after a clear, the field keeps its old value but is still reposted.
                    R.id.radio_contraindications_not -> viewModel.chestPainInfo.value?.has_pci_contraindications =
                        0

                    R.id.radio_contraindications_yes -> viewModel.chestPainInfo.value?.has_pci_contraindications =
                        1

                    R.id.radio_contraindications_no -> viewModel.chestPainInfo.value?.has_pci_contraindications =
                        2


                }
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }
        findViewById<RadioGroup>(R.id.rg_therapy)
            ?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Stored values are 0 none, 1 fibrinolysis, 2 PCI and 3 others.
                    R.id.radio_therapy_not -> viewModel.chestPainInfo.value?.reperfusion_therapy =
                        0

                    R.id.radio_therapy_fibrinolysis -> viewModel.chestPainInfo.value?.reperfusion_therapy =
                        1

                    R.id.radio_therapy_pci -> viewModel.chestPainInfo.value?.reperfusion_therapy =
                        2

                    R.id.radio_therapy_others -> viewModel.chestPainInfo.value?.reperfusion_therapy =
                        3


                }
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }
        findViewById<RadioGroup>(R.id.rg_site)
            ?.setOnCheckedChangeListener { _, checkedId ->

                when (checkedId) {
                    // Sites are stored as 1 to 6 in the order listed. An unmatched id leaves the
                    // field as it was.
                    R.id.radio_rrl -> viewModel.chestPainInfo.value?.therapy_site = 1
                    R.id.radio_inpatient_department -> viewModel.chestPainInfo.value?.therapy_site =
                        2

                    R.id.radio_pre_hospital -> viewModel.chestPainInfo.value?.therapy_site = 3
                    R.id.radio_emergency_department -> viewModel.chestPainInfo.value?.therapy_site =
                        4

                    R.id.radio_catheterisation_lab -> viewModel.chestPainInfo.value?.therapy_site =
                        5

                    R.id.radio_ccu -> viewModel.chestPainInfo.value?.therapy_site = 6
                }
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }
        findViewById<RadioGroup>(R.id.rg_pre_hospital)
            ?.setOnCheckedChangeListener { _, checkedId ->
                viewModel.chestPainInfo.value?.pre_hospital_fibrinolysis =
                    if (checkedId == R.id.radio_pre_hospital_yes) 1 else 0
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }

        findViewById<RadioGroup>(R.id.rg_drugs)
            ?.setOnCheckedChangeListener { _, checkedId ->
                viewModel.chestPainInfo.value?.begin_antiplatelet_therapy =
                    if (checkedId == R.id.radio_drugs_yes) 1 else 0
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }

        findViewById<RadioGroup>(R.id.rg_does)
            ?.setOnCheckedChangeListener { _, checkedId ->
                viewModel.chestPainInfo.value?.lipidating_drugs =
                    if (checkedId == R.id.radio_does_yes) 1 else 0
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }
        findViewById<RadioGroup>(R.id.rg_recanalization)
            ?.setOnCheckedChangeListener { _, checkedId ->

                when (checkedId) {
                    // Only 1, 2 and 4 are written from this group; 3 is never set here.
                    R.id.radio_recanalization_ttf -> viewModel.chestPainInfo.value?.tcf_mode = 1
                    R.id.radio_recanalization_ttr -> viewModel.chestPainInfo.value?.tcf_mode = 2
                    R.id.radio_recanalization_ttg -> viewModel.chestPainInfo.value?.tcf_mode = 4
                }
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)

            }
        findViewById<RadioGroup>(R.id.rg_remedial_pci)
            ?.setOnCheckedChangeListener { _, checkedId ->
                viewModel.chestPainInfo.value?.rf_pci_revascularisation =
                    if (checkedId == R.id.radio_remedial_pci_yes) 1 else 0
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }
        findViewById<RadioGroup>(R.id.rg_operation_place)
            ?.setOnCheckedChangeListener { _, checkedId ->

                when (checkedId) {
                    // Stored values are 1, 2 and 3. An unmatched id keeps the previous value.
                    R.id.radio_operation_place_rrl -> viewModel.chestPainInfo.value?.surgeries =
                        1

                    R.id.radio_operation_place_before -> viewModel.chestPainInfo.value?.surgeries =
                        2

                    R.id.radio_operation_place_other -> viewModel.chestPainInfo.value?.surgeries =
                        3
                }
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
            }

        findViewById<TextView>(R.id.tv_call_state_operate)?.clickWithTrigger {
            when (state_type) {
                0 -> {
                    //取消
                    viewModel.deleteCall(call_id, call_hospital_id)
                }
                1 -> {
                    goToChooseHospital()
                }

                2 -> {
                    //视频通话
                    if (!checkPermission(context as Activity)) {
                        showPermission()
                    } else {
                        goToVideoCallFn()
                    }

                }

                3 -> {
                    goToChooseHospital()
                }

                4 -> {
                    goToChooseHospital()

                }
            }
        }
        findViewById<TextView>(R.id.tv_finish)?.clickWithTrigger {
            if (isSaving) {
                return@clickWithTrigger
            }
            isSaving = true
            // isFinish is raised before chestPainEdit so that this run is treated as the finishing
            // save rather than a plain edit.
            viewModel.isFinish.value = true
            viewModel.chestPainEdit(this@ChestPainReduceActivity)
        }
        findViewById<TextView>(R.id.tv_cancel)?.clickWithTrigger {
            showCenterDialog(CANCEL)

        }
        findViewById<RelativeLayout>(R.id.rl_select_car)?.clickWithTrigger {
            viewModel.getAmbulanceList {
                // Only a failed result is handled here, by showing its resultInfo as a toast.
                if (!it.isSuccess) {
                    showToast(it.resultInfo)
                }
            }
        }
    }

}
