/*
 * Calls selectTime for the ECG image at index p2, passing a current time string chosen by kind p1.
 */
package com.quanora.vehicle.ui.chestpain

internal class SelectTimeClick(private val activity: ChestPainReduceActivity) :
    Function2<Int,Int,Unit> {

    override fun invoke(p1: Int, p2: Int) {
        // A value of 1 passes ecg_time and 2 passes ecg_diagnosis_time; other kinds do nothing. A
        // null lookup becomes the text "null".
        when (p1) {
            1 -> {
                activity.selectTime(p1,
                    p2,
                    activity.viewModel.chestPainInfo.value?.ecg_imgs?.get(p2)?.ecg_time.toString())
            }
            2 -> {

                activity.selectTime(p1,
                    p2,
                    activity.viewModel.chestPainInfo.value?.ecg_imgs?.get(p2)?.ecg_diagnosis_time.toString())
            }
        }
    }
}
