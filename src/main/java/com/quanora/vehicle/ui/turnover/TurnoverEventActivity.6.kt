package com.quanora.vehicle.ui.turnover

import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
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
 * Hosts every turnover section in the single container R.id.fl_fragment_turnover. Each section
 * fragment is created on first use and then kept, and switching sections only hides and shows
 * them, so a section's views and entered data persist while the activity lives.
 */
class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {
    /**
     * Each reference stays null until its section is first opened and is never set back to null
     * here, so a non-null value means the fragment has already been added to the container.
     */
    private var ioTEquipmentFragment: IoTEquipmentFragment? = null
    private var strokeAssessmentFragment: StrokeAssessmentFragment? = null
    private var woundAssessmentFragment: WoundAssessmentFragment? = null
    private var rescueMedicationFragment: RescueMedicationFragment? = null
    private var handoverInfoFragment: HandoverInfoFragment? = null
    private var carFeeFragment: CarFeeFragment? = null
    private var timeRecordFragment: TimeRecordFragment? = null
    private var patientInfoFragment: PatientInfoFragment? = null
    private var diseaseInformationFragment: DiseaseInformationFragment? = null
    private var ecgFragment: EcgFragment? = null
    private var checkInfoFragment: CheckInfoFragment? = null
    private var preHospitalThrombolysisFragment: PreHospitalThrombolysisFragment? = null
    private var chestPainAssessment: ChestPainAssessmentFragment? = null
    /**
     * Tag of the EasyFloat voice window. Some sections hide it on entry and others show it after
     * committing.
     */
    private val voiceFloatTag: String

    //设置画面上的fragment
    private fun setIot(mpdsType: Int) {
        // This section, like ECG, thrombolysis, chest pain, stroke, wound, car fee and time
        // record, hides the voice window. Patient, disease, check, medication and handover show
        // it.
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        // mpdsType reaches a section only through its constructor on first creation. Later calls
        // reuse the existing instance, and the argument does not change it.
        if (ioTEquipmentFragment == null) {
            ioTEquipmentFragment?.viewModel?.mpdsType?.value = mpdsType
            ioTEquipmentFragment = IoTEquipmentFragment(mpdsType)
            // Adding is limited to the first creation because adding an instance that is already
            // added makes the FragmentManager throw IllegalStateException.
            transaction?.add(R.id.fl_fragment_turnover, ioTEquipmentFragment!!)
        }

        // hideFragment runs before show in the same transaction, and operations apply in order. If
        // it also hides the current section, the later show still leaves that section visible.
        hideFragment(transaction)
        if (ioTEquipmentFragment != null) {
            transaction?.show(ioTEquipmentFragment!!)
        }
        // commitAllowingStateLoss does not throw when called after the activity state is saved.
        // This switch can then be dropped on restore instead of crashing.
        transaction?.commitAllowingStateLoss()
    }

