/*
 * Picture selector callback that starts a separate Luban compression for each picked item. Each
 * compressed file goes to a new ScanImageCompressListener, and cancelling the picker does nothing.
 */
package com.quanora.vehicle.ui.apoplexy

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import java.util.ArrayList

import top.zibin.luban.Luban

class ScanImageResultListener(private val activity: ApoplexyActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(p0: ArrayList<LocalMedia>?) {
        p0?.forEach {
            // A null item or realPath becomes File(""), which is still passed to compression.
            val original = File(it?.realPath ?: "")
            Luban.with(activity.context) // 传入要压缩的图片列表
                .load(original) // 忽略不压缩图片的大小
                .ignoreBy(100) // 压缩完成后回调
                .setCompressListener(ScanImageCompressListener(activity)).launch() //启动压缩
        }
    }

    override fun onCancel() {}
}
