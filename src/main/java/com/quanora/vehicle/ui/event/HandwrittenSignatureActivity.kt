/*
 * Lets the user draw, view or clear a handwritten signature for one of several roles, then saves
 * it as a PNG, compresses it and uploads it through the view model. init reads the signature type
 * and any existing signature from the intent, picks a title and file path, and shows either the
 * existing image or an empty drawing pad. The back, save and next buttons and the shared
 * PBKConstant flags for warning, video, time type and QR scan all lead either to saveSignPic, when
 * the pad was touched, or to closing the screen. observerUI handles the upload and delete results
 * by closing the screen, showing a timed message or putting the drawing pad back.
 */
package com.quanora.vehicle.ui.event

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.RequestOptions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.databinding.ActivityHandwritenSignBinding
import com.quanora.vehicle.ui.event.vm.HandwrittenSignatureViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.doFinish
import com.quanora.vehicle.widget.LinePathView
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class HandwrittenSignatureActivity :
    BaseActivity<ActivityHandwritenSignBinding, HandwrittenSignatureViewModel>() {
    private val sdDir =
        ContextProvider.get().context.getExternalFilesDir(null)?.toString()
    /**
     * Each path is fixed once, when the activity is built, with the current time in milliseconds
     * in the file name. path is the one that is actually saved. It starts as the family path, so
     * an unknown type still writes a family-named file.
     */
    var path = "${sdDir}/sign/family${System.currentTimeMillis()}.png"
    var signFamilyPath = "${sdDir}/sign/family${System.currentTimeMillis()}.png"
    var signAdoctorPath = "${sdDir}/sign/ad${System.currentTimeMillis()}.png"
    var signJdoctorPath = "${sdDir}/sign/jd${System.currentTimeMillis()}.png"
    var signAnursePath = "${sdDir}/sign/an${System.currentTimeMillis()}.png"
    var signJnusePath = "${sdDir}/sign/jn${System.currentTimeMillis()}.png"
    override fun initViewModel(): HandwrittenSignatureViewModel =
        createViewModel<HandwrittenSignatureViewModel>()


    override fun getViewId(): Int = R.layout.activity_handwriten_sign

    override fun onBundle(bundle: Bundle) {
    }

    override fun observerUI() {
        viewModel.uploadSignatureImageResult.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // A plain finish happens only when warning, video and QR scan are all not
                        // true and timeType is 0. In every other case doFinish is called with
                        // hideDialog set to true.
                        if (PBKConstant.baseDoWarning.value != true && PBKConstant.baseDoVideo.value != true  ) {
                            if (PBKConstant.timeType.value == 0 && PBKConstant.scanQRCode.value != true) {
                                finish()
                                return@observe
                            }
                        }
                        this@HandwrittenSignatureActivity.doFinish(
                            "hideDialog" to true)
                    }
                    "OutTime", "Failure" -> {
                        showMessage(it.message)
                        // On failure the message is shown and the shared PBKConstant tags are
                        // reset through closeAllTag.
                        PBKConstant.closeAllTag()
                    }
                    "Loading" -> {
                    }
                }
            }
        }
        viewModel.deleteSignatureResult.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        showMessage(it.message)
                        // Once the server copy is deleted, the image is hidden and the empty pad
                        // is shown so that a new signature can be drawn.
                        findViewById<LinePathView>(R.id.lpv_sign).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_sign).visibility = View.GONE
                    }
                    "OutTime", "Failure" -> {
                        showMessage(it.message)
                    }
                    "Loading" -> {
                    }
                }
            }
        }
        // When the warning flag turns true, the user is asked whether to save. Inside the dialog
        // callback, it is the user's answer, not the flag. Confirming saves a drawn signature, or
        // closes with hideDialog if nothing was drawn. Declining does nothing here.
        PBKConstant.baseDoWarning.observe(this) {
            if (it) {
                showSaveDialog {
                    if (it) {
                        if (findViewById<LinePathView>(R.id.lpv_sign).touched) {
                            saveSignPic(path, findViewById(R.id.lpv_sign), viewModel.type.value ?: "")
                        } else {
                            this@HandwrittenSignatureActivity.doFinish(
                                "hideDialog" to true)
                        }
                    }
                }
            }
        }
        // This gives the same save prompt as the warning flag, but it is started by the video
        // flag.
        PBKConstant.baseDoVideo.observe(this) {
            if (it) {
                showSaveDialog {
                    if (it) {
                        if (findViewById<LinePathView>(R.id.lpv_sign).touched) {
                            saveSignPic(path, findViewById(R.id.lpv_sign), viewModel.type.value ?: "")
                        } else {
                            this@HandwrittenSignatureActivity.doFinish(
                                "hideDialog" to true)
                        }
                    }
                }
            }
        }
        PBKConstant.timeType.observe(this) {
            // Only a value of exactly 0 is skipped. Null or any other number shows the save
            // prompt.
            if (it != null && it == 0) {
                return@observe
            }
            showSaveDialog {
                if (it) {
                    if (findViewById<LinePathView>(R.id.lpv_sign).touched) {
                        saveSignPic(path, findViewById(R.id.lpv_sign), viewModel.type.value ?: "")
                    } else {
                        this@HandwrittenSignatureActivity.doFinish(
                            "hideDialog" to true)
                    }
                }
            }
        }
        // This gives the same save prompt again, started when the QR scan flag turns true.
        PBKConstant.scanQRCode.observe(this) {
            if (it) {
                showSaveDialog {
                    if (it) {
                        if (findViewById<LinePathView>(R.id.lpv_sign).touched) {
                            saveSignPic(path, findViewById(R.id.lpv_sign), viewModel.type.value ?: "")
                        } else {
                            this@HandwrittenSignatureActivity.doFinish(
                                "hideDialog" to true)
                        }
                    }
                }
            }
        }
    }


    /**
     * Puts the message into the text view in the layout and hides the view again after 2000 ms.
     * Every call posts its own hide, so an earlier call can hide a later message before that
     * message's full two seconds have passed.
     */
    private fun showMessage(message: String?) {
        findViewById<TextView>(R.id.tv_toast).text = message
        findViewById<TextView>(R.id.tv_toast).visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<TextView>(R.id.tv_toast).visibility = View.GONE
        }, 2000)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.vm = viewModel
        // The type string chooses the title and file path below, and saveSignPic sends it along
        // with the upload.
        viewModel.type.value = intent.getStringExtra("type")

        // If the extra is missing, the value is null and is replaced with an empty SignData, so
        // later reads always find an object.
        viewModel.getElectronicSignature.value =
            intent.getSerializableExtra("data") as GetHandoverInfoBean.SignData?
        if (viewModel.getElectronicSignature.value == null) {
            viewModel.getElectronicSignature.value = GetHandoverInfoBean.SignData()
        }
        // A null or unlisted type leaves the title unchanged and keeps path on the family default.
        when (viewModel.type.value) {
            "family_sign" -> {
                viewModel.title.value = getString(R.string.family_signature)
                path = signFamilyPath
            }
            "car_doctor_sign" -> {
                viewModel.title.value = getString(R.string.ad_signature)
                path = signAdoctorPath
            }
            "car_nurse_sign" -> {
                viewModel.title.value = getString(R.string.an_signature)
                path = signAnursePath
            }
            "rec_doctor_sign" -> {
                viewModel.title.value = getString(R.string.jd_signature)
                path = signJdoctorPath
            }
            "rec_nurse_sign" -> {
                viewModel.title.value = getString(R.string.jn_signature)
                path = signJnusePath
            }
        }
        // The drawing pad is shown only when full_url is non-null and empty. A null or non-empty
        // URL shows the ImageView instead, and Glide loads the URL rotated by 90 degrees.
        if (viewModel.getElectronicSignature.value != null && viewModel.getElectronicSignature.value?.full_url != null && viewModel.getElectronicSignature.value?.full_url?.isEmpty()!!) {
            findViewById<LinePathView>(R.id.lpv_sign).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_sign).visibility = View.GONE
        } else {
            findViewById<LinePathView>(R.id.lpv_sign).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_sign).visibility = View.VISIBLE
            Glide.with(context).load(viewModel.getElectronicSignature.value?.full_url).apply(
                RequestOptions.bitmapTransform(Rotate(90))
            ).into(findViewById<ImageView>(R.id.iv_sign))
        }

    }

    override fun initListener() {
        // Back closes the screen without saving anything.
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            // If nothing was drawn, the screen closes without writing a file or uploading.
            if (!findViewById<LinePathView>(R.id.lpv_sign).touched) {
                finish()
                return@clickWithTrigger
            }
            saveSignPic(path, findViewById(R.id.lpv_sign), viewModel.type.value ?: "")
        }
        // Next works the same way as save.
        findViewById<TextView>(R.id.tv_next)?.clickWithTrigger {
            if (!findViewById<LinePathView>(R.id.lpv_sign).touched) {
                finish()
                return@clickWithTrigger
            }
            saveSignPic(path, findViewById(R.id.lpv_sign), viewModel.type.value ?: "")
        }
        findViewById<TextView>(R.id.tv_clear_signature)?.clickWithTrigger {
            // The pad is always cleared. If a server image is showing, a server-side delete is
            // requested and its result is handled by the deleteSignatureResult observer. Otherwise
            // only a local confirmation message is shown.
            findViewById<LinePathView>(R.id.lpv_sign).clear()
            if (findViewById<ImageView>(R.id.iv_sign).visibility == View.VISIBLE)
                viewModel.deleteSignature()
            else
                showMessage("清除成功")
        }

    }

    /**
     * 保存签字图片
     */
    fun saveSignPic(path: String, lpv_sign: LinePathView, type: String) {
        // The callback reports whether writing the PNG succeeded. On failure the screen finishes
        // with no upload.
        lpv_sign.save(path, false, 10) { save ->
            if (save) {
                val file = File(path)
                // Luban compresses the saved file on its own. With ignoreBy(100), files under a
                // 100 KB threshold are passed through without compression.
                Luban.with(context)
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        // The compressed file is wrapped as an image/png multipart part named
                        // "file". A null file gives a null part, and then no upload is made.
                        override fun onSuccess(file: File?) {
                            val requestBody =
                                file?.asRequestBody("image/png".toMediaTypeOrNull())
                            val part =
                                requestBody?.let {
                                    MultipartBody.Part.createFormData(
                                        "file",
                                        file!!.name,
                                        it
                                    )
                                }
                            part?.let {
                                // The server's answer comes back through
                                // uploadSignatureImageResult, which decides whether the screen
                                // closes.
                                viewModel.uploadSignImage(type, it)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            // If compression fails, the error text is shown and the shared tags
                            // are reset, the same as for a failed upload.
                            showMessage(e?.message)
                            PBKConstant.closeAllTag()
                        }

                    }).launch()
            } else {
                finish()
            }
        }
    }

}
