package com.quanora.vehicle.ui.event

import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.childfragment.CarFeeFragment
import com.quanora.vehicle.ui.event.childfragment.CheckInfoFragment
import com.quanora.vehicle.ui.event.childfragment.DiseaseInformationFragment
import com.quanora.vehicle.ui.event.childfragment.EcgFragment
import com.quanora.vehicle.ui.event.childfragment.HandoverInfoFragment
import com.quanora.vehicle.ui.event.childfragment.IoTEquipmentFragment
import com.quanora.vehicle.ui.event.childfragment.PatientInfoFragment
import com.quanora.vehicle.ui.event.childfragment.PreHospitalThrombolysisFragment
import com.quanora.vehicle.ui.event.childfragment.RescueMedicationFragment
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel

/**
 * Hosts the child fragments of one patient record in fl_fragment. Each fragment is created once,
 * on first use, and after that it is only shown or hidden.
 */
class NewPatientInfoActivity : BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {

    private val voiceFloatTag = ""

    private var patientInfoFragment: PatientInfoFragment? = null
    private var diseaseInformationFragment: DiseaseInformationFragment? = null
    private var ioTEquipmentFragment: IoTEquipmentFragment? = null
    private var rescueMedicationFragment: RescueMedicationFragment? = null
    private var checkInfoFragment: CheckInfoFragment? = null
    private var handoverInfoFragment: HandoverInfoFragment? = null
    private var carFeeFragment: CarFeeFragment? = null
    private var preHospitalThrombolysisFragment: PreHospitalThrombolysisFragment? = null
    private var ecgFragment: EcgFragment? = null

    /**
     * Sends a save to the child fragment that matches the tab name. If that fragment was never
     * opened, the null-safe call does nothing. Tabs with no fragment save here go straight to
     * saveSuccessBack. Unknown names do nothing beyond viewModel.roles(), which runs first for
     * every name.
     */
    fun saveChildFragmentInfo(currentName: String) {
        viewModel.roles()
        when (currentName) {
            "NIHSS评分" -> saveSuccessBack("NIHSS评分")
            "心电图" -> ecgFragment?.viewModel?.saveEcgInfo()
            "交接信息" -> handoverInfoFragment?.viewModel?.saveHandoverInfo()
            "创伤评估" -> saveSuccessBack("创伤评估")
            "卒中评估" -> saveSuccessBack("卒中评估")
            "出车费用" -> carFeeFragment?.viewModel?.saveFee()
            "抢救用药" -> rescueMedicationFragment?.viewModel?.saveRescueInfo()
            "时刻记录" -> saveSuccessBack("时刻记录")
            "检查信息" -> checkInfoFragment?.viewModel?.saveExamineInfo()
            "物联设备" -> saveSuccessBack("物联设备")
            "病人信息" -> patientInfoFragment?.saveInfoByEvent()
            "病情信息" -> diseaseInformationFragment?.viewModel?.saveIllnessInfo()
            "胸痛评估" -> saveSuccessBack("胸痛评估")
            "院前溶栓" -> preHospitalThrombolysisFragment?.viewModel?.saveThrombolyticInfo()
            else -> {
            }
        }
    }

    /**
     * Tab routing for the stroke case with IoT. An unknown name opens the IoT page.
     */
    private fun setStrokeIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "卒中评估" -> setStrokeAssessment(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "心电图" -> setEcg(mpdsType)
            "物联设备" -> setIot(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            else -> {
                setIot(mpdsType)
            }
        }
        // Runs after every switch, including the fallback, so the loading indicator never stays up
        // after routing.
        dismissLoading()
    }

