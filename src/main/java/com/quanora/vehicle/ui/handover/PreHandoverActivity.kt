package com.quanora.vehicle.ui.handover

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.ShowHandoverBean
import com.quanora.vehicle.databinding.ActivityPreHandoverBinding
import com.quanora.vehicle.ui.handover.adapter.FirstAidMeasuresAdapter
import com.quanora.vehicle.ui.handover.adapter.HandoverBloodAdapter
import com.quanora.vehicle.ui.handover.adapter.HandoverTimeLineAdapter
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.ui.handover.vm.PreHandoverViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * 胸痛交接单预览：显示病例（字典、病例、交接信息）；可去完善交接信息，返回或一键功能时先提示保存，
 * 有打印权限时可打开打印弹窗。
 */
class PreHandoverActivity : BaseActivity<ActivityPreHandoverBinding, PreHandoverViewModel>() {

    override fun initViewModel(): PreHandoverViewModel = createViewModel()

    override fun getViewId(): Int = R.layout.activity_pre_handover

    override fun onBundle(bundle: Bundle) {
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.vm = viewModel
        binding?.rcyMpds?.layoutManager = LinearLayoutManager(context)
        binding?.rvPreDiagnosis?.layoutManager = LinearLayoutManager(context)
        binding?.rvFirstAid?.layoutManager = GridLayoutManager(context, 2)
        binding?.rvBloodSugar?.layoutManager = LinearLayoutManager(context)
        binding?.rvTimeLine?.layoutManager = LinearLayoutManager(context)
        viewModel.getDict()
    }

