/*
 * Boolean callback that finishes the activity on true and ignores false results.
 */
package com.quanora.vehicle.ui.chooseHospital

internal class FinishIfTrueHandler(
    private val activity: ChooseHospitalActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            activity.finish()
        }
    }
}
