/*
 * Receives the result of a Luban compression, wraps the compressed file as a multipart form field
 * named "file" and passes it to viewModel.idCodeOcr, or shows a toast if compression fails.
 */
package com.quanora.vehicle.ui.chestpain.vm

import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import java.io.File
import kotlin.io.extension
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.OnCompressListener

class CompressCallback(
    private val viewModel: ChestPainReduceViewModel,
    private val activity: ChestPainReduceActivity
) : OnCompressListener {
    override fun onStart() {}
    override fun onSuccess(file: File?) {
        var body: RequestBody? = null
        var filePart: MultipartBody.Part? =
            null
        if (file != null) {
            // The media type comes from the extension, so photo.jpg gives image/jpg. A null file
            // leaves both body and part null, and nothing is sent.
            body = file.asRequestBody(
                ("image/" + file.extension).toMediaTypeOrNull()
            )
        }
        if (body != null) {
            filePart = MultipartBody.Part.createFormData("file", file?.name, body)
        }
        filePart?.let { viewModel.idCodeOcr(it) }
    }

    override fun onError(e: Throwable?) {
        activity.showToast("压缩图片失败")
    }
}
