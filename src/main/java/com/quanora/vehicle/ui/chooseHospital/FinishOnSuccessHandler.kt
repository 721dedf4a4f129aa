/*
 * Closes the activity when the Boolean result is true; a false result leaves it open.
 */
package com.quanora.vehicle.ui.chooseHospital

internal class FinishOnSuccessHandler(
    private val activity: ChooseHospitalActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) activity.finish()
    }
}
