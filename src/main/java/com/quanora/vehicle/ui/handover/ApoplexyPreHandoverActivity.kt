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
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.ShowHandoverBean
import com.quanora.vehicle.databinding.ActivityApoplexyPreHandoverBinding
import com.quanora.vehicle.ui.handover.adapter.FirstAidMeasuresAdapter
import com.quanora.vehicle.ui.handover.adapter.HandoverBloodAdapter
import com.quanora.vehicle.ui.handover.adapter.HandoverTimeLineAdapter
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.ui.handover.vm.ApoplexyPreHandoverViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * 卒中交接单预览：显示病例（字典、病例、交接信息）；可去完善交接信息，一键功能时先提示保存，
 * 有打印权限时可打开打印弹窗。
 */
class ApoplexyPreHandoverActivity : BaseActivity<ActivityApoplexyPreHandoverBinding, ApoplexyPreHandoverViewModel>() {

    override fun initViewModel(): ApoplexyPreHandoverViewModel = createViewModel()

    override fun getViewId(): Int = R.layout.activity_apoplexy_pre_handover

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
                    viewModel.getPatientInformation()
                }
                "OutTime", "Failure" -> {
                    dismissLoading()
                    showToast(it.message ?: "")
                }
                "Loading" -> showLoading()
            }
        }
        viewModel.getInformationResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    it.response?.let { info ->
                        showInfo(info)
                        viewModel.information.value = info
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
                }
                "OutTime", "Failure" -> showToast(it.message ?: "")
            }
        }
        // Each quick key saves first: the save dialog shows unless the signature screen asked to
        // skip it (hideDialog).
        PBKConstant.baseDoWarning.observe(this) {
            if (it == true) Handler(Looper.getMainLooper()).postDelayed(ApoplexyPreHandoverSaveDialogRunnable4(this), 500)
        }
        PBKConstant.baseDoVideo.observe(this) {
            if (it == true) Handler(Looper.getMainLooper()).postDelayed(ApoplexyPreHandoverSaveDialogRunnable5(this), 500)
        }
        PBKConstant.timeType.observe(this) {
            if (it != null && it != 0) Handler(Looper.getMainLooper()).postDelayed(ApoplexyPreHandoverSaveDialogRunnable7(this), 500)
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
        fragment.init(ActivityMessenger.sRequestCode, intent, ApoplexyPreHandoverResultHandler(this, fragment, this))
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
        view.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger(600, ApoplexyPreHandoverPrintDialogClick(mDialog))
        mDialog.show()
    }

    /** Fills the view model's display values and the lists from the stroke case. */
    private fun showInfo(info: ApoplexyInfoBean) {
        val b = binding ?: return
        viewModel.genderValue.value = when (info.gender) {
            "1" -> "男"
            "2" -> "女"
            else -> ""
        }
        viewModel.ageValue.value = listOf(
            if (info.age.isEmpty()) "" else "${info.age}岁",
            if (info.ageMonth.isEmpty()) "" else "${info.ageMonth}月",
            if (info.ageDay.isEmpty()) "" else "${info.ageDay}天"
        ).joinToString("")
        viewModel.patientAddress.value =
            "${info.attackProvince ?: ""}${info.attackCity ?: ""}${info.attackArea ?: ""}${info.attackAddress ?: ""}"
        val level = viewModel.getDict.value?.disease_level?.data?.find { it.value == info.injuryLevel.toString() }
        viewModel.injuryLevel.value = level?.label ?: ""
        val pressures = listOf(
            viewModel.bloodPressure1 to (info.systolicPressure1 to info.diastolicPressure1),
            viewModel.bloodPressure2 to (info.systolicPressure2 to info.diastolicPressure2),
            viewModel.bloodPressure3 to (info.systolicPressure3 to info.diastolicPressure3)
        )
        pressures.forEach { (live, p) ->
            live.value = if ((p.first ?: "").isEmpty() && (p.second ?: "").isEmpty()) "" else "${p.first ?: ""}/${p.second ?: ""}"
        }
        b.rcyMpds.adapter = NameAdapter(context, info.mpdsNameArr ?: ObservableArrayList())
        val diagnosis = ObservableArrayList<String>()
        info.diagnosis?.forEach { diagnosis.add(if (it.icd_name.isEmpty()) it.content else it.icd_name) }
        b.rvPreDiagnosis.adapter = NameAdapter(context, diagnosis)
        val blood = ObservableArrayList<BloodBean>()
        info.peripheralBloodGlucoseGroup?.forEach { blood.add(BloodBean(it.result, it.test_time)) }
        b.rvBloodSugar.adapter = HandoverBloodAdapter(context, blood)
        val measures = ObservableArrayList<PopupSelectBean>()
        viewModel.getDict.value?.yq_stroke_rescue_measure?.data?.forEach {
            if (info.rescueMeasureCodes?.contains(it.value) == true) {
                measures.add(PopupSelectBean(it.value.toIntOrNull() ?: 0, it.label, true))
            }
        }
        viewModel.firstAidMeasuresAdapter = FirstAidMeasuresAdapter(context, measures)
        b.rvFirstAid.adapter = viewModel.firstAidMeasuresAdapter
    }
}
