/*
 * Chest pain version of the handover preview. observerUI starts the shared chain: the dictionary
 * loads first, then the case, then the handover people. Each result is stored in the view model
 * and shown on screen. showInfo writes the shown age, address, injury level, blood pressures and
 * first-aid adapter back into the view model, and printSheet reads them from there, so a print
 * matches what the screen last showed. The three quick keys go through the runnable classes, which
 * check hideDialog before closing the page.
 */
package com.quanora.vehicle.ui.handover

import com.quanora.vehicle.R
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.databinding.ActivityPreHandoverBinding
import com.quanora.vehicle.ui.handover.vm.PreHandoverViewModel
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

/**
 * 胸痛交接单预览：显示病例（字典、病例、交接信息）；可去完善交接信息，返回或一键功能时先提示保存，
 * 有打印权限时可打开打印弹窗。
 */
class PreHandoverActivity : PreHandoverBaseActivity<ActivityPreHandoverBinding, PreHandoverViewModel>(
    R.layout.activity_pre_handover, ::PreHandoverPrintDialogClick
) {

    override fun initViewModel(): PreHandoverViewModel = createViewModel()

    /**
     * Order matters, because the base picks lists by index: 0 MPDS, 1 diagnoses, 2 first aid, 3
     * blood sugar, 4 handover timeline. A null binding gives null, and the base then sets up no
     * lists.
     */
    override fun lists() = binding?.run { listOf(rcyMpds, rvPreDiagnosis, rvFirstAid, rvBloodSugar, rvTimeLine) }

    override fun observerUI() {
        with(viewModel) {
            // The dictionary is stored before chestPainInfo() is requested, so showInfo can find
            // the injury level and rescue measure labels in it.
            loadSheet({ getDict() }, getDictResult, { getDict.value = it; chestPainInfo() }, chestPainInfoResult, {
                chestPainInfo.value = it
                showInfo(it)
            }, ::getHandover, getHandoverInfoResult, handoverInfo) {
                // The label depends only on whether the doctor's signature URL is empty.
                binding?.tvSign?.text = if (it.car_doctor_sign.full_url.isEmpty()) "未签名" else "已签名"
            }
        }
        observeQuickKeys({ PreHandoverWarningKeyRunnable(this) }, { PreHandoverVideoKeyRunnable(this) }, { PreHandoverTimeKeyRunnable(this) })
    }

    override fun initListener() = listenSheet(binding?.rlImproveInfo, binding?.rlSign, binding?.tvComplete)

    override fun resultHandler(fragment: GhostFragment) = PreHandoverResultHandler(this, fragment, this)

    private fun showInfo(info: ChestPainInfoBean) {
        val b = binding ?: return
        b.tvName.text = info.patient_name
        b.tvSex.text = genderText(info.gender)
        b.tvAge.text = ageText(info.age, info.age_month, info.age_day)
        // The shown age is kept for printing, e.g. age "45" with empty month and day gives "45岁".
        viewModel.ageValue.value = b.tvAge.text.toString()
        b.tvCarNumber.text = info.car_code
        viewModel.patientAddress.value = "${info.attack_province}${info.attack_city}${info.attack_area}${info.attack_address}"
        b.tvDiseasePlace.text = viewModel.patientAddress.value
        b.tvMorbidityTime.text = info.attack_time
        b.tvDeliveryTime.text = info.arrive_hospital_time
        b.tvTurnOverHospital.text = info.arrive_hospital_name
        // injury_level is turned into text and compared with the dictionary values; when nothing
        // matches, the label is empty.
        val level = viewModel.getDict.value?.disease_level?.data?.find { it.value == info.injury_level.toString() }
        viewModel.injuryLevel.value = level?.label ?: ""
        b.tvIllnessWeight.text = viewModel.injuryLevel.value
        val vitals = listOf(
            arrayOf(info.temperature_1, info.respiratory_rate_1, info.pulse_rate_1, info.systolic_pressure_1, info.diastolic_pressure_1, info.heart_rate_1, info.oxygen_saturation_1),
            arrayOf(info.temperature_2, info.respiratory_rate_2, info.pulse_rate_2, info.systolic_pressure_2, info.diastolic_pressure_2, info.heart_rate_2, info.oxygen_saturation_2),
            arrayOf(info.temperature_3, info.respiratory_rate_3, info.pulse_rate_3, info.systolic_pressure_3, info.diastolic_pressure_3, info.heart_rate_3, info.oxygen_saturation_3)
        )
        // Seven readings fill six views. Systolic and diastolic (v[3] and v[4]) share the blood
        // pressure view, so v[5] and v[6] go to views 4 and 5.
        val views = listOf(
            arrayOf(b.tvTemperatureBefore, b.tvBreathingRateBefore, b.tvPulseBefore, b.tvBloodPressureBefore, b.tvHeartRateBefore, b.tvBloodOxyBefore),
            arrayOf(b.tvTemperatureBefore2, b.tvBreathingRateBefore2, b.tvPulseBefore2, b.tvBloodPressureBefore2, b.tvHeartRateBefore2, b.tvBloodOxyBefore2),
            arrayOf(b.tvTemperatureBefore3, b.tvBreathingRateBefore3, b.tvPulseBefore3, b.tvBloodPressureBefore3, b.tvHeartRateBefore3, b.tvBloodOxyBefore3)
        )
        // Each row's pressure text is stored in the view model, because printSheet prints these
        // values rather than the raw case fields.
        val pressures = listOf(viewModel.bloodPressure1, viewModel.bloodPressure2, viewModel.bloodPressure3)
        for (i in 0..2) {
            val v = vitals[i]
            pressures[i].value = pressureText(v[3], v[4])
            views[i][0].text = v[0] ?: ""
            views[i][1].text = v[1] ?: ""
            views[i][2].text = v[2] ?: ""
            views[i][3].text = pressures[i].value
            views[i][4].text = v[5] ?: ""
            views[i][5].text = v[6] ?: ""
        }
        b.tvEcg.text = yesNoText(info.ecg_status)
        b.tvEcgMonitoring.text = yesNoText(info.monitoring_status)
        // Unlike the ecg codes, lens and gel status are compared with the number 1; any other
        // value shows 否.
        b.tvCrystal1.text = if (info.lens_status == 1) "是" else "否"
        b.tvColloid1.text = if (info.gel_status == 1) "是" else "否"
        // A diagnosis shows its ICD name and falls back to its free text when that name is empty.
        // The returned adapter is kept so printSheet can print the chosen measures.
        viewModel.firstAidMeasuresAdapter = showLists(info.mpds_name_arr, info.diagnosis.map { if (it.icd_name.isEmpty()) it.content else it.icd_name },
            info.peripheral_blood_glucose_group, viewModel.getDict.value?.yq_chest_rescue_measure?.data?.map { it.value to it.label }, info.rescue_measure_codes)
    }

    override fun printSheet() = with(viewModel) {
        // The signature pictures must follow the handoverLines order: doctor, nurse, receiving
        // doctor, receiving nurse, family.
        printHandover(chestPainInfo.value, handoverInfo.value, ageValue.value, patientAddress.value, injuryLevel.value,
            listOf(bloodPressure1, bloodPressure2, bloodPressure3), firstAidMeasuresAdapter?.data,
            listOf(doctorNameBitmap, nurseNameBitmap, jzDoctorBitmap, jzNurseBitmap, familyMemberNameBitmap))
    }
}
