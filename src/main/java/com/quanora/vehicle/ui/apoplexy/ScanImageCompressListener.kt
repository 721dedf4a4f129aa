/*
 * Luban compression callback. On success it wraps the compressed image as a multipart "file" part
 * and sends it to the view model's idCodeOcr. On error it shows a toast.
 */
package com.quanora.vehicle.ui.apoplexy

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.OnCompressListener

class ScanImageCompressListener(private val activity: ApoplexyActivity) : OnCompressListener {
    override fun onSuccess(p0: File?) {
        // 压缩成功后调用，返回压缩后的图片文件
        val fileRequestBody = p0?.let { it.asRequestBody(("image/"+p0.extension).toMediaTypeOrNull()) }
        val file = if (fileRequestBody != null) {
            MultipartBody.Part.createFormData(
                "file",
                p0!!.name, fileRequestBody
            )
        } else {
            null
        }
        if (file != null) {
            activity.viewModel.idCodeOcr(
                file
            )
        }
    }

    override fun onStart() {}

    override fun onError(p0: Throwable?) {
        // 当压缩过程出现问题时调用
        activity.showToast("压缩图片失败")
    }
}