    private fun setPatientInfo(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (patientInfoFragment == null) {
            patientInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            patientInfoFragment = PatientInfoFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, patientInfoFragment!!)
        }
        hideFragment(transaction)
        if (patientInfoFragment != null) {
            transaction?.show(patientInfoFragment!!)
        }
        // Unlike the other sections, this uses commit(), which throws IllegalStateException if
        // called after onSaveInstanceState.
        transaction?.commit()
        // The commit is scheduled asynchronously, so the voice window may appear before the
        // fragment switch is actually drawn.
        EasyFloat.show(voiceFloatTag)
    }

    private fun setDiseaseInfo(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (diseaseInformationFragment == null) {
            diseaseInformationFragment?.viewModel?.mpdsType?.value = mpdsType
            diseaseInformationFragment = DiseaseInformationFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, diseaseInformationFragment!!)
        }
        hideFragment(transaction)
        if (diseaseInformationFragment != null) {
            transaction?.show(diseaseInformationFragment!!)
        }
        transaction?.commitAllowingStateLoss()
        EasyFloat.show(voiceFloatTag)
    }

    private fun setEcg(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (ecgFragment == null) {
            ecgFragment?.viewModel?.mpdsType?.value = mpdsType
            ecgFragment = EcgFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, ecgFragment!!)
        }
        hideFragment(transaction)
        if (ecgFragment != null) {
            transaction?.show(ecgFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setCheckInfo(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (checkInfoFragment == null) {
            checkInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            checkInfoFragment = CheckInfoFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, checkInfoFragment!!)
        }
        hideFragment(transaction)
        if (checkInfoFragment != null) {
            transaction?.show(checkInfoFragment!!)
        }
        transaction?.commitAllowingStateLoss()
        EasyFloat.show(voiceFloatTag)
    }

    private fun setPreHospitalThrombolysis(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (preHospitalThrombolysisFragment == null) {
            preHospitalThrombolysisFragment?.viewModel?.mpdsType?.value = mpdsType
            preHospitalThrombolysisFragment = PreHospitalThrombolysisFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, preHospitalThrombolysisFragment!!)
        }

        hideFragment(transaction)
        if (preHospitalThrombolysisFragment != null) {
            transaction?.show(preHospitalThrombolysisFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setChestPainAssessment(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (chestPainAssessment == null) {
            chestPainAssessment?.viewModel?.mpdsType?.value = mpdsType
            chestPainAssessment = ChestPainAssessmentFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, chestPainAssessment!!)
        }

        hideFragment(transaction)
        if (chestPainAssessment != null) {
            transaction?.show(chestPainAssessment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setStrokeAssessment(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (strokeAssessmentFragment == null) {
            strokeAssessmentFragment?.viewModel?.mpdsType?.value = mpdsType
            strokeAssessmentFragment = StrokeAssessmentFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, strokeAssessmentFragment!!)

        }
        hideFragment(transaction)
        if (strokeAssessmentFragment != null) {
            transaction?.show(strokeAssessmentFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setWoundAssessment(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (woundAssessmentFragment == null) {
            woundAssessmentFragment?.viewModel?.mpdsType?.value = mpdsType
            woundAssessmentFragment = WoundAssessmentFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, woundAssessmentFragment!!)
        }

        hideFragment(transaction)
        if (woundAssessmentFragment != null) {
            transaction?.show(woundAssessmentFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setRescueMedication(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (rescueMedicationFragment == null) {
            rescueMedicationFragment?.viewModel?.mpdsType?.value = mpdsType
            rescueMedicationFragment = RescueMedicationFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, rescueMedicationFragment!!)
        }

        hideFragment(transaction)
        if (rescueMedicationFragment != null) {
            transaction?.show(rescueMedicationFragment!!)
        }
        transaction?.commitAllowingStateLoss()
        EasyFloat.show(voiceFloatTag)
    }

    private fun setHandoverInfo(mpdsType: Int) {
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (handoverInfoFragment == null) {
            handoverInfoFragment?.viewModel?.mpdsType?.value = mpdsType
            handoverInfoFragment = HandoverInfoFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, handoverInfoFragment!!)
        }

        hideFragment(transaction)
        if (handoverInfoFragment != null) {
            transaction?.show(handoverInfoFragment!!)
        }
        transaction?.commitAllowingStateLoss()
        EasyFloat.show(voiceFloatTag)
    }

    private fun setCarFee(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (carFeeFragment == null) {
            carFeeFragment?.viewModel?.mpdsType?.value = mpdsType
            carFeeFragment = CarFeeFragment(mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, carFeeFragment!!)
        }
        hideFragment(transaction)
        if (carFeeFragment != null) {
            transaction?.show(carFeeFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

    private fun setTimeRecord(mpdsType: Int) {
        EasyFloat.hide(voiceFloatTag)
        val manager = supportFragmentManager
        val transaction = manager?.beginTransaction()

        if (timeRecordFragment == null) {
            timeRecordFragment?.viewModel?.mpdsType?.value = mpdsType
            // viewModel.isShowDeathTime is read once, when the fragment is constructed. A later
            // change to it does not reach an existing TimeRecordFragment through this path.
            timeRecordFragment = TimeRecordFragment(viewModel.isShowDeathTime, mpdsType)
            transaction?.add(R.id.fl_fragment_turnover, timeRecordFragment!!)
        }
        hideFragment(transaction)

        if (timeRecordFragment != null) {
            transaction?.show(timeRecordFragment!!)
        }
        transaction?.commitAllowingStateLoss()
    }

}
