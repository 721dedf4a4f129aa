package cn.mtjsoft.ocr_android

import android.content.Context
import cn.mtjsoft.ocr_android.config.Config

/**
 * Stand-in for the passport OCR library (cn.mtjsoft ocr_android: a Camera1 screen that reads the
 * MRZ). No camera or OCR engine exists here: opening the scanner reports a failure to the
 * listener.
 */
class ScanningManager {
    companion object {
        private val holder by lazy { ScanningManager() }
        @JvmStatic
        fun getInstance(): ScanningManager = holder
    }

    fun openCamera1Activity(context: Context, config: Config) {
        config.listener.onFailureListener("camera OCR not available")
    }
}
