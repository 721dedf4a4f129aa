package cn.mtjsoft.ocr_android.config

import cn.mtjsoft.ocr_android.enums.ScanTypeEnum
import cn.mtjsoft.ocr_android.interfaces.ScanResultListener

/** Stand-in (passport OCR library): scanner settings */
class Config(
    val isShowHead: Boolean,
    val scanType: ScanTypeEnum,
    val cameraId: Int,
    val displayOrientation: Int,
    val isShowLog: Boolean,
    val listener: ScanResultListener,
)
