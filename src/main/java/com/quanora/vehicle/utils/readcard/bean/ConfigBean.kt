/*
 * Holds mutable card-reader settings (server and standby endpoints, serial device, feature
 * switches); every field has a default, so callers pass only what differs.
 */
package com.quanora.vehicle.utils.readcard.bean

import com.vallerex.enums.DecodeImageType

/**
 * decodeImageType keeps the enum's Int code, not the enum, defaulting to local decoding.
 */
data class ConfigBean(
    var openSound: Boolean = true,
    var openLog: Boolean = true, var path: String = "",
    var appid: String = "YOUR_APP_ID",
    var ip: String = "primary.cardreader.example",
    var port: Int = 9999,
    var standbyIp: String = "standby.cardreader.example",
    var standbyPort: Int = 18180,
    var deviceFilePath: String = "/dev/ttyS0", var baudrate: Int = 115200,
    var decodeImageType: Int = DecodeImageType.LOCAL_DECODE.codeType,
    var openLocalCache: Boolean = true,
    var isNeedIdCardPhoto: Boolean = true,
    var isPassportPhoto: Boolean = true,
    var isAsyn: Boolean = false,
)
