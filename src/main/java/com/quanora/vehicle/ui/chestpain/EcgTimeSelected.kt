/*
 * Stores a picked time as the ECG time (type 1) or the ECG diagnosis time (type 2) of the ECG
 * entry at the given position. It then re-posts the record and refreshes the ECG adapter so the
 * list shows the new text.
 */
package com.quanora.vehicle.ui.chestpain

import com.quanora.vehicle.utils.getTime

/**
 * Describe:心电图时间选择
 */
internal class EcgTimeSelected(
    private val type: Int,
    private val activity: ChestPainReduceActivity,
    private val position: Int
) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        when (type) {
            1 -> {
                val ecg = activity.viewModel.chestPainInfo.value?.ecg_imgs?.get(position)
                ecg?.ecg_time = getTime(it)
            }
            2 -> {
                val ecg = activity.viewModel.chestPainInfo.value?.ecg_imgs?.get(position)
                ecg?.ecg_diagnosis_time = getTime(it)
            }
        }
        activity.viewModel.chestPainInfo.postValue(activity.viewModel.chestPainInfo.value)
        activity.viewModel.ecgAdapter?.notifyDataSetChanged()

    }
}