    override fun observerUI() {
        viewModel.getDictResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    viewModel.getDict.value = it.response
                    viewModel.chestPainInfo()
                }
                "OutTime", "Failure" -> {
                    dismissLoading()
                    showToast(it.message ?: "")
                }
                "Loading" -> showLoading()
            }
        }
        viewModel.chestPainInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    it.response?.let { info ->
                        viewModel.chestPainInfo.value = info
                        showInfo(info)
                    }
                    viewModel.getHandover()
                }
                "OutTime", "Failure" -> {
                    dismissLoading()
                    showToast(it.message ?: "")
                }
                "Loading" -> showLoading()
            }
        }
        viewModel.getHandoverInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> it.response?.let { handover ->
                    viewModel.handoverInfo.value = handover
                    val lines = ObservableArrayList<ShowHandoverBean>()
                    lines.add(ShowHandoverBean("出车医生", handover.doctor_name))
                    lines.add(ShowHandoverBean("出车护士", handover.nurse_name))
                    lines.add(ShowHandoverBean("接诊医生", handover.jz_doctor))
                    lines.add(ShowHandoverBean("接诊护士", handover.jz_nurse))
                    lines.add(ShowHandoverBean("家属", handover.family_member_name))
                    viewModel.timeLineAdapter = HandoverTimeLineAdapter(context, lines)
                    binding?.rvTimeLine?.adapter = viewModel.timeLineAdapter
                    binding?.tvSign?.text =
                        if (handover.car_doctor_sign.full_url.isEmpty()) "未签名" else "已签名"
                }
                "OutTime", "Failure" -> showToast(it.message ?: "")
            }
        }
        // Each quick key saves first: the save dialog shows unless the signature screen asked to
        // skip it (hideDialog).
        PBKConstant.baseDoWarning.observe(this) {
            if (it == true) Handler(Looper.getMainLooper()).postDelayed(PreHandoverSaveDialogRunnable3(this), 500)
        }
        PBKConstant.baseDoVideo.observe(this) {
            if (it == true) Handler(Looper.getMainLooper()).postDelayed(PreHandoverSaveDialogRunnable4(this), 500)
        }
        PBKConstant.timeType.observe(this) {
            if (it != null && it != 0) Handler(Looper.getMainLooper()).postDelayed(PreHandoverSaveDialogRunnable6(this), 500)
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.back)?.clickWithTrigger { finish() }
        binding?.rlImproveInfo?.clickWithTrigger { startForHideDialog(Intent(this, HandoverInfoActivity::class.java)) }
        binding?.rlSign?.clickWithTrigger { startForHideDialog(Intent(this, HandoverInfoActivity::class.java)) }
        binding?.tvComplete?.clickWithTrigger {
            if (SpUtil.get(context, "vehicle_handover_form_print", false)) {
                showPrintDialog()
            } else {
                finish()
            }
        }
    }

    /** Starts a screen whose result may carry "hideDialog". */
    private fun startForHideDialog(intent: Intent) {
        val fragment = GhostFragment()
        ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
        fragment.init(ActivityMessenger.sRequestCode, intent, PreHandoverResultHandler(this, fragment, this))
        fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showPrintDialog() {
        val mDialog = AutoHideBottomUIDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_center, null)
        mDialog.setContentView(view)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.tv_title)?.text = "打印交接单"
        view.findViewById<TextView>(R.id.tv_content)?.text = "请在车载打印机上打印本交接单"
        view.findViewById<TextView>(R.id.tv_right_btn)?.visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger(600, PreHandoverPrintDialogClick(mDialog))
        mDialog.show()
    }

    private fun showInfo(info: ChestPainInfoBean) {
        val b = binding ?: return
        b.tvName.text = info.patient_name
        b.tvSex.text = when (info.gender) {
            "1" -> "男"
            "2" -> "女"
            else -> ""
        }
        b.tvAge.text = listOf(
            if (info.age.isEmpty()) "" else "${info.age}岁",
            if (info.age_month.isEmpty()) "" else "${info.age_month}月",
            if (info.age_day.isEmpty()) "" else "${info.age_day}天"
        ).joinToString("")
        viewModel.ageValue.value = b.tvAge.text.toString()
        b.tvCarNumber.text = info.car_code
        viewModel.patientAddress.value = "${info.attack_province}${info.attack_city}${info.attack_area}${info.attack_address}"
        b.tvDiseasePlace.text = viewModel.patientAddress.value
        b.tvMorbidityTime.text = info.attack_time
        b.tvDeliveryTime.text = info.arrive_hospital_time
        b.tvTurnOverHospital.text = info.arrive_hospital_name
        viewModel.mpdsNameAdapter = NameAdapter(context, info.mpds_name_arr)
        b.rcyMpds.adapter = viewModel.mpdsNameAdapter
        val diagnosis = ObservableArrayList<String>()
        info.diagnosis.forEach { diagnosis.add(if (it.icd_name.isEmpty()) it.content else it.icd_name) }
        b.rvPreDiagnosis.adapter = NameAdapter(context, diagnosis)
        val level = viewModel.getDict.value?.disease_level?.data?.find { it.value == info.injury_level.toString() }
        viewModel.injuryLevel.value = level?.label ?: ""
        b.tvIllnessWeight.text = viewModel.injuryLevel.value
        val vitals = listOf(
            arrayOf(info.temperature_1, info.respiratory_rate_1, info.pulse_rate_1, info.systolic_pressure_1, info.diastolic_pressure_1, info.heart_rate_1, info.oxygen_saturation_1),
            arrayOf(info.temperature_2, info.respiratory_rate_2, info.pulse_rate_2, info.systolic_pressure_2, info.diastolic_pressure_2, info.heart_rate_2, info.oxygen_saturation_2),
            arrayOf(info.temperature_3, info.respiratory_rate_3, info.pulse_rate_3, info.systolic_pressure_3, info.diastolic_pressure_3, info.heart_rate_3, info.oxygen_saturation_3)
        )
        val views = listOf(
            arrayOf(b.tvTemperatureBefore, b.tvBreathingRateBefore, b.tvPulseBefore, b.tvBloodPressureBefore, b.tvHeartRateBefore, b.tvBloodOxyBefore),
            arrayOf(b.tvTemperatureBefore2, b.tvBreathingRateBefore2, b.tvPulseBefore2, b.tvBloodPressureBefore2, b.tvHeartRateBefore2, b.tvBloodOxyBefore2),
            arrayOf(b.tvTemperatureBefore3, b.tvBreathingRateBefore3, b.tvPulseBefore3, b.tvBloodPressureBefore3, b.tvHeartRateBefore3, b.tvBloodOxyBefore3)
        )
        val pressures = listOf(viewModel.bloodPressure1, viewModel.bloodPressure2, viewModel.bloodPressure3)
        for (i in 0..2) {
            val v = vitals[i]
            pressures[i].value = if ((v[3] ?: "").isEmpty() && (v[4] ?: "").isEmpty()) "" else "${v[3] ?: ""}/${v[4] ?: ""}"
            views[i][0].text = v[0] ?: ""
            views[i][1].text = v[1] ?: ""
            views[i][2].text = v[2] ?: ""
            views[i][3].text = pressures[i].value
            views[i][4].text = v[5] ?: ""
            views[i][5].text = v[6] ?: ""
        }
        b.tvEcg.text = when (info.ecg_status) {
            "1" -> "有"
            "2" -> "无"
            else -> ""
        }
        b.tvEcgMonitoring.text = when (info.monitoring_status) {
            "1" -> "有"
            "2" -> "无"
            else -> ""
        }
        b.tvCrystal1.text = if (info.lens_status == 1) "是" else "否"
        b.tvColloid1.text = if (info.gel_status == 1) "是" else "否"
        val blood = ObservableArrayList<BloodBean>()
        info.peripheral_blood_glucose_group.forEach { blood.add(BloodBean(it.result, it.test_time)) }
        b.rvBloodSugar.adapter = HandoverBloodAdapter(context, blood)
        val measures = ObservableArrayList<PopupSelectBean>()
        viewModel.getDict.value?.yq_chest_rescue_measure?.data?.forEach {
            if (info.rescue_measure_codes.contains(it.value)) {
                measures.add(PopupSelectBean(it.value.toIntOrNull() ?: 0, it.label, true))
            }
        }
        viewModel.firstAidMeasuresAdapter = FirstAidMeasuresAdapter(context, measures)
        b.rvFirstAid.adapter = viewModel.firstAidMeasuresAdapter
    }
}
