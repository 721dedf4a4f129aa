/*
 * Frames APDUs for a serial reader, sends them through a SerialManager and unwraps the reply;
 * sendAPDUWithReturn runs pushDataFormat, sendWithReturn and getDKResultDataBytes in that order.
 * The shared instance also holds a 30000-byte buffer, and compute is a standalone weighted mod-10
 * check over a string.
 */
package com.vallerex.local.usb_dk

import com.vallerex.serial.SerialManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.LogUtils
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream

class DKPortApdu {

    companion object {
        @get:JvmName("instanceHolder")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DKPortApdu() }
        /**
         * Returns one lazily built instance, created under a lock on first use, so callers going
         * through it share its SerialManager and buffer.
         */
        fun getInstance() = instance
    }
    var mFd: FileDescriptor? = null
    var mFileInputStream: FileInputStream? = null
    var mFileOutputStream: FileOutputStream? = null
    val serialManager = SerialManager()
    /**
     * Each character other than '<' adds its alphabet index times 7, 3 and 1 in turn, '<' adds
     * zero, and the sum is taken mod 10: "12<" gives 1*7+2*3 = 13, so 3; any exception gives -1.
     */
    fun compute(source: String): Int {
        return try {
            return source.indices
                .asSequence()
                .map {
                    when {
                        source[it] != '<' ->
                            alphabet.indexOf(source[it]) * weights[it % 3]
                        else ->
                            0
                    }
                }
                .sum()
                .rem(10)
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Reply is 0xAA, a length byte (sign-corrected to 0..255), the status byte, then length-3 data
     * bytes: AA 05 90 01 02 returns 0x90 with 01 02. A length of 3 or less returns 90 00 as data;
     * short, null or non-0xAA input, or a caught exception, gives two nulls.
     */
    fun getDKResultDataBytes(resultData: ByteArray?): Pair<Byte?, ByteArray?> {
        if (resultData == null) return Pair(null, null)
        try {
            //1、合法性检查
            if (resultData.size < 3) return Pair(null, null)
            if (resultData[0] != 0xaa.toByte()) return Pair(null, null)

            //2、获取长度和 sw
            val dataLength =
                if (resultData[1] < 0) resultData[1] + 256 else resultData[1].toInt()
            val sw = resultData[2]

            //3、获取返回值
            val lastDataBytes = dataLength - 3
            if (lastDataBytes <= 0) {
                return Pair(sw, byteArrayOf(0x90.toByte(), 0x00))
            }
            return Pair(
                sw,
                resultData.copyOfRange(3, 3 + lastDataBytes)
            )
        } catch (e: Exception) {
            LogUtils.e("readcard", "返回数据处理异常：${e.message}")
        }
        return Pair(null, null)
    }

    /**
     * getByteArray hands out this same array, so every caller reads and writes the same 30000
     * bytes.
     */
    private val buffer = ByteArray(30000)
    fun getByteArray(): ByteArray {
        return buffer
    }

    private val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private val weights = intArrayOf(7, 3, 1)

    /**
     * The length counts the command byte: a 4-byte APDU gives 5, written as hex "05", so AA 05 16
     * then the APDU; from 256 up the hex is padded to four digits, so 300 becomes "012c". An empty
     * APDU gives an empty array.
     */
    fun pushDataFormat(apduByteArray: ByteArray = ByteArray(0)): ByteArray {
        if (apduByteArray.isEmpty()) return ByteArray(0)
        val headerByteArray = byteArrayOf(
            0xAA.toByte()
        )
        val lastByteArrayLength = apduByteArray.size + 1  //长度包含命令字节 0x16
        val hex = lastByteArrayLength.toString(16)
        var lengthByteArray = byteArrayOf()
        if (lastByteArrayLength < 256) {
            lengthByteArray = BytesUtils.hexStringToBytes(if (hex.length < 2) {
                "0" + hex
            } else hex)
        } else {
            lengthByteArray = BytesUtils.hexStringToBytes(if (hex.length < 4) {
                "0" + hex
            } else hex)
        }

        return headerByteArray + (lengthByteArray + 0x16.toByte() + apduByteArray)
    }

    /**
     * @return
     *      第一个为 sw 响应码
     *      第二个为 响应数据 apdu data
     */
    fun sendAPDUWithReturn(
        bytes: ByteArray,
        outtime: Int = 100
    ): Pair<Byte?, ByteArray?> {
        val lastDKByteArray = pushDataFormat(bytes)
        val currentResultByteArray = this.sendWithReturn(lastDKByteArray,outtime)
        return this.getDKResultDataBytes(currentResultByteArray)
    }
    /**
     * A failed call is logged and yields an empty array, which getDKResultDataBytes then rejects
     * as shorter than 3 bytes.
     */
    fun sendWithReturn(bytes: ByteArray,outtime: Int = 100): ByteArray {
        try {
            return serialManager.sendWithReturn(bytes,outtime)
        } catch (e: Exception) {
            LogUtils.i("readcard", "sendWithReturn异常： ${e.message}")
        }
        return byteArrayOf()
    }
}
