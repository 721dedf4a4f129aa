package com.quanora.vehicle.ui.event

import androidx.fragment.app.FragmentTransaction
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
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

/**
 * Hosts the patient-record pages as sibling fragments in R.id.fl_fragment. Switching pages hides
 * all of them and shows one, instead of replacing them, so entered data survives switching back
 * and forth.
 */
class NewPatientInfoActivity : BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {

    /**
     * Each page field stays null until its set* method first runs. After that it holds the
     * fragment that was added to fl_fragment.
     */
    private var patientInfoFragment: PatientInfoFragment? = null

    private var diseaseInformationFragment: DiseaseInformationFragment? = null

    private var ecgFragment: EcgFragment? = null

    private var ioTEquipmentFragment: IoTEquipmentFragment? = null

    private var checkInfoFragment: CheckInfoFragment? = null

    private var preHospitalThrombolysisFragment: PreHospitalThrombolysisFragment? = null

    private var chestPainAssessment: ChestPainAssessmentFragment? = null

    private var strokeAssessmentFragment: StrokeAssessmentFragment? = null

    private var woundAssessmentFragment: WoundAssessmentFragment? = null

    private var rescueMedicationFragment: RescueMedicationFragment? = null

    private var handoverInfoFragment: HandoverInfoFragment? = null

    private var carFeeFragment: CarFeeFragment? = null

    private var timeRecordFragment: TimeRecordFragment? = null

    /**
     * 语音按钮
     */
    private lateinit var voiceFloatTag: String
    /**
     * Tracks whether the voice float was last shown (true) or hidden (false) by a page switch.
     * voiceFloatTag must be assigned before any set* call runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private var isVoiceShow = false

    /**
     * Switches to the check-info page. mpdsType is passed to the fragment only when it is first
     * created.
     */
    private fun setCheckInfo(mpdsType: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The page fragment is built once and kept in its field. Later calls reuse it and show it
        // again with its state intact. The mpdsType passed on a later call never reaches the
        // existing instance; only the first call's value is used.
        if (checkInfoFragment == null) {
            checkInfoFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            checkInfoFragment = CheckInfoFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, checkInfoFragment!!)
        }
        // Hide runs before show in the same transaction, so the show wins and exactly one page
        // stays visible. Swapping the two would leave the target hidden.
        hideFragment(fragmentTransaction)
        checkInfoFragment?.run {
            fragmentTransaction?.show(this)
        }
        // Unlike commit(), this does not throw when called after the activity has saved its state.
        // A page switch made in that window may not survive a restore.
        fragmentTransaction?.commitAllowingStateLoss()

        // The voice float is shown only on the check-info, rescue-medication and handover pages,
        // and only while voiceElectronicCase is true. It is shown after the commit, once the page
        // switch is queued.
        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    private fun setPreHospitalThrombolysis(mpdsType: Int) {
        // Pages without voice input hide the float first, so it never lingers over this page.
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (preHospitalThrombolysisFragment == null) {
            preHospitalThrombolysisFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            preHospitalThrombolysisFragment = PreHospitalThrombolysisFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, preHospitalThrombolysisFragment!!)
        }
        hideFragment(fragmentTransaction)
        preHospitalThrombolysisFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setChestPainAssessment(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (chestPainAssessment == null) {
            chestPainAssessment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            chestPainAssessment = ChestPainAssessmentFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, chestPainAssessment!!)
        }
        hideFragment(fragmentTransaction)
        chestPainAssessment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setStrokeAssessment(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (strokeAssessmentFragment == null) {
            strokeAssessmentFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            strokeAssessmentFragment = StrokeAssessmentFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, strokeAssessmentFragment!!)
        }
        hideFragment(fragmentTransaction)
        strokeAssessmentFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setWoundAssessment(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (woundAssessmentFragment == null) {
            woundAssessmentFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            woundAssessmentFragment = WoundAssessmentFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, woundAssessmentFragment!!)
        }
        hideFragment(fragmentTransaction)
        woundAssessmentFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    /**
     * Same switch as the check-info page, and it also restores the voice float when voice input is
     * on.
     */
    private fun setRescueMedication(mpdsType: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (rescueMedicationFragment == null) {
            rescueMedicationFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            rescueMedicationFragment = RescueMedicationFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, rescueMedicationFragment!!)
        }
        hideFragment(fragmentTransaction)
        rescueMedicationFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()

        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    /**
     * Same switch as the check-info page, and it also restores the voice float when voice input is
     * on.
     */
    private fun setHandoverInfo(mpdsType: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (handoverInfoFragment == null) {
            handoverInfoFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            handoverInfoFragment = HandoverInfoFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, handoverInfoFragment!!)
        }
        hideFragment(fragmentTransaction)
        handoverInfoFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()

