/*
 * Shows a stroke patient's pre-hospital handover sheet, relying on the pre-handover base activity
 * for loading, listeners, quick keys and printing. Loading runs in order: dictionary, then patient
 * case, then handover info. The case is turned into view model display values and lists once it
 * arrives.
 */
package com.quanora.vehicle.ui.handover

import com.quanora.vehicle.R
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.databinding.ActivityApoplexyPreHandoverBinding
import com.quanora.vehicle.ui.handover.vm.ApoplexyPreHandoverViewModel
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment

/**
 * 卒中交接单预览：显示病例（字典、病例、交接信息）；可去完善交接信息，一键功能时先提示保存，
 * 有打印权限时可打开打印弹窗。
 */
class ApoplexyPreHandoverActivity : PreHandoverBaseActivity<ActivityApoplexyPreHandoverBinding, ApoplexyPreHandoverViewModel>(
    R.layout.activity_apoplexy_pre_handover, ::ApoplexyPreHandoverPrintDialogClick
) {

    override fun initViewModel(): ApoplexyPreHandoverViewModel = createViewModel()

    /**
     * Returns null when the binding is gone.
     */
    override fun lists() = binding?.run { listOf(rcyMpds, rvPreDiagnosis, rvFirstAid, rvBloodSugar, rvTimeLine) }

    override fun observerUI() {
        with(viewModel) {
            // The dictionary is stored before the case request starts, because showInfo looks up
            // the injury level and rescue measure labels in it.
            loadSheet({ getDict() }, getDictResult, { getDict.value = it; getPatientInformation() }, getInformationResult, {
                showInfo(it)
                information.value = it
            }, ::getHandover, getHandoverInfoResult, handoverInfo) {
                // The label depends only on whether the car doctor's signature URL is empty.
                binding?.tvSign?.text = if (it.car_doctor_sign.full_url.isEmpty()) "未签名" else "已签名"
            }
        }
        observeQuickKeys({ ApoplexyPreHandoverWarningKeyRunnable(this) }, { ApoplexyPreHandoverVideoKeyRunnable(this) }, { ApoplexyPreHandoverTimeKeyRunnable(this) })
    }

    override fun initListener() = listenSheet(binding?.rlImproveInfo, binding?.rlSign, binding?.tvComplete)

    override fun resultHandler(fragment: GhostFragment) = ApoplexyPreHandoverResultHandler(this, fragment, this)

    /** Fills the view model's display values and the lists from the stroke case. */
    private fun showInfo(info: ApoplexyInfoBean) {
        viewModel.genderValue.value = genderText(info.gender)
        viewModel.ageValue.value = ageText(info.age, info.ageMonth, info.ageDay)
        // Null parts become empty strings, so province "P", city null, area "Q" and address "R"
        // give "PQR".
        viewModel.patientAddress.value =
            "${info.attackProvince ?: ""}${info.attackCity ?: ""}${info.attackArea ?: ""}${info.attackAddress ?: ""}"
        // The level is matched by comparing each dictionary value with injuryLevel as a string. No
        // match, or no dictionary, leaves an empty label.
        val level = viewModel.getDict.value?.disease_level?.data?.find { it.value == info.injuryLevel.toString() }
        viewModel.injuryLevel.value = level?.label ?: ""
        viewModel.bloodPressure1.value = pressureText(info.systolicPressure1, info.diastolicPressure1)
        viewModel.bloodPressure2.value = pressureText(info.systolicPressure2, info.diastolicPressure2)
        viewModel.bloodPressure3.value = pressureText(info.systolicPressure3, info.diastolicPressure3)
        // Each diagnosis shows its ICD name, or its free-text content when the name is empty. A
        // missing MPDS list or diagnosis list becomes empty.
        viewModel.firstAidMeasuresAdapter = showLists(info.mpdsNameArr ?: listOf(), info.diagnosis?.map { if (it.icd_name.isEmpty()) it.content else it.icd_name } ?: listOf(),
            info.peripheralBloodGlucoseGroup, viewModel.getDict.value?.yq_stroke_rescue_measure?.data?.map { it.value to it.label }, info.rescueMeasureCodes)
    }

    /**
     * Hands the current display values, the three pressures, the first-aid list data and five
     * signature bitmaps to the shared print routine.
     */
    override fun printSheet() = with(viewModel) {
        printHandover(information.value, handoverInfo.value, ageValue.value, patientAddress.value, injuryLevel.value,
            listOf(bloodPressure1, bloodPressure2, bloodPressure3), firstAidMeasuresAdapter?.data,
            listOf(doctorNameBitmap, nurseNameBitmap, jzDoctorBitmap, jzNurseBitmap, familyMemberNameBitmap))
    }
}
