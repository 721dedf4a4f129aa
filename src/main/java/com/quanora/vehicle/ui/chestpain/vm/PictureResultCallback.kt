/*
 * Forwards the images picked in the gallery, possibly null, to viewModel.analyticalSelectResults
 * together with the activity. Cancelling the picker does nothing.
 */
package com.quanora.vehicle.ui.chestpain.vm

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity

class PictureResultCallback(private val viewModel: ChestPainReduceViewModel, private val activity: ChestPainReduceActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        viewModel.analyticalSelectResults(activity, result)
    }

    override fun onCancel() {}
}