        if (viewModel.voiceElectronicCase.value == true) {
            isVoiceShow = true
            EasyFloat.show(voiceFloatTag)
        }
    }

    /**
     * Hides the voice float, then switches to the fee page.
     */
    private fun setCarFee(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (carFeeFragment == null) {
            carFeeFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            carFeeFragment = CarFeeFragment(mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, carFeeFragment!!)
        }
        hideFragment(fragmentTransaction)
        carFeeFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    private fun setTimeRecord(mpdsType: Int) {
        isVoiceShow = false
        EasyFloat.hide(voiceFloatTag)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (timeRecordFragment == null) {
            timeRecordFragment?.viewModel?.mpdsType?.run {
                value = mpdsType
            }
            // isShowDeathTime is read only when this fragment is first created. Later changes to
            // it do not reach an existing instance.
            timeRecordFragment = TimeRecordFragment(viewModel.isShowDeathTime, mpdsType)
            fragmentTransaction?.add(R.id.fl_fragment, timeRecordFragment!!)
        }
        hideFragment(fragmentTransaction)
        timeRecordFragment?.run {
            fragmentTransaction?.show(this)
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    /**
     * 隐藏fragment
     */
    private fun hideFragment(transaction: FragmentTransaction?) {
        // Hides every page fragment created so far, including the one about to be shown. A
        // fragment not yet created is skipped, and a null transaction does nothing.
        if (patientInfoFragment != null && patientInfoFragment != null) {
            transaction?.hide(patientInfoFragment!!)
        }
        if (ioTEquipmentFragment != null && ioTEquipmentFragment != null) {
            transaction?.hide(ioTEquipmentFragment!!)
        }
        if (diseaseInformationFragment != null && diseaseInformationFragment != null) {
            transaction?.hide(diseaseInformationFragment!!)
        }
        if (ecgFragment != null && ecgFragment != null) {
            transaction?.hide(ecgFragment!!)
        }
        if (checkInfoFragment != null && checkInfoFragment != null) {
            transaction?.hide(checkInfoFragment!!)
        }
        if (preHospitalThrombolysisFragment != null && preHospitalThrombolysisFragment != null) {
            transaction?.hide(preHospitalThrombolysisFragment!!)
        }
        if (chestPainAssessment != null && chestPainAssessment != null) {
            transaction?.hide(chestPainAssessment!!)
        }
        if (strokeAssessmentFragment != null && strokeAssessmentFragment != null) {
            transaction?.hide(strokeAssessmentFragment!!)
        }
        if (woundAssessmentFragment != null && woundAssessmentFragment != null) {
            transaction?.hide(woundAssessmentFragment!!)
        }
        if (rescueMedicationFragment != null && rescueMedicationFragment != null) {
            transaction?.hide(rescueMedicationFragment!!)
        }
        if (handoverInfoFragment != null && handoverInfoFragment != null) {
            transaction?.hide(handoverInfoFragment!!)
        }
        if (carFeeFragment != null && carFeeFragment != null) {
            transaction?.hide(carFeeFragment!!)
        }
        if (timeRecordFragment != null && timeRecordFragment != null) {
            transaction?.hide(timeRecordFragment!!)
        }
    }

}
