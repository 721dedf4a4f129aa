package com.quanora.vehicle.ui.event

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.QrcodeBean
import com.quanora.vehicle.bean.TitleBean
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.childfragment.CarFeeFragment
import com.quanora.vehicle.ui.event.childfragment.CheckInfoFragment
import com.quanora.vehicle.ui.event.childfragment.ChestPainAssessmentFragment
import com.quanora.vehicle.ui.event.childfragment.DiseaseInformationFragment
import com.quanora.vehicle.ui.event.childfragment.EcgFragment
import com.quanora.vehicle.ui.event.childfragment.HandoverInfoFragment
import com.quanora.vehicle.ui.event.childfragment.IoTEquipmentFragment
import com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment
import com.quanora.vehicle.ui.event.childfragment.PreHospitalThrombolysisFragment
import com.quanora.vehicle.ui.event.childfragment.RescueMedicationFragment
import com.quanora.vehicle.ui.event.childfragment.StrokeAssessmentFragment
import com.quanora.vehicle.ui.event.childfragment.TimeRecordFragment
import com.quanora.vehicle.ui.event.childfragment.WoundAssessmentFragment
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.saveValue

class NewPatientInfoActivity :
    BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {

    private var carFeeFragment: CarFeeFragment? = null

    private var checkInfoFragment: CheckInfoFragment? = null

    private var chestPainAssessment: ChestPainAssessmentFragment? = null

    private var diseaseInformationFragment: DiseaseInformationFragment? = null

    private var ecgFragment: EcgFragment? = null

    private var handoverInfoFragment: HandoverInfoFragment? = null

    var ioTEquipmentFragment: IoTEquipmentFragment? = null

    private var patientInfoFragment: PatientInfoFragment? = null

    private var preHospitalThrombolysisFragment: PreHospitalThrombolysisFragment? = null

    private var rescueMedicationFragment: RescueMedicationFragment? = null

    private var strokeAssessmentFragment: StrokeAssessmentFragment? = null

    private var timeRecordFragment: TimeRecordFragment? = null

    private var woundAssessmentFragment: WoundAssessmentFragment? = null

    private var titleList = ObservableArrayList<TitleBean>()

    private var currentPosition = 0

    private val CHECK_REQUIRED: String

    var currentName = ""

    private var preName = ""

    var isSelectFragment = false

    private var saveFailure = false

    var goVoice = false


    // 侧边栏项点击/页切换
    fun selectSideItem(position: Int) {
        // Leaving the patient page is blocked while the name is empty, unless the patient is
        // marked anonymous.
        if (currentName.contentEquals(PATIENT_INFORMATION)) {
            if (patientInfoFragment?.viewModel?.information?.value?.patient_info?.patient_name?.isEmpty() == true && patientInfoFragment?.viewModel?.isAnonymity?.value == false) {
                showCenterDialog(CHECK_REQUIRED, "姓名为必填项，请先填写后再保存")
                return
            }
        }
        // Entries with an empty title cannot be selected, and re-selecting the current page does
        // nothing.
        if (titleList[position].title.contentEquals("")) return
        if (currentName.contentEquals(titleList[position].title)) return
        // isBackAble works as a lock: it is cleared here before saving starts, so further taps do
        // nothing until it is set true again.
        if (AppConstant.isBackAble.value == false) return
        AppConstant.isBackAble.value = false
        showLoading()
        // The old page name is stored as preName before currentName is replaced, so the read below
        // returns the page being left.
        saveValue(context, "preName", currentName)
        saveValue(context, "curPosition", position)
        saveValue(context, "currentName", titleList[position].title)
        currentName = titleList[position].title
        currentPosition = position
        // 读取切换前的页面名称
        SpUtil.initDefault(context)
        preName = SpUtil.prefs.getString("preName", "") as String
        // The new page is loaded before the previous one is saved. Both happen in one pass with
        // the lock held.
        setSelectedFragment(preName, currentName)
    }

    // 加载新页面数据并保存上一页面
    private fun setSelectedFragment(preName: String, currentName: String) {
        // Marks this save as coming from a page switch, so saveSuccessBack highlights the new item
        // instead of running the required-field check.
        isSelectFragment = true
        getChildFragmentInfo(currentName)
        saveChildFragmentInfo(preName)
    }

    fun saveMpdsSuccess() {
        viewModel.roles()
    }


    /**
     * Only one follow-up runs per successful save, in this order: finish a page switch, else open
     * voice input, else check required fields.
     */
    fun saveSuccessBack(title: String) {
        if (isSelectFragment) {
            // Only the first title matching currentName is marked selected.
            titleList.firstOrNull { title ->
                title.title.contentEquals(
                    currentName
                )
            }?.select = true
            isSelectFragment = false
            adapter.notifyDataSetChanged()
            //如果需要跳转到扫码页面进行扫码
            if (PBKConstant.scanQRCode.value == true) {
                // Tags are cleared before scanning so the scan request fires only once.
                PBKConstant.closeAllTag()
                ScanUtils.scanQRCode(
                    this@NewPatientInfoActivity,
                    { str ->
                        if (str.isNotEmpty()) {
                            Gson().fromJson(
                                str,
                                QrcodeBean::class.java
                            ).run {
                                ioTEquipmentFragment?.viewModel?.scanCode(
                                    zy_type,
                                    zy_id
                                )
                            }
                        }
                    }
                )
                showToast(getString(R.string.please_scan_the_device_qr_code))
            }
        } else if (goVoice) {
            // Reset before launching so the voice dialog opens once per request.
            goVoice = false
            ActivityMessenger.startActivityForResult<VoiceToTextDialogActivity>(this, "type" to 0) { }
        } else {
            viewModel.checkRequired()
        }


    }

    fun saveFailureBack(title: String) {
        // After a failed save, pending voice and scan requests are dropped so they do not fire on
        // a later save.
        saveFailure = true
        goVoice = false
        PBKConstant.closeAllTag()
    }

    // 根据页面名称加载对应子页面的数据
    fun getChildFragmentInfo(currentName: String) {
        // Falls back to 0 when the event information or its mpds_info is not loaded yet.
        val mpdsCategoryId = viewModel.getInformation.value?.mpds_info?.mpds_category_id ?: 0
        // Roles are refreshed on every page load, including names that match no case.
        viewModel.roles()
        // A page whose fragment is still null is skipped by the safe calls, and unknown names load
        // nothing.
        when (currentName) {
            ECG -> {
                ecgFragment?.viewModel?.getEcgInfo(mpdsCategoryId)
            }

            HANDOVER_INFO -> {
                handoverInfoFragment?.viewModel?.getHandover(mpdsCategoryId)
            }

            WOUND_ASSESSMENT -> {
                woundAssessmentFragment?.viewModel?.getPatientTiInfo(mpdsCategoryId)
                woundAssessmentFragment?.viewModel?.getPatientGcsInfo(mpdsCategoryId)
            }

            STROKE_ASSESSMENTS -> {
                strokeAssessmentFragment?.viewModel?.getCpssFormData(mpdsCategoryId)
                strokeAssessmentFragment?.viewModel?.getLapssFormData(mpdsCategoryId)
                strokeAssessmentFragment?.viewModel?.getGcsFormdata(mpdsCategoryId)
            }

            CAR_FEE -> {
                carFeeFragment?.viewModel?.getFee(mpdsCategoryId)
            }

            RESCUE_MEDICATION -> {
                rescueMedicationFragment?.viewModel?.getRescueMeasures(mpdsCategoryId)
            }

            TIME_RECORD -> {
                timeRecordFragment?.viewModel?.getTimeDetail(mpdsCategoryId)
            }

            CHECK_INFORMATION -> {
                checkInfoFragment?.viewModel?.getPhysicalexam(mpdsCategoryId)
            }

            IOT_EQUIPMENT -> {
                ioTEquipmentFragment?.viewModel?.getBindInfo(mpdsCategoryId)
            }

            PATIENT_INFORMATION -> {
                patientInfoFragment?.viewModel?.getShowModule(mpdsCategoryId)
                patientInfoFragment?.viewModel?.getIllnessLevelAndCardType(mpdsCategoryId)
            }

            DISEASE_INFORMATION -> {
                diseaseInformationFragment?.viewModel?.getIllness(mpdsCategoryId)
            }

            CHEST_PAIN_ASSESSMENT -> {
                chestPainAssessment?.viewModel?.getAssess(mpdsCategoryId)
            }

            PREHOSPITAL_THROMBOLYSIS -> {
                preHospitalThrombolysisFragment?.viewModel?.getThrombolytic(mpdsCategoryId)
            }

            else -> {
            }
        }
    }


    /**
     * These values are compared with TitleBean.title, so each must match the side-bar title
     * exactly.
     */
    companion object {
        const val DISEASE_INFORMATION = "病情信息"
        const val CHEST_PAIN_ASSESSMENT = "胸痛评估"
        const val PREHOSPITAL_THROMBOLYSIS = "院前溶栓"
        const val PATIENT_INFORMATION = "病人信息"
        const val RESCUE_MEDICATION = "抢救用药"
        const val CHECK_INFORMATION = "检查信息"
        const val TIME_RECORD = "时刻记录"
        const val STROKE_ASSESSMENTS = "卒中评估"
        const val CAR_FEE = "出车费用"
        const val IOT_EQUIPMENT = "物联设备"
        const val HANDOVER_INFO = "交接信息"

        private const val ECG = "心电图"
        private const val WOUND_ASSESSMENT = "创伤评估"
    }

}
