package com.vallerex.bean

import android.graphics.Bitmap

/**
 * @desc: 电子护照数据存储类
 */
data class EPassportData(
    var nameOfHolder: String="",
    var primaryIdentifier: String="",
    var secondaryIdentifier: String="",
    var gender: String="",
    var dateOfBirth: String="",
    var nationality: String="",
    var dateOfExpiry: String="",
    var documentNumber: String="",
    var headBitmap: Bitmap?=null,
    var passiveAuth:Boolean=false,
    var chipAuth:Boolean=false,
    var duration:Long=0,
    var mrz:String="",
    var personNumber:String="",
    var idNumber:String="",
    var image:ByteArray?=null,
)
