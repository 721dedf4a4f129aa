/*
 * Declares the public reader API. A caller initialises it with a listener, optionally over a
 * serial device file and baud rate. It can then start continuous, one-shot or passport reads, stop
 * reading, and query device details. Read results, voltage and BLE renaming results come back
 * through listeners or callbacks rather than return values.
 */
package com.vallerex.readcard

import android.content.Intent

import com.vallerex.enums.ReadCardType
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.UpgraderListener
import com.vallerex.local.INSdk

import java.io.File
import java.io.UnsupportedEncodingException

/**
 * 外部方法
 */
interface ReadCardOutMethod {

    /**
     * The result is nullable, so callers must handle a missing instance.
     */
    fun getNSdk(): INSdk?

    fun readCardInit(initListener: InitListener?)

    fun readCardInit(device: File, baudrate: Int, initListener: InitListener?)

    /**
     * 后台模式使用，需要传递application的intent
     * 开始读卡
     */
    fun readCardStart(intent: Intent, readCardListener: ReadCardListener)

    /**
     * 开始读卡
     */
    fun readCardStart(readCardListener: ReadCardListener)
    fun readCardOnceStart(readCardListener: ReadCardListener)

    /**
     * 读护照功能
     */
    fun readPassportStart(
        intent: Intent,
        documentNumberStr: String,
        dateOfBirthStr: String,
        dateOfExpiryStr: String,
        readCardListener: ReadCardListener
    )


    fun readCardStop()

    /**
     * 读取硬件版本号
     */
    fun readFirmwareVersion(): String

    /**
     * 读取蓝牙电压
     */
    fun getBLEVoltage(callBack: (String) -> Unit)

    /**
     * 获取证件类型
     */
    fun readCardType(): ReadCardType



    fun readCardDeviceid():String

    /**
     * 自动升级监听
     */
    fun autoUpgradeListener(upgraderListener: UpgraderListener)

    /**
     * Java callers may see the declared UnsupportedEncodingException; the outcome is reported
     * through the Boolean and String callback.
     */
    @Throws(UnsupportedEncodingException::class)
    fun changeBleName(name: String, callBack: (Boolean, String) -> Unit)
}
