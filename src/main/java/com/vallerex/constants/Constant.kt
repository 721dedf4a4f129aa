/*
 * Holds fixed USB IDs and MQTT topic prefixes alongside mutable process-wide settings for card
 * reading, camera, transport and caching. The vars are plain globals that any caller can change,
 * and nothing here persists them or keeps them in step with SpManager.
 */
package com.vallerex.constants

import com.vallerex.enums.DecodeImageType
import com.vallerex.enums.EnableCardScanType
import com.vallerex.enums.ReadCardType

object Constant {
    const val MQTT_AUTO_GRADE_TOPIC: String = "csht/readcard/autograde/"
    const val MQTT_DEVICE_UPLOAD_LOG_FILE: String = "csht/device/uploadLogFile/"
    const val maxretryCount = 3
    const val USB_VID = 0xC216 // 49686
    const val USB_PID = 0x0102 // 258
    const val USB_XZKJ_VID = 0x0483 // 1155
    const val USB_XZKJ_PID = 0x3022 // 12322
    const val USB_DK_VID = 0x0483 // 1155
    const val USB_DK_PID = 0x572B // 22315
    const val SAM_USB_VID = 0x400
    const val SAM_USB_PID = 0xC35A
    const val SAM_USB_VID_2 = 0x0697
    const val SAM_USB_PID_2 = 0x0A4D


    const val USB_PVN = 0x0001

    var asynDebug:Boolean = true
    var isMqtt:Boolean = true
    var isAsyn = false
    var isIdCardPhoto : Boolean = false
    var isPassportPhoto : Boolean = false
    var delIdCardPhotoWhiteBg : Boolean = true
    var cameraId: Int = 1
    var displayOrientation = 0
    // SDK版本名
    var SDK_VERSION_NAME = "4.1.4"
    /**
     * This is a separate in-memory value; its default matches SpManager.SNH, but assigning one
     * never changes the other.
     */
    var SNH = "sample"
    var APPID = ""
    // socket地址
    var SOCKETIP = "socket.example"
    // socket端口
    var PORT = 9999
    var OPEN_USB:Boolean = false
    var OPEN_SERIALPORT:Boolean = false
    var deviceFilePath = ""
    var OPEN_VOICE = false
    var baudrate = 115200
    var hardwareNumber = ""
    var firmwareVersion = ""
    var READCARD_TYPE : ReadCardType = ReadCardType.USB
    var decodeImageType : DecodeImageType = DecodeImageType.LOCAL_DECODE
    var resultRepeatIdCard : Boolean = true
    var enableCardScanType: MutableList<EnableCardScanType> = mutableListOf()
    @Volatile var count: Long = 0
    /**
     * This is a linear search of the list, so while the list is still empty it returns false for
     * every type.
     */
    fun hasEnableCardScanType(type: EnableCardScanType): Boolean{
        return this.enableCardScanType.contains(type)
    }
    // 心跳包频率
    var pingNetIsOpen = false
    var pingNetGapTime:Long = 60000
    // 本地是否开启缓存
    var isOpenLocalCache = true
    /**
     * Java would otherwise see both isOpenLocalCache and this property producing a
     * setOpenLocalCache setter; renaming these accessors to openLocalCacheAlias avoids that clash
     * while both names share one stored value.
     */
    @get:JvmName("openLocalCacheAlias") @set:JvmName("openLocalCacheAlias")
    var openLocalCache: Boolean
        get() = isOpenLocalCache
        set(value) { isOpenLocalCache = value }
}
