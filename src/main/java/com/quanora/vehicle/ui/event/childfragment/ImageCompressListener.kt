/*
 * Luban compression callback: a compressed file is wrapped as a multipart part named "file" and
 * sent to viewModel.idCodeOcr, a failure only shows a toast, and onStart does nothing.
 */
package com.quanora.vehicle.ui.event.childfragment

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.OnCompressListener

class ImageCompressListener(
    private val patientInfoFragment: PatientInfoFragment,
) : OnCompressListener {

    override fun onStart() {

    }

    override fun onSuccess(file: File?) {
        // The media type comes from the extension, so photo.jpg gives image/jpg; a null file
        // leaves both values null and idCodeOcr is not called.
        val requestFile: RequestBody? =
            file?.asRequestBody("image/${file.extension}".toMediaTypeOrNull())
        var requestImageBody: MultipartBody.Part? = null
        requestFile?.let {
            requestImageBody =
                MultipartBody.Part.createFormData("file", file?.name, it)
        }
        requestImageBody?.let {
            patientInfoFragment.viewModel.idCodeOcr(it)
        }
    }

    override fun onError(e: Throwable?) {
        patientInfoFragment.showToast("压缩图片失败")
    }

}
