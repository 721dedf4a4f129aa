/*
 * On a true result, it finishes the activity when isVideo is false, and otherwise only shows the
 * audio-and-video hospital prompt; a false result does nothing.
 */
package com.quanora.vehicle.ui.chooseHospital

import com.quanora.vehicle.R

internal class AudioVideoHospitalHandler(
    private val activity: ChooseHospitalActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            if (activity.viewModel.isVideo) activity.showToast(activity.getString(R.string.please_select_the_hospital_for_audio_and_video))
            else activity.finish()
        }
    }
}
