/*
 * Compresses each image returned by the picture picker with Luban and, on success, passes it as a
 * multipart part to the view model's idCodeOcr, one call per image.
 */
package com.quanora.vehicle.ui.event

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PictureResultListener (private val activity: EmergencyFilingActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.forEach { localMedia ->
            val path = localMedia?.realPath ?: ""
            val file = File(path)
            Luban.with(activity.context)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        // The media type comes from the file extension, e.g. photo.png gives
                        // image/png.
                        val requestFile = file?.asRequestBody("image/${file.extension}".toMediaTypeOrNull())
                        // The form field is named file; a null request body skips the upload.
                        val body = requestFile?.let { MultipartBody.Part.createFormData("file", file?.name, it) }
                        if (body != null)
                            activity.viewModel.idCodeOcr(body)
                    }

                    // A failed compression only shows a toast, and that image is not uploaded.
                    override fun onError(e: Throwable?) {
                        activity.showToast("压缩图片失败")
                    }
                }).launch()
        }
    }

    override fun onCancel() {

    }

}
