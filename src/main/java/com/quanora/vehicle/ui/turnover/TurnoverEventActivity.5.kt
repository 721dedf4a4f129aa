package com.quanora.vehicle.ui.turnover

import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityTurnOverBinding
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
import com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel

/**
 * Hosts the event tabs as child fragments and routes reload, save and tab setup by the tab's
 * display name. Each string literal here must match the tab title exactly.
 */
class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {

    /**
     * Each stays null until its tab has been set up. Every call below goes through ?., so a
     * missing fragment or view model turns the request into a silent no-op.
     */
    private var patientInfoFragment: PatientInfoFragment? = null
    private var diseaseInformationFragment: DiseaseInformationFragment? = null
    private var ecgFragment: EcgFragment? = null
    private var checkInfoFragment: CheckInfoFragment? = null
    private var preHospitalThrombolysisFragment: PreHospitalThrombolysisFragment? = null
    private var chestPainAssessment: ChestPainAssessmentFragment? = null
    private var strokeAssessmentFragment: StrokeAssessmentFragment? = null
    private var woundAssessmentFragment: WoundAssessmentFragment? = null
    private var rescueMedicationFragment: RescueMedicationFragment? = null
    private var handoverInfoFragment: HandoverInfoFragment? = null
    private var carFeeFragment: CarFeeFragment? = null
    private var timeRecordFragment: TimeRecordFragment? = null
    private var ioTEquipmentFragment: IoTEquipmentFragment? = null

    // Reloads the data of the child fragment shown under the given tab name.
    internal fun getChildFragmentInfo(currentName: String) {
        // Runs for every name before any tab data is requested, including a name that matches no
        // branch.
        viewModel.roles()
        when (currentName) {
            "时刻记录" -> {
                timeRecordFragment?.viewModel?.getTimeDetail()
            }
            "出车费用" -> {
                carFeeFragment?.viewModel?.getFee()
            }

            "抢救用药" -> {
                rescueMedicationFragment?.viewModel?.getRescueMeasures()
            }

            "心电图" -> {
                ecgFragment?.viewModel?.getEcgInfo()
            }

            "院前溶栓" -> {
                preHospitalThrombolysisFragment?.viewModel?.getThrombolytic()
            }

            "胸痛评估" -> {
                chestPainAssessment?.viewModel?.getAssess()
            }

            "卒中评估" -> {
                // The stroke tab reloads its three forms through three separate calls, in this
                // order.
                strokeAssessmentFragment?.viewModel?.getCpssFormData()
                strokeAssessmentFragment?.viewModel?.getLapssFormData()
                strokeAssessmentFragment?.viewModel?.getGcsFormdata()
            }

            "创伤评估" -> {
                // The wound tab reloads its two parts through two separate calls.
                woundAssessmentFragment?.viewModel?.getPatientTiInfo()
                woundAssessmentFragment?.viewModel?.getPatientGcsInfo()

            }

            "交接信息" -> {
                handoverInfoFragment?.viewModel?.getHandover()
            }

            "检查信息" -> {
                checkInfoFragment?.viewModel?.getPhysicalexam()
            }

            "病情信息" -> {
                diseaseInformationFragment?.viewModel?.getIllness()
            }

            "物联设备" -> {
                ioTEquipmentFragment?.viewModel?.getBindInfo()
            }

            "病人信息" -> {
                // The patient tab needs two calls: one for its modules and one for illness level
                // and card type.
                patientInfoFragment?.viewModel?.getShowModule()
                patientInfoFragment?.viewModel?.getIllnessLevelAndCardType()
            }
        }
    }

    // Saves the child fragment shown under the given tab name; tabs without an own save step just report success.
    internal fun saveChildFragmentInfo(currentName: String) {
        // As in the reload path, this runs for every name before anything is saved.
        viewModel.roles()
        when (currentName) {
            "时刻记录" -> {
                saveSuccessBack("时刻记录")
            }
            "出车费用" -> {
                // If the fragment or its view model is null, nothing is saved and no success is
                // reported for this tab. An unknown name likewise does nothing.
                carFeeFragment?.viewModel?.saveFee()
            }

            "抢救用药" -> {
                rescueMedicationFragment?.viewModel?.saveRescueInfo()
            }

            "心电图" -> {
                ecgFragment?.viewModel?.saveEcgInfo()
            }

            "院前溶栓" -> {
                preHospitalThrombolysisFragment?.viewModel?.saveThrombolyticInfo()
            }

            "胸痛评估" -> {
                saveSuccessBack("胸痛评估")
            }

            "卒中评估" -> {
                saveSuccessBack("卒中评估")
            }

            "创伤评估" -> {
                saveSuccessBack("创伤评估")
            }

            "交接信息" -> {
                handoverInfoFragment?.viewModel?.saveHandoverInfo()
            }

            "检查信息" -> {
                checkInfoFragment?.viewModel?.saveExamineInfo()
            }

            "病情信息" -> {
                diseaseInformationFragment?.viewModel?.saveIllnessInfo()
            }

            "物联设备" -> {
                saveSuccessBack("物联设备")
            }

            "病人信息" -> {
                // Unlike the other saving tabs, the patient tab saves through the fragment itself
                // rather than through its view model.
                patientInfoFragment?.saveInfoByEvent()
            }
        }
    }

