package com.quanora.vehicle.ui.chestpain

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.OnCompressListener

/**
 * Description: 压缩图片
 */
class EcgCompressListener(private val activity: ChestPainReduceActivity) : OnCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(file: File?) {
        // A null file yields a null part, so nothing is uploaded.
        val requestFile = file?.asRequestBody("image/*".toMediaTypeOrNull())
        val part = requestFile?.let { MultipartBody.Part.createFormData("file", file?.name, it) }
        part?.let { it1 ->
            activity.viewModel.uploadXDTImage(it1)
        }
    }

    override fun onError(e: Throwable?) {
        activity.showToast("压缩图片失败")
    }
}
