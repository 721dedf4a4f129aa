/*
 * Compresses each image picked in the scan gallery with Luban, giving every file its own
 * CompressCallback so that each result is uploaded separately.
 */
package com.quanora.vehicle.ui.chestpain.vm

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import java.io.File
import top.zibin.luban.Luban

class ScanImageResultCallback(
    private val activity: ChestPainReduceActivity,
    private val viewModel: ChestPainReduceViewModel
) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.forEach { item ->
            Luban.with(activity)
                .load(File(item?.realPath ?: ""))
                .ignoreBy(100)
                .setCompressListener(CompressCallback(viewModel, activity))
                .launch()
        }
    }

    override fun onCancel() {}
}
