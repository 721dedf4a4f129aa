/*
 * Click handler that sets jumpMpds and isSaving on the fragment and then calls saveInfoByEvent.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.view.View

/**
 * 跳转到MPDS
 */
class JumpMpdsClickListener(private val patientInfoFragment: PatientInfoFragment) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        // isSaving is set before the save starts, so a second tap during the save returns here.
        if (patientInfoFragment.isSaving) {
            return
        }
        patientInfoFragment.jumpMpds = true
        patientInfoFragment.isSaving = true

        patientInfoFragment.saveInfoByEvent()
    }
}
