/*
 * Declares the reader SDK contract, with default bodies for every member except readCardStop, so
 * an implementation only has to override what its transport supports. The read-start defaults copy
 * an address from SocketManager.ipPortPool into SpManager.serviceIp and servicePort before any
 * reading. Card reads take the pool's first entry and passport reads take its last.
 */
package com.vallerex.local

import android.content.Context
import android.content.Intent
import com.vallerex.cache.SpManager
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.net.SocketManager
import java.io.File
import java.io.UnsupportedEncodingException

interface INSdk {

    fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {

    }

    /**
     * 串口初始化
     */
    fun readCardInitSerialPort(
        context: Context,
        appid: String,
        device: File,
        baudrate: Int,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {

    }

    /**串口异常 */
    fun serialPortError() {

    }

    /** 开始单次读卡 */
    fun readCardOnceStart(context: Context, readCardListener: ReadCardListener) {
        // first() throws when ipPortPool is empty, so the pool must be filled before any read
        // starts; an override that skips the super call leaves the stored address unchanged.
        SpManager.serviceIp = SocketManager.ipPortPool.first().ip
        SpManager.servicePort = SocketManager.ipPortPool.first().port
    }

    /** 开始读卡 */
    fun readCardStart(
        context: Context,
        intent: Intent,
        readCardListener: ReadCardListener
    ) {
        SpManager.serviceIp = SocketManager.ipPortPool.first().ip
        SpManager.servicePort = SocketManager.ipPortPool.first().port
    }

    /** 开始读卡 */
    fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        SpManager.serviceIp = SocketManager.ipPortPool.first().ip
        SpManager.servicePort = SocketManager.ipPortPool.first().port
    }

    /** 停止读卡 */
    fun readCardStop()

    /** 重置读卡 */
    fun readReSet() {

    }

    /**
     * 读取护照
     */
    fun readPassportStart(
        context: Context, intent: Intent,
        documentNumberStr: String,
        dateOfBirthStr: String,
        dateOfExpiryStr: String,
        readCardListener: ReadCardListener
    ) {

        // Uses the last pool entry, so with one entry in the pool passports and cards go to the
        // same address.
        SpManager.serviceIp = SocketManager.ipPortPool.last().ip
        SpManager.servicePort = SocketManager.ipPortPool.last().port
    }

    /** 是否已停止读卡 */
    fun isStopReadCard(): Boolean {
        // Default reports reading as running; only an override can report it stopped.
        return false
    }

    /**
     * 修改蓝牙名称
     */
    @Throws(UnsupportedEncodingException::class)
    fun changeBleName(name: String, callBack: (Boolean, String) -> Unit) {

    }

    /** 读取电压 */
    fun getBLEVoltage(callBack: (String) -> Unit) {

    }

    /**串口 开启寻卡 */
    fun serialPortOpenReadCard() {

    }

    /**USB 开启寻卡 */
    fun usbOpenReadCard() {

    }

}
