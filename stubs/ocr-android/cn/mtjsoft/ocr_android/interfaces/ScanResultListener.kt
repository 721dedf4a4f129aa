package cn.mtjsoft.ocr_android.interfaces

import android.graphics.Bitmap

/** Stand-in (passport OCR library): scan result */
interface ScanResultListener {
    fun onFailureListener(error: String)
    fun onSuccessListener(value: String?, headBitmap: Bitmap?)
}
