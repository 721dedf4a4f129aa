package cn.mtjsoft.ocr_android.enums

/** Stand-in (passport OCR library): what to scan */
enum class ScanTypeEnum { PASSPORT_ALL }