    /**
     * Stroke case without IoT. There is no IoT tab, and an unknown name opens patient info.
     */
    private fun setStrokeFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "卒中评估" -> setStrokeAssessment(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "心电图" -> setEcg(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    /**
     * Chest-pain case with IoT. "物联设备" and unknown names both open the IoT page.
     */
    private fun setChestPainIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "心电图" -> setEcg(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            "胸痛评估" -> setChestPainAssessment(mpdsType)
            "院前溶栓" -> setPreHospitalThrombolysis(mpdsType)
            "物联设备" -> setIot(mpdsType)
            else -> setIot(mpdsType)
        }
        dismissLoading()
    }

    /**
     * Chest-pain case without IoT. An unknown name opens patient info.
     */
    private fun setChestPainFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "心电图" -> setEcg(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            "胸痛评估" -> setChestPainAssessment(mpdsType)
            "院前溶栓" -> setPreHospitalThrombolysis(mpdsType)
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    /**
     * IoT case with wound assessment. An unknown name opens the IoT page.
     */
    private fun setIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "创伤评估" -> setWoundAssessment(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "物联设备" -> setIot(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            else -> {
                setIot(mpdsType)
            }
        }
        dismissLoading()
    }

    /**
     * Group case. It has no IoT or ECG tab, and an unknown name opens patient info.
     */
    private fun setGroupFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "病人信息" -> setPatientInfo(mpdsType)
            "病情信息" -> setDiseaseInfo(mpdsType)
            "检查信息" -> setCheckInfo(mpdsType)
            "创伤评估" -> setWoundAssessment(mpdsType)
            "抢救用药" -> setRescueMedication(mpdsType)
            "交接信息" -> setHandoverInfo(mpdsType)
            "时刻记录" -> setTimeRecord(mpdsType)
            "出车费用" -> setCarFee(mpdsType)
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    /**
     * The voice float is hidden before this page is shown. Only patient info and disease info
     * bring it back.
     */
    private fun setIot(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)
        val transaction = supportFragmentManager.beginTransaction()
        if (ioTEquipmentFragment == null) {
            ioTEquipmentFragment?.viewModel?.mpdsType?.value = mpdsType
            // mpdsType reaches the fragment only through this constructor. Later calls reuse the
            // existing instance, so a different mpdsType passed later has no effect on it.
            ioTEquipmentFragment = IoTEquipmentFragment(mpdsType)
            transaction?.add(com.quanora.vehicle.R.id.fl_fragment, ioTEquipmentFragment!!)
        }
        hideFragment(transaction)
        // The show is queued after hideFragment in the same transaction, so this fragment ends up
        // visible even if hideFragment hid it.
        if (ioTEquipmentFragment != null) transaction?.show(ioTEquipmentFragment!!)
        // Allows the commit after state has been saved without throwing. The switch may then be
        // lost if the activity is restored.
        transaction?.commitAllowingStateLoss()
    }

    private fun setPatientInfo(mpdsType: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (patientInfoFragment == null) {
            patientInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            patientInfoFragment = PatientInfoFragment(mpdsType)
            transaction?.add(com.quanora.vehicle.R.id.fl_fragment, patientInfoFragment!!)
        }
        hideFragment(transaction)
        if (patientInfoFragment != null) transaction?.show(patientInfoFragment!!)
        transaction?.commitAllowingStateLoss()
        // The voice float appears on this page only when voiceElectronicCase is true. If it is
        // false, the float keeps whatever state it already had.
        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    private fun setDiseaseInfo(mpdsType: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (diseaseInformationFragment == null) {
            diseaseInformationFragment?.viewModel?.mpdsType?.value = mpdsType
            diseaseInformationFragment = DiseaseInformationFragment(mpdsType)
            transaction?.add(com.quanora.vehicle.R.id.fl_fragment, diseaseInformationFragment!!)
        }
        hideFragment(transaction)
        if (diseaseInformationFragment != null) transaction?.show(diseaseInformationFragment!!)
        transaction?.commitAllowingStateLoss()
        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    /**
     * Set to true only when the patient info or disease info page shows the float. Set to false
     * whenever the IoT or ECG page hides it.
     */
    private var isVoiceShow = false
    private fun setEcg(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)
        val transaction = supportFragmentManager.beginTransaction()
        if (ecgFragment == null) {
            ecgFragment?.viewModel?.mpdsType?.value = mpdsType
            ecgFragment = EcgFragment(mpdsType)
            transaction?.add(com.quanora.vehicle.R.id.fl_fragment, ecgFragment!!)
        }
        hideFragment(transaction)
        if (ecgFragment != null) transaction?.show(ecgFragment!!)
        transaction?.commitAllowingStateLoss()
    }

}
