/*
 * Wraps a native serial-port library as a process-wide singleton that opens the port, runs a
 * start-up handshake and offers small read and write helpers. initSerialPort grants device access
 * through su when needed, then opens the port and keeps the descriptor and its two streams. On an
 * IO coroutine it then sends wake bytes and reads the firmware version. It turns auto-scan off,
 * reads the serial number and rewrites it when blank. Results go to Constant and SpManager before
 * the listener is called. Each read helper fills a fresh buffer through IotUtils.readData and
 * keeps it only when the call returns 0, with stricter header checks in some helpers.
 */
package com.vallerex.local.serialport

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.vallerex.cache.MmkvManager
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.constants.LocalCmd
import com.vallerex.enums.StatusCode
import com.vallerex.jni.IotUtils
import com.vallerex.listener.InitListener
import com.vallerex.local.NSdkObject
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.TurnsUtils
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object SerialPortManager {
    /**
     * Set by initSerialPort and nulled by closeUsb; both streams below wrap this same descriptor.
     */
    var mFd: FileDescriptor? = null
    var mFileInputStream: FileInputStream? = null
    var mFileOutputStream: FileOutputStream? = null
    /**
     * Counts the wake bytes sent during start-up; it is reset at each initSerialPort call and
     * incremented on the IO coroutine.
     */
    @Volatile
    private var countNum = 0

    /**
     * 读取数据
     */
    fun readFindCardMsg(size: Int): ByteArray? {
        var data = ByteArray(size)
        // The buffer is filled in place; return codes 0, -1 and -2 are handled below, and any
        // other code falls through to null.
        val readRet = IotUtils.readData(5, data)
        when (readRet) {
            -1 -> {
                LogUtils.i("readcard", "2")
                // The error is passed to the SDK only while MmkvManager still holds a context.
                if (MmkvManager.context.get() != null) {
                    NSdkObject.nSdk?.serialPortError()
                }
            }
            0 -> {
                // A successful read is kept only when its first byte matches the first byte of
                // CMD_AutoScan_ID_OK; otherwise the method returns null.
                if (data[0] == LocalCmd.CMD_AutoScan_ID_OK[0]) {
                    LogUtils.i("readcard", "串口寻卡返回正常数据：")
                    return data
                }
            }
            -2 -> {
                LogUtils.i("readcard", "3")
            }
        }
        return null
    }

    /**
     * 读取数据
     */
    fun readMsg(size: Int): ByteArray? {
        var data = ByteArray(size)
        // Unlike readFindCardMsg, a result of 0 returns the buffer without checking its header.
        val readRet = IotUtils.readData(1, data)
        when (readRet) {
            0 -> {
                return data
            }
            -1 -> {
                LogUtils.i("readcard", "1")
                if (MmkvManager.context.get() != null) {
                    NSdkObject.nSdk?.serialPortError()
                }
            }
        }
        return null
    }

    fun readMsg2(size: Int, time: Long=1): ByteArray? {
        var data = ByteArray(size)
        // time goes straight through as the first readData argument; this variant raises no error
        // callback and maps every nonzero result to null.
        val readRet = IotUtils.readData(time, data)
        if (readRet == 0) {
            return data
        } else {
            return null
        }
    }


    fun readUpgradeData(size: Int, count: Int = 0): ByteArray? {
        var data = ByteArray(size)
        val readRet = IotUtils.readData(1, data)
        // Only "ok" in the first two bytes with a result of 0 succeeds, while "no" returns null at
        // once. For any other reply the method sleeps 100 ms and calls itself, so it makes at most
        // 11 reads and blocks the calling thread for about 1 s in total.
        if (readRet == 0 && data[0] == 'o'.code.toByte() && data[1] == 'k'.code.toByte()) {
            return data
        } else if (data[0] == 'n'.code.toByte() && data[1] == 'o'.code.toByte()) {// 命令执行失败
            return null
        } else {
            if (count < 10) {
                Thread.sleep(100)
                return readUpgradeData(size, count + 1)
            }
        }
        return null
    }

    fun readOtherMsg() {
        LogUtils.i("readcard", "清除无效数据")
        var data = ByteArray(120)
        // Reads up to 120 bytes and discards them, so leftover bytes are dropped before the next
        // command.
        IotUtils.readData(0, data)
    }

    /**
     * 写入数据
     */
    fun writeMsg(bytes: ByteArray): ByteArray {
        // Returns the same array it was given, unchanged.
        IotUtils.writeData(bytes)
        return bytes
    }

    /**
     * 关闭机器usb
     */
    fun closeUsb() {
        // The streams are closed before the native descriptor; only mFd is reset to null.
        mFileInputStream?.close()
        mFileOutputStream?.close()
        IotUtils.closeSerialport(mFd)
        mFd = null
    }

    /**
     * 必须初始化，打开串口
     * @param device         串口设备
     * @param baudrate         波特率
     * @param flags         打开标志
     * @param initListener         初始化结果回调
     */
    @SuppressLint("SdCardPath")
    fun initSerialPort(context: Context, device: File, baudrate: Int, flags: Int, initListener: InitListener?) {
        countNum = 0
        try {
            LogUtils.e("串口初始化：====== 1 =======")

            // If the process lacks read or write access to the device node, it runs chmod 666
            // through su. A nonzero su exit, or access still missing afterwards, reports
            // ININ_FAILE without opening the port.
            if (!device.canRead() || !device.canWrite()) {
                try {
                    val su = Runtime.getRuntime().exec("/system/bin/su")
                    try {
                        val cmd = "chmod 666 ${device.absolutePath}\nexit\n"
                        su.outputStream.write(cmd.toByteArray())
                        su.outputStream.close()

                        if (su.waitFor() != 0 || !device.canRead() || !device.canWrite()) {
                            Constant.OPEN_SERIALPORT = false
                            initListener?.onResponse(StatusCode.ININ_FAILE.code)
                            return
                        }
                    } finally {
                        su.outputStream.close()
                        su.inputStream.close()
                        su.errorStream.close()
                        su.destroy()
                    }
                } catch (e: Exception) {
                    // The wrapped exception reaches the outer catch, which also reports
                    // ININ_FAILE.
                    throw Exception(e)
                }

            }
            mFd = IotUtils.openSerialport(context, device.absolutePath, baudrate, flags)
            if (mFd == null) {
                Constant.OPEN_SERIALPORT = false
                initListener?.onResponse(StatusCode.ININ_FAILE.code)
                return
            }
            mFileInputStream = FileInputStream(mFd)
            mFileOutputStream = FileOutputStream(mFd)
            LogUtils.e("串口初始化：====== 2 =======")
            // The handshake runs asynchronously, so initSerialPort returns before the listener
            // hears the outcome, and the listener is called from an IO thread.
            GlobalScope.launch(Dispatchers.IO) {
                LogUtils.e("串口初始化：====== 3 =======")
                try {
                    val key = byteArrayOf(0xAB.toByte())
                    // Sends 0xAB ten times 200 ms apart, which takes about 2 s before the first
                    // command.
                    while (countNum < 10) {
                        writeMsg(key)
                        delay(200L)
                        countNum++
                    }
                    var versionData: ByteArray? = null
                    // 读取固件版本
                    writeMsg(LocalCmd.CMD_FirmwareVersion)
                    delay(20L)
                    versionData = readMsg2(60, 2)
                    if (versionData != null) {
                        LogUtils.e("readcard", "读取固件版本: ${BytesUtils.bytesToHexString(versionData)}")
                        // Each byte is two hex characters, so substring(4, 8) keeps reply bytes 2
                        // and 3; for a reply "AABBCCDD…" the result is "CCDD".
                        Constant.firmwareVersion = BytesUtils.bytesToHexString(versionData).substring(4, 8)
                    }
                    LogUtils.e("readcard", "固件版本: ${Constant.firmwareVersion}")
                    writeMsg(LocalCmd.CMD_CloseAutoScan)
                    delay(20L)
                    // Setup continues only if the close-auto-scan command gets a reply; otherwise
                    // the listener receives SERIALPORT_DATA_ERROR.
                    val closeRespData: ByteArray? = readMsg2(60)
                    closeRespData?.let {
                        writeMsg(LocalCmd.CMD_ReadSerialNumber)// 读取序列号
                        delay(20L)
                        var cardNumber: String = readNumberMsg(60)
                        if (TextUtils.isEmpty(cardNumber)) {
                            initListener?.onResponse(StatusCode.SERIALPORT_DATA_ERROR.code)
                            return@launch
                        }
                        val newCardNumber = TurnsUtils.randomDeviceSn()
                        var index = 0
                        // Makes up to 11 write-then-read attempts (index 0 to 10) while the serial
                        // number starts with eight F or eight 0 characters. Each attempt writes
                        // the same random value. Whatever is read last is stored, even if it is
                        // still blank.
                        while (index <= 10 && (cardNumber.startsWith("FFFFFFFF") || cardNumber.startsWith("00000000"))) {
                            LogUtils.e("readcard", "读卡序列号: $cardNumber")
                            writeMsg(LocalCmd.CMD_WriteSerialNumber + BytesUtils.hexStringToBytes(newCardNumber))
                            delay(30L)
                            writeMsg(LocalCmd.CMD_ReadSerialNumber)
                            delay(30L)
                            cardNumber = readNumberMsg(60)
                            index++
                        }
                        Constant.hardwareNumber = cardNumber
                        // 读取固件版本
                        writeMsg(LocalCmd.CMD_FirmwareVersion)
                        delay(20L)
                        versionData = readMsg2(60, 2)
                        if (versionData != null) {
                            LogUtils.e("readcard", "读取固件版本: ${BytesUtils.bytesToHexString(versionData)}")
                            Constant.firmwareVersion = BytesUtils.bytesToHexString(versionData).substring(4, 8)
                        }
                        LogUtils.e("readcard", "固件版本: ${Constant.firmwareVersion}")
                        // This appends to SNH on every successful initialization, so running init
                        // twice appends twice.
                        Constant.SNH += "&${cardNumber}&${DevicesUtils.getDeviceId(context)}"
                        Constant.OPEN_SERIALPORT = true
                        SpManager.hardwareNumber = cardNumber
                        initListener?.onResponse(StatusCode.ININ_OK.code)
                        // 通知串口已打开
                        if (MmkvManager.context.get() != null) {
                            NSdkObject.nSdk?.serialPortOpenReadCard()
                        }
                        return@launch
                    }
                    initListener?.onResponse(StatusCode.SERIALPORT_DATA_ERROR.code)
                } catch (illegalStateException: java.lang.Exception) {
                    LogUtils.e("串口初始化失败：" + illegalStateException.message)
                    Constant.OPEN_SERIALPORT = false
                    initListener?.onResponse(StatusCode.ININ_FAILE.code)
                }
            }
        } catch (illegalStateException: java.lang.Exception) {
            LogUtils.e("串口初始化失败：" + illegalStateException.message)
            Constant.OPEN_SERIALPORT = false
            initListener?.onResponse(StatusCode.ININ_FAILE.code)
        }
    }

    /**
     * 读取数据
     */
    private fun readNumberMsg(size: Int): String {
        val data = ByteArray(size)
        val readRet = IotUtils.readData(1, data)
        var number = ""
        when (readRet) {
            0 -> {
                LogUtils.i("readcard", "串口读取卡号返回数据：" + BytesUtils.bytesToHexString(data))
                // The reply must begin with the two bytes of CMD_CheckSerialNumber. Bytes 2 to 7
                // are then hex-encoded into a 12-character serial number, so size must be at least
                // 8.
                if (data[0] == LocalCmd.CMD_CheckSerialNumber[0] && data[1] == LocalCmd.CMD_CheckSerialNumber[1]) {
                    val newData = ByteArray(6)
                    System.arraycopy(data, 2, newData, 0, 6)
                    number = BytesUtils.bytesToHexString(newData)
                }
            }
            -1 -> {
                LogUtils.i("readcard", "串口读取卡号返回失败2：")
                if (MmkvManager.context.get() != null) {
                    NSdkObject.nSdk?.serialPortError()
                }
                LogUtils.i("readcard", "串口读取卡号返回失败4：")
            }
            -2 -> {
                LogUtils.i("readcard", "串口读取卡号返回失败3：")
            }
            else -> {
                LogUtils.i("readcard", "串口读取卡号返回失败4：")
            }
        }
        // Returns an empty string on any failure, which initSerialPort treats as a data error.
        return number
    }
}
