/*
 * On a true result, it finishes the activity when isVideo is set, and otherwise shows the
 * warning-hospital prompt; a false result does nothing.
 */
package com.quanora.vehicle.ui.chooseHospital

import com.quanora.vehicle.R

internal class SelectHospitalWarningHandler(
    private val activity: ChooseHospitalActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            if (activity.viewModel.isVideo) activity.finish()
            else activity.showToast(activity.getString(R.string.please_select_a_warning_hospital))
        }
    }
}
