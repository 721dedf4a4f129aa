/*
 * Talks to the reader over USB bulk transfers once setUsbDeviceConnection has supplied the
 * connection and both endpoints. sendAPDUWithReturn prefixes a length and the 00 6F header via
 * pushDataFormat and passes the frame to transceive. transceive writes it, reads 64-byte packets
 * and either parses one packet with getDKResultDataBytes or joins several packets into one
 * payload. The stored connection and endpoints belong to the one shared instance.
 */
package com.vallerex.local.usb_dk.passport

import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import com.vallerex.utils.BytesUtils
import java.io.ByteArrayOutputStream
import kotlin.jvm.JvmStatic

class DKUSBApduUtil  {

    companion object {
        @get:JvmName("instanceHolder")
        val instance: DKUSBApduUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DKUSBApduUtil() }
        @JvmStatic
        fun getInstance(): DKUSBApduUtil = instance
    }

    var usbDeviceConnection: UsbDeviceConnection? = null
        private set
    private var inEndpoint: UsbEndpoint? = null
    private var outEndpoint: UsbEndpoint? = null
    private val header = byteArrayOf( 0x00, 0x6F )

    /**
     * 解析 DK 返回数据
     */
    fun getDKResultDataBytes(resultData: ByteArray?): Pair<Byte?, ByteArray?> {
        var pair = Pair<Byte?,ByteArray?>(null,null)
        if ( resultData == null ) return pair
        try {
            //1、合法性检查
            if ( resultData.size < 5  ) return pair
            //2、获取长度和 sw
            val dataLength =
                if (resultData[0] < 0) resultData[0] + 256
                else resultData[0].toInt()
            val sw = resultData[2]
            //3、状态字 90 00 表示成功
            if ( resultData[3] != 0x90.toByte() || resultData[4] != 0x00.toByte() ) {
                BytesUtils.bytesToHexString( resultData.copyOfRange(3,5) )
                return pair
            }
            //4、获取返回值
            val lastDataBytes = dataLength - 4
            if (lastDataBytes <= 0) {
                return Pair( sw, byteArrayOf(0x90.toByte(), 0x00) )
            }
            if ( sw == 0x70.toByte() ) {
                val bytes = if ( lastDataBytes > 0 ) {
                    resultData.copyOfRange(5,5+lastDataBytes)
                } else byteArrayOf(0x90.toByte(), 0x00)
                return Pair( sw, bytes)
            }else {     //除 0x70 以外的结果
                val value = resultData.copyOfRange(5,5+lastDataBytes )
                pair = Pair(
                    sw,
                    value
                )
            }
        } catch (e: Exception) {
            e.message
        }
        return pair
    }

    /**
     * 输入 apdu 格式
     */
    fun transceive(bs: ByteArray, i: Int): Pair<Byte?, ByteArray?> {
        try {
            this.usbWriteMsg(bs)
            var resultData = this.usbReadMsg(64, i) ?: byteArrayOf()
            if (resultData.isEmpty() || resultData.size < 5 ) return this.getDKResultDataBytes(resultData)
            // Byte 1 is the count of packets that follow; 0 means the whole reply fits in one
            // packet.
            return when (val second = resultData[1]) {
                0x00.toByte() -> {
                    this.getDKResultDataBytes(resultData)
                }
                else -> {	//组包发现大于一包时，用此获取数据
                    // Data starts at byte 5 in the first packet and at byte 2 in later ones, and
                    // the last packet gives byte 0 minus 1 bytes from index 2. With byte 1 equal
                    // to 2 the loop reads three packets, joining 59, 62 and the final slice; a
                    // negative count skips the loop and returns empty data. The status is fixed at
                    // 0x70.
                    val outputStream = ByteArrayOutputStream()
                    var remaining = second.toInt()
                    var counter = 0
                    while (remaining >= 0) {
                        when {
                            counter == 0 ->
                                outputStream.write(resultData.copyOfRange(5,64))
                            remaining == 0 ->
                                outputStream.write(resultData.copyOfRange(2,resultData[0]-1+2))
                            remaining > 0 ->
                                outputStream.write(resultData.copyOfRange(2, 64))
                        }
                        remaining--
                        counter++
                        if (remaining < 0) break
                        resultData = this.usbReadMsg(64, i) ?: byteArrayOf()
                    }
                    Pair(
                        0x70.toByte(),
                        outputStream.toByteArray()
                    )
                }
            }
        }catch ( e:Exception){
            // Any exception, such as a slice past the packet end, returns two nulls.
            return this.getDKResultDataBytes(null)
        }
    }

    /**
     * The length counts the two header bytes: a 5-byte APDU gives 7, hex "07", so 07 00 6F then
     * the APDU; from 256 up the hex is padded to four digits. Empty input gives an empty array.
     */
    fun pushDataFormat(apduByteArray: ByteArray = ByteArray(0)): ByteArray {
        if (apduByteArray.isEmpty()) return ByteArray(0)
        val lastByteArrayLength = (this.header.size + apduByteArray.size)  //长度包含头部两字节

        return (if( lastByteArrayLength < 256 )
            BytesUtils.hexStringToBytes(
                lastByteArrayLength.toString(16).run {
                    if ( this.length < 2 ) "0${this}" else this
                })
        else
            BytesUtils.hexStringToBytes(
                lastByteArrayLength.toString(16).run {
                    if ( this.length < 4 ) "0${this}" else this
                })) + this.header +
                apduByteArray

    }


    /**
     * 发送 APDU
     * outTime -> bulkTransfer 读
     * @return
     *      第一个为 sw 响应码
     *      第二个为 响应数据 apdu data
     */
    fun sendAPDUWithReturn(
        bytes: ByteArray,
        outtime: Int = 100
    ): Pair<Byte?, ByteArray?> {
        val bs = this.pushDataFormat(bytes)
        return this.transceive(bs, outtime)
    }

    fun setUsbDeviceConnection(
        usbConnection: UsbDeviceConnection?,
        mInUsbEndpoint: UsbEndpoint?,
        mOutUsbEndpoint: UsbEndpoint?
    ) {
        this.usbDeviceConnection = usbConnection
        this.inEndpoint = mInUsbEndpoint
        this.outEndpoint = mOutUsbEndpoint
    }

    /**
     * Returns null when there is no connection or bulkTransfer reports -1; otherwise the whole
     * size-byte array, whatever count was actually received.
     */
    fun usbReadMsg(size: Int, timeOut: Int = 500): ByteArray? {
        val usbByteArray = ByteArray(size)
        return if ((this.usbDeviceConnection?.bulkTransfer(this.inEndpoint, usbByteArray, usbByteArray.size, timeOut) ?: -1) == -1)
            null
        else usbByteArray
    }

    /**
     * Writes with a fixed 400 ms timeout; transceive ignores the null this returns on failure.
     */
    fun usbWriteMsg(bytes: ByteArray): ByteArray? {
        return if ((this.usbDeviceConnection?.bulkTransfer(this.outEndpoint, bytes, bytes.size, 400) ?: -1) == -1)
            null
        else bytes
    }
}
