package com.quanora.vehicle.ui.turnover

import androidx.fragment.app.FragmentTransaction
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
 * Hosts the turnover event pages as child fragments, with one nullable field per page.
 */
class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {
    /**
     * Null means this page has not been created yet, and hideFragment skips it. The field must
     * hold the fragment once it is added, or that fragment can never be hidden.
     */
    private var patientInfoFragment: PatientInfoFragment? = null
    private var ioTEquipmentFragment: IoTEquipmentFragment? = null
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

    //隐藏Fragment
    private fun hideFragment(transaction: FragmentTransaction?) {
        //假如已经被创建就隐藏起来
        if (patientInfoFragment != null && patientInfoFragment != null && transaction != null) {
            // hide only records the step in the transaction, so nothing disappears until the
            // caller commits it. A null transaction turns every block into a no-op.
            transaction.hide(patientInfoFragment!!)
        }
        // Each block stands alone, so the order of hiding has no effect. A new page field needs
        // its own block here, or it stays visible when the others are hidden.
        if (ioTEquipmentFragment != null && ioTEquipmentFragment != null && transaction != null) {
            transaction.hide(ioTEquipmentFragment!!)
        }
        if (diseaseInformationFragment != null && diseaseInformationFragment != null && transaction != null) {
            transaction.hide(diseaseInformationFragment!!)
        }
        if (ecgFragment != null && ecgFragment != null && transaction != null) {
            transaction.hide(ecgFragment!!)
        }
        if (checkInfoFragment != null && checkInfoFragment != null && transaction != null) {
            transaction.hide(checkInfoFragment!!)
        }
        if (preHospitalThrombolysisFragment != null && preHospitalThrombolysisFragment != null && transaction != null) {
            transaction.hide(preHospitalThrombolysisFragment!!)
        }
        if (chestPainAssessment != null && chestPainAssessment != null && transaction != null) {
            transaction.hide(chestPainAssessment!!)
        }
        if (strokeAssessmentFragment != null && strokeAssessmentFragment != null && transaction != null) {
            transaction.hide(strokeAssessmentFragment!!)
        }
        if (woundAssessmentFragment != null && woundAssessmentFragment != null && transaction != null) {
            transaction.hide(woundAssessmentFragment!!)
        }
        if (rescueMedicationFragment != null && rescueMedicationFragment != null && transaction != null) {
            transaction.hide(rescueMedicationFragment!!)
        }
        if (handoverInfoFragment != null && handoverInfoFragment != null && transaction != null) {
            transaction.hide(handoverInfoFragment!!)
        }
        if (carFeeFragment != null && carFeeFragment != null && transaction != null) {
            transaction.hide(carFeeFragment!!)
        }
        if (timeRecordFragment != null && timeRecordFragment != null && transaction != null) {
            transaction.hide(timeRecordFragment!!)
        }
    }

}