    // Stroke tab set with IoT devices; unknown tabs fall back to the IoT tab.
    private fun setStrokeIotFragment(mpdsType: Int, currentName: String) {
        // Tabs outside this set, such as 胸痛评估 or 创伤评估, reach the else branch and open the IoT tab
        // instead.
        when (currentName) {
            "卒中评估" -> {//卒中评估
                setStrokeAssessment(mpdsType)
            }
            "心电图" -> {//心电图
                setEcg(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            "物联设备" -> {
                setIot(mpdsType)
            }
            else -> {
                setIot(mpdsType)
            }
        }
        // Reached after every branch, fallback included, so dismissLoading runs whatever name was
        // passed.
        dismissLoading()
    }

    // Chest pain tab set with IoT devices; unknown tabs fall back to the IoT tab.
    private fun setChestPainIotFragment(mpdsType: Int, currentName: String) {
        when (currentName) {
            "院前溶栓" -> {//院前溶栓
                setPreHospitalThrombolysis(mpdsType)
            }
            "胸痛评估" -> {//胸痛评估
                setChestPainAssessment(mpdsType)
            }
            "心电图" -> {//心电图
                setEcg(mpdsType)
            }
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            "物联设备" -> {
                setIot(mpdsType)
            }
            else -> {
                setIot(mpdsType)
            }
        }
        dismissLoading()
    }

    // Stroke tab set without IoT devices; unknown tabs fall back to the patient tab.
    private fun setStrokeFragment(mpdsType: Int, currentName: String) {
        // This set has no 物联设备 branch. That name, like any other unknown one, opens the patient
        // tab.
        when (currentName) {
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "卒中评估" -> {//卒中评估
                setStrokeAssessment(mpdsType)
            }
            "心电图" -> {//心电图
                setEcg(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }

    // Chest pain tab set without IoT devices; unknown tabs fall back to the patient tab.
    private fun setChestPainFragment(mpdsType: Int, currentName: String) {
        // Here 卒中评估, 创伤评估 and 物联设备 are not handled and fall back to the patient tab.
        when (currentName) {
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "院前溶栓" -> {//院前溶栓
                setPreHospitalThrombolysis(mpdsType)
            }
            "胸痛评估" -> {//胸痛评估
                setChestPainAssessment(mpdsType)
            }
            "心电图" -> {//心电图
                setEcg(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }


    // Wound tab set with IoT devices; unknown tabs fall back to the IoT tab.
    private fun setIotFragment(mpdsType: Int, currentName: String) {
        // This set has no 心电图 branch, so 心电图 opens the IoT tab here.
        when (currentName) {
            "创伤评估" -> {
                setWoundAssessment(mpdsType)
            }
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            "物联设备" -> {
                setIot(mpdsType)
            }
            else -> {
                setIot(mpdsType)
            }
        }
        dismissLoading()
    }

    // Default tab set; unknown tabs fall back to the patient tab.
    private fun setGroupFragment(mpdsType: Int, currentName: String) {
        // Neither 心电图 nor 物联设备 is handled in this set, so both open the patient tab.
        when (currentName) {
            "交接信息" -> {//交接信息
                setHandoverInfo(mpdsType)
            }
            "创伤评估" -> {
                setWoundAssessment(mpdsType)
            }
            "病人信息" -> {//病人信息
                setPatientInfo(mpdsType)
            }
            "病情信息" -> {//病情信息
                setDiseaseInfo(mpdsType)
            }
            "抢救用药" -> {//抢救用药
                setRescueMedication(mpdsType)
            }
            "时刻记录" -> {
                setTimeRecord(mpdsType)
            }
            "出车费用" -> {
                setCarFee(mpdsType)
            }
            "检查信息" -> {
                setCheckInfo(mpdsType)
            }
            else -> {
                setPatientInfo(mpdsType)
            }
        }
        dismissLoading()
    }
}
