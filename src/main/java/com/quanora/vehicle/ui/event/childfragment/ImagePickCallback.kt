/*
 * Receives the media chosen in the picker and starts one Luban compression per item, each
 * reporting to its own ImageCompressListener; cancelling does nothing.
 */
package com.quanora.vehicle.ui.event.childfragment

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList
import top.zibin.luban.Luban

class ImagePickCallback(
    private val patientInfoFragment: PatientInfoFragment,
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.forEach {
            // 压缩拍照的图片
            val realPath: String = it?.realPath ?: ""
            // A null item or realPath falls back to an empty path; ignoreBy(100) leaves files
            // under 100 KB uncompressed.
            val localFile = File(realPath)
            Luban.with(patientInfoFragment.context_2)
                .load(localFile)
                .ignoreBy(100)
                .setCompressListener(ImageCompressListener(patientInfoFragment))
                .launch()
        }
    }

    override fun onCancel() {

    }
}
