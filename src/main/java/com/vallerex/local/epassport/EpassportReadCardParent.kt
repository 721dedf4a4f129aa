/*
 * Reads an electronic passport by relaying between a card reader and a remote decoding service
 * reached through SocketManager. Callers set the three MRZ fields, then call readEPassportData or
 * dkPortReadCard with an EPassportReadCardListener that sends raw bytes to the card. Each read
 * sends one newline-terminated JSON request, then loops on the calling thread reading JSON lines
 * from the socket. It answers APDU requests with card replies until a success or failure result
 * arrives or 12000 ms have passed since startTime. passportData and startTime are shared state
 * reset at the start of each read, and results reach the ReadCardListener only through the
 * main-looper handler.
 */
package com.vallerex.local.epassport

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.vallerex.bean.EPassportData
import com.vallerex.bean.SDKMsgBean
import com.vallerex.constants.Constant
import com.vallerex.enums.MsgTypeEnums
import com.vallerex.enums.StatusCode
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.SocketDataListener
import com.vallerex.local.INSdk
import com.vallerex.local.usb_dk.DKPortApdu
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.JsonUtils
import com.vallerex.utils.LogUtils
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Open base class: subclasses set readCardListener and override startData, which runs when the
 * socket reports it is ready.
 */
open class EpassportReadCardParent : SocketDataListener, INSdk {
    private val logTag = "EpassportReadCardParent"
    /**
     * A single-thread executor runs submitted tasks one after another, never two at once.
     */
    internal val executor = Executors.newSingleThreadExecutor()

    /**
     * Volatile so a task handle stored on one thread is seen by others.
     */
    @Volatile
    internal var readTask: Future<*>? = null

    /**
     * Starts true, and readCardStop sets it back to true; volatile so the write is visible across
     * threads.
     */
    @Volatile
    var isStopped = true
    /**
     * While this is null, every handler branch below does nothing, because each call goes through
     * ?.
     */
    protected var readCardListener: ReadCardListener? = null

    /**
     * Cleared at the start of each read and set only by a resultOk message, so null after the wait
     * loop means the read failed.
     */
    internal var passportData: EPassportData? = null
    private var statusCode = 0

    /**
     * JvmName renames the generated property setter so that it does not share a JVM signature with
     * the explicit setDocumentNumber below.
     */
    @set:JvmName("putDocumentNumber")
    var documentNumber = ""
    @set:JvmName("putDateOfBirth")
    var dateOfBirth = ""
    @set:JvmName("putDateOfExpiry")
    var dateOfExpiry = ""
    /**
     * Java callers use this, while Kotlin callers can also assign the property directly.
     */
    fun setDocumentNumber(value: String) {
        documentNumber = value
    }
    fun setDateOfBirth(value: String) {
        dateOfBirth = value
    }
    fun setDateOfExpiry(value: String) {
        dateOfExpiry = value
    }
    /**
     * Both the 12000 ms wait and the duration reported on success count from this moment, so time
     * spent talking to the card uses up the wait.
     */
    internal var startTime = SystemClock.elapsedRealtime()
    /**
     * Runs on the main looper, so ReadCardListener callbacks always arrive on the main thread, in
     * the order the messages were sent.
     */
    internal val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            1001 -> {
                // Delivers passportData as it stands when the message is handled; if it is null by
                // then, nothing is delivered.
                passportData?.let { data ->
                    readCardListener?.onReadPassportSuccess(data)
                }
            }

            // Shuts the socket connection when either of these codes arrives.
            1002, 1003 -> {
                LogUtils.i(logTag, "读卡关闭")
                SocketManager.SocketClose()
            }

            // Payload is built by sendReadCardMsg, which always puts both keys, so the !! holds
            // for messages from that method.
            1005 -> {
                val code = it.data.getInt("code")
                val str = it.data.getString("str")
                readCardListener?.onReadCardState(code, str!!)
            }
        }
        // Returning false marks the message as not handled, so Handler still passes it to its own
        // handleMessage.
        false
    }

    /**
     * Bridge to the card: apduTransceive returns the card's reply or null. time defaults to 200;
     * dkPortReadCard passes 500 for the start command and 10000 for the photo file.
     */
    interface EPassportReadCardListener {
        /**
         *  发送APDU指令
         */
        fun apduTransceive(byteArray: ByteArray, time: Int = 200): ByteArray?
    }

    //重写方法
    open fun startData() {

    }

    /**
     * Server-driven read: the service asks for card commands and this method forwards them through
     * listener, until it gets resultOk or resultFail. Failure, timeout and exceptions all end in a
     * READCARD_FAILE state message; success goes through onReadSuccess.
     */
    fun readEPassportData(listener: EPassportReadCardListener) {
        try {
            passportData = null
            startTime = SystemClock.elapsedRealtime()

            // Set only by a result message or a processing error; it ends the wait loop.
            var result = false;
            //noinspection 数据发送
            val epassportMap = HashMap<String, Any>()
            epassportMap["type"] = MsgTypeEnums.startEpassport.typeName
            epassportMap["documentNumberStr"] = documentNumber
            epassportMap["dateOfBirthStr"] = dateOfBirth
            epassportMap["dateOfExpiryStr"] = dateOfExpiry
            epassportMap["isPassportPhoto"] = Constant.isPassportPhoto
            // Sent as the constant 2 on every request.
            epassportMap["decodePhotoType"] = 2

            var epassportString = ""
            // If serialization fails the string stays empty, so only a bare newline is written.
            try {
                epassportString = JsonUtils.gson.toJson(epassportMap)
            } catch (e: Exception) {
                LogUtils.e("JsonUtils", "数据解析错误： ${e.message}")
            }
            // Each message is one line, matching the line-by-line read in the loop below.
            SocketManager.SocketWriteMsg("$epassportString\n")

            //noinspection 处理返回
            do {
                // One line per iteration; the 12000 ms limit is checked only after the line has
                // been handled, so a slow read can run past it.
                val data = SocketManager.bufferedReaderString()
                try {
                    var resMsg: SDKMsgBean? = null
                    // A line that fails to parse leaves resMsg null, and the loop moves on to the
                    // next line.
                    try {
                        //将json字符串解析
                        resMsg = JsonUtils.gson.fromJson(data, SDKMsgBean::class.java)
                    } catch (e: Exception) {
                        LogUtils.e("JsonUtils", "数据解析错误： ${e.message}")
                    }

                    resMsg?.let { resMsg ->
                        if (resMsg.type == MsgTypeEnums.sendApdu.typeName) {
                            // If the card returns null, no reply is written for this request.
                            val resData = listener.apduTransceive(resMsg.data)
                            resData?.let { resData ->
                                epassportMap.clear()
                                epassportMap["type"] = MsgTypeEnums.apduResponse.typeName
                                epassportMap["uid"] = resMsg.uid
                                epassportMap["data"] = resData

                                var epassportString = ""
                                try {
                                    epassportString = JsonUtils.gson.toJson(epassportMap)
                                } catch (e: Exception) {
                                    LogUtils.e(
                                        "JsonUtils", "数据解析错误： ${e.message}"
                                    )
                                }
                                SocketManager.SocketWriteMsg("$epassportString\n")
                            }
                        } else if (resMsg.type == MsgTypeEnums.ePassportKeySeed.typeName) {
                            //密钥种子,可忽略
                        } else if (resMsg.type == MsgTypeEnums.startEPassportImage2.typeName) {
                            //多 APDU
                            var resDataMulti = ArrayList<ByteArray?>()
                            try {
                                // Empty commands are skipped and null replies dropped, so the list
                                // can be shorter than the request. With three commands where the
                                // second is empty, two responses go back.
                                resMsg.dataMulti?.let { dataMulti ->
                                    dataMulti.forEach {
                                        if (it.isNotEmpty()) {
                                            val resData = listener.apduTransceive(it)
                                            resData?.let { resDataMulti.add(resData) }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                //指令异常时仍回传已收到的响应
                            } finally {
                                // In finally, so the responses gathered before an exception are
                                // still sent.
                                epassportMap.clear()
                                epassportMap["type"] = MsgTypeEnums.apduResponseMulti.typeName
                                epassportMap["uid"] = resMsg.uid
                                epassportMap["dataMulti"] = resDataMulti

                                var epassportString = ""
                                try {
                                    epassportString = JsonUtils.gson.toJson(epassportMap)
                                } catch (e: Exception) {
                                    LogUtils.e(
                                        "JsonUtils", "数据解析错误： ${e.message}"
                                    )
                                }
                                SocketManager.SocketWriteMsg("$epassportString\n")
                            }
                        } else if (resMsg.type == MsgTypeEnums.startEPassportImage.typeName) {
                            // Here the image file is read locally under secure messaging, and the
                            // service receives the raw bytes; on any failure it receives an empty
                            // array.
                            var imageData = ByteArray(0)
                            try {
                                val dataDesKeySpec = resMsg.data
                                // Both session keys come from the same message bytes; only the
                                // mode argument, 1 or 2, differs.
                                val kencSpecSec = Util.deriveKey(dataDesKeySpec, 1)
                                val kmacSpecSec = Util.deriveKey(dataDesKeySpec, 2)
                                val ssc = resMsg.ssc

                                val tempBytes = ByteArrayOutputStream()

                                var outResponseAPDU: ResponseAPDU?
                                var inCommandAPDU: CommandAPDU
                                val dataDGLen: Int
                                // One wrapper instance, seeded with the message's ssc, wraps every
                                // command and unwraps every reply of this exchange in send order,
                                // so the steps must stay in this order.
                                val wrapperEnc = DESedeSecureMessagingWrapper(
                                    kencSpecSec, kmacSpecSec, 65536, false, ssc
                                )
                                var wrappedAPDU: CommandAPDU

                                //选择文件
                                var SELECT_FILE = BytesUtils.hexStringToBytes("00A4020C020102")
                                var commandSelectApdu = CommandAPDU(SELECT_FILE)

                                commandSelectApdu = wrapperEnc.wrap(
                                    commandSelectApdu
                                )
                                var resultSelectAPDU = ResponseAPDU(
                                    listener.apduTransceive(commandSelectApdu.bytes)
                                )
                                resultSelectAPDU = wrapperEnc.unwrap(resultSelectAPDU)

                                // 0x9000 is the ISO 7816 success status word; on any other status
                                // tempBytes stays empty and an empty array is sent.
                                if (resultSelectAPDU.sw == 0x9000) {
                                    //读取文件头
                                    var READ_BINARY = BytesUtils.hexStringToBytes("00B0000008")
                                    var commandReadBinaryAPDU = CommandAPDU(READ_BINARY)
                                    commandReadBinaryAPDU = wrapperEnc.wrap(
                                        commandReadBinaryAPDU
                                    )
                                    var resultReadBinaryAPDU: ResponseAPDU
                                    resultReadBinaryAPDU = ResponseAPDU(
                                        listener.apduTransceive(
                                            commandReadBinaryAPDU.bytes
                                        )
                                    )
                                    resultReadBinaryAPDU = wrapperEnc.unwrap(resultReadBinaryAPDU)
                                    if (resultReadBinaryAPDU.sw == 0x9000) {
                                        // Continues only when the 8-byte header starts with 0x75;
                                        // the length is taken from header bytes 2 and 3.
                                        if (resultReadBinaryAPDU.data[0] == 0x75.toByte() && resultReadBinaryAPDU.data.size == 8) {
                                            //获得图片字节长度
                                            dataDGLen = BytesUtils.hexToDec(
                                                BytesUtils.bytesToHexString(
                                                    resultReadBinaryAPDU.data.copyOfRange(2, 4)
                                                )
                                            ) - 4

                                            // The header bytes lead the output, so the image data
                                            // follows the 8 header bytes.
                                            tempBytes.write(
                                                resultReadBinaryAPDU.data
                                            )

                                            //从文件头之后按块读取剩余数据
                                            var readOffSet = 0
                                            // Read offset in the file, starting just past the
                                            // 8-byte header; from the second pass on it advances
                                            // by 0xDF, which is 223.
                                            var readMaxLen = 8
                                            val maxReadLen = 0xDF
                                            // The five command bytes are class, instruction (the
                                            // same 0xB0 as the header read), two offset bytes and
                                            // the expected length. 176 becomes -80 here and is
                                            // masked back to 0xB0 when the bytes are built.
                                            val DGLen = intArrayOf(
                                                0,
                                                176.and(0xff).toByte().toInt(),
                                                0,
                                                8,
                                                maxReadLen.and(0xff).toByte().toInt()
                                            )
                                            // Trace with dataDGLen 500: offset 8, length 223;
                                            // offset 231 (0x00E7), length 223; offset 454
                                            // (0x01C6), length 54. readOffSet then reaches 500 and
                                            // the loop ends.
                                            do {
                                                if (readOffSet > 0) {
                                                    readMaxLen += maxReadLen
                                                }
                                                // High and low bytes of readMaxLen become the offset
                                                // bytes of the command.
                                                DGLen[2] =
                                                    (readMaxLen shr 8).and(0xff).toString().toInt()
                                                DGLen[3] = (readMaxLen).and(0xff).toString().toInt()

                                                // Asks for a full 223-byte chunk while more than
                                                // that remains, otherwise exactly the remainder.
                                                if (dataDGLen - readOffSet > maxReadLen) {
                                                    DGLen[4] = maxReadLen
                                                    readOffSet += maxReadLen
                                                } else {
                                                    DGLen[4] = dataDGLen - readOffSet
                                                    readOffSet += dataDGLen - readOffSet
                                                }

                                                val bs1 = ByteArray(DGLen.size)
                                                for (index1 in DGLen.indices) {
                                                    bs1[index1] = (DGLen[index1] and 0xFF).toByte()
                                                }
                                                inCommandAPDU = CommandAPDU(bs1)
                                                wrappedAPDU = wrapperEnc.wrap(inCommandAPDU)
                                                outResponseAPDU = ResponseAPDU(
                                                    listener.apduTransceive(wrappedAPDU.bytes)
                                                )
                                                outResponseAPDU = wrapperEnc.unwrap(outResponseAPDU)
                                                // A chunk with a failing status is not written, and
                                                // the loop condition then stops reading.
                                                if (outResponseAPDU != null && outResponseAPDU.sw == 0x9000) {
                                                    tempBytes.write(outResponseAPDU.data)
                                                }
                                            } while (dataDGLen > readOffSet && outResponseAPDU != null && outResponseAPDU.sw == 0x9000)
                                        }
                                    }
                                }
                                // Holds everything read so far, so reading that stops early still
                                // returns the header and the chunks read before it.
                                imageData = tempBytes.toByteArray()
                            } catch (e: Exception) {
                                imageData = ByteArray(0)
                            } finally {
                                // In finally, the image bytes go back under the plain apduResponse
                                // type with the request's uid.
                                epassportMap.clear()
                                epassportMap["type"] = MsgTypeEnums.apduResponse.typeName
                                epassportMap["uid"] = resMsg.uid
                                epassportMap["data"] = imageData

                                var epassportString = ""
                                try {
                                    epassportString = JsonUtils.gson.toJson(epassportMap)
                                } catch (e: Exception) {
                                    LogUtils.e(
                                        "JsonUtils", "数据解析错误： ${e.message}"
                                    )
                                }
                                SocketManager.SocketWriteMsg("$epassportString\n")
                            }
                        } else if (resMsg.type == MsgTypeEnums.resultOk.typeName) {
                            //noinspection 返回结果
                            try {
                                // If msg fails to parse, passportData stays null but the loop
                                // still ends, which leads to the failure message below.
                                passportData = JsonUtils.gson
                                    .fromJson(resMsg.msg, EPassportData::class.java)
                            } catch (e: Exception) {
                                LogUtils.e(
                                    "JsonUtils", "数据解析错误： ${e.message}"
                                )
                            }
                            result = true
                        } else if (resMsg.type == MsgTypeEnums.resultFail.typeName) {
                            //noinspection 返回失败结果
                            result = true
                            // resultFail ends the wait and leaves no data, so it is reported as a
                            // failure.
                            passportData = null
                        }
                        Unit
                    }
                } catch (e: Exception) {
                    //处理消息出错时结束等待
                    result = true
                }
            } while (!result && SystemClock.elapsedRealtime() - startTime < 12000)

            // Covers resultFail, a result that failed to parse, a processing error and the 12000
            // ms timeout alike.
            if(passportData == null){
                sendReadCardMsg(StatusCode.READCARD_FAILE.code,"解码失败")
                return
            }
            // duration is measured from startTime, so it includes the whole exchange with both the
            // card and the service.
            passportData?.let {
                //读取成功
                it.duration = SystemClock.elapsedRealtime() - startTime
                onReadSuccess()
            }
        } catch (e: Exception) {
            // Catches anything the per-message handlers did not, such as an error while writing
            // the request.
            LogUtils.e(logTag, "解码异常:1 ---> ${e.message}")
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "解码异常，${e.message}")
        }
    }


    /**
     * Reader-driven read: the reader gets the MRZ, returns DG1, DG11 and optionally DG2, and these
     * are sent in one message for the service to decode. Only resultOk, resultFail and sendApdu
     * messages are acted on afterwards.
     */
    fun dkPortReadCard(listener: EPassportReadCardListener) {
        try {
            passportData = null
            startTime = SystemClock.elapsedRealtime()

            // Each MRZ field is followed by the value DKPortApdu.compute returns for that field,
            // all joined into one string.
            val epassportMRZ =
                documentNumber + DKPortApdu.getInstance()
                    .compute(documentNumber) + dateOfBirth + DKPortApdu.getInstance()
                    .compute(dateOfBirth) + dateOfExpiry + DKPortApdu.getInstance()
                    .compute(dateOfExpiry)
            // The start command is a fixed prefix followed by the UTF-8 bytes of that string,
            // converted through hex.
            var MRZStartReadCommand =
                BytesUtils.hexStringToBytes("AA1930" + BytesUtils.bytesToHexString(
                    epassportMRZ.toByteArray(
                        Charset.forName("UTF-8")
                    )
                ))

            var res = listener.apduTransceive(MRZStartReadCommand, 500)
            val resHex = BytesUtils.bytesToHexString(res).uppercase()
            // Any reply other than this exact one closes the socket and ends the read before any
            // file is requested.
            if (resHex != "AA01FE") {
                SocketManager.SocketClose()
                sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                return
            }

            passportData = null
            // A return inside this try leaves the whole method, not just the expression.
            val dg1Data = try {
                //读取DG1文件
                val DG1FileBytes = BytesUtils.hexStringToBytes("aa023101")

                // A null reply becomes an empty array, so last() below throws, the catch runs, and
                // dg1Data becomes null.
                val dg1File = listener.apduTransceive(DG1FileBytes, 200) ?: ByteArray(0)
                var xorResult: Byte = 0
                // XOR of every byte except the last; the last byte must equal it. For a 7-byte
                // reply b0..b6, b6 must equal b0 xor b1 ... xor b5.
                for (i in 0 until dg1File.size - 1) {
                    xorResult = (xorResult.toInt() xor dg1File[i].toInt()).toByte()
                }
                if (xorResult == dg1File.last()) {
                    // Drops four leading bytes and the checksum byte, so that reply yields b4 and
                    // b5.
                    dg1File.copyOfRange(4, dg1File.size - 1)
                } else {
                    sendReadCardMsg(
                        StatusCode.READCARD_FAILE.code,
                        StatusCode.READCARD_FAILE.msg + "DG1和校验失败"
                    )
                    return
                }
            } catch (e: Exception) {
                // A DG1 error does not end the read: DG11 and DG2 are skipped, and empty arrays
                // are still sent to the service.
                passportData = null
                null
            }
            // Read only when DG1 succeeded; a checksum mismatch here just leaves DG11 out instead
            // of failing the read.
            val dg11File = if (dg1Data != null) {
                try {
                    //读取DG11文件
                    val DG11FileBytes = BytesUtils.hexStringToBytes("aa02310B")

                    val dg11File = listener.apduTransceive(DG11FileBytes, 200) ?: ByteArray(0)
                    var xorResult: Byte = 0
                    for (i in 0 until dg11File.size - 1) {
                        xorResult = (xorResult.toInt() xor dg11File[i].toInt()).toByte()
                    }
                    if (xorResult == dg11File.last()) {
                        dg11File.copyOfRange(4, dg11File.size - 1)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            // Read only when photos are enabled and DG1 succeeded; there is no checksum check,
            // only the same trimming of four leading bytes and one trailing byte.
            val dg2File = if (Constant.isPassportPhoto && dg1Data != null) {
                try {
                    //读取DG2文件
                    val DG2FileBytes = BytesUtils.hexStringToBytes("aa023102")

                    val dg2File = listener.apduTransceive(DG2FileBytes, 10000) ?: ByteArray(0)
                    // A reply shorter than five bytes makes copyOfRange throw, which is caught and
                    // leaves DG2 out.
                    dg2File.copyOfRange(4, dg2File.size - 1)
                } catch (e: Exception) {
                    LogUtils.e(logTag, "DG2File ERROR---> ${e.message}")
                    null
                }
            } else {
                null
            }

            //noinspection 数据发送
            val epassportMap = HashMap<String, Any>()
            // Missing files are sent as empty arrays, never as null.
            epassportMap["type"] = MsgTypeEnums.startEpassportDG.typeName
            epassportMap["dg1"] = dg1Data ?: ByteArray(0)
            epassportMap["dg11"] = dg11File ?: ByteArray(0)
            epassportMap["dg2"] = dg2File ?: ByteArray(0)

            var epassportString = ""
            try {
                epassportString = JsonUtils.gson.toJson(epassportMap)
            } catch (e: Exception) {
                LogUtils.e("JsonUtils", "数据解析错误： ${e.message}")
            }
            SocketManager.SocketWriteMsg("$epassportString\n")

            // The wait below shares startTime with the card reads above, so a slow DG2 read leaves
            // less of the 12000 ms for the service.
            var decodeComplete = false
            //noinspection 处理返回
            do {
                val data = SocketManager.bufferedReaderString()
                try {
                    var resMsg: SDKMsgBean? = null
                    try {
                        //将json字符串解析
                        resMsg = JsonUtils.gson.fromJson(data, SDKMsgBean::class.java)
                    } catch (e: Exception) {
                        LogUtils.e("JsonUtils", "数据解析错误： ${e.message}")
                    }

                    // Message types other than these three are ignored, and the loop keeps
                    // waiting.
                    resMsg?.let { resMsg ->
                        if (resMsg.type == MsgTypeEnums.sendApdu.typeName) {
                            val resData = listener.apduTransceive(resMsg.data)
                            resData?.let { resData ->
                                epassportMap.clear()
                                epassportMap["type"] = MsgTypeEnums.apduResponse.typeName
                                epassportMap["uid"] = resMsg.uid
                                epassportMap["data"] = resData

                                var epassportString = ""
                                try {
                                    epassportString = JsonUtils.gson.toJson(epassportMap)
                                } catch (e: Exception) {
                                    LogUtils.e(
                                        "JsonUtils", "数据解析错误： ${e.message}"
                                    )
                                }
                                SocketManager.SocketWriteMsg("$epassportString\n")
                            }
                        } else if (resMsg.type == MsgTypeEnums.resultOk.typeName) {
                            //noinspection 返回结果
                            try {
                                passportData = JsonUtils.gson
                                    .fromJson(resMsg.msg, EPassportData::class.java)
                            } catch (e: Exception) {
                                LogUtils.e(
                                    "JsonUtils", "数据解析错误： ${e.message}"
                                )
                            }
                            decodeComplete = true
                        } else if (resMsg.type == MsgTypeEnums.resultFail.typeName) {
                            //noinspection 返回失败结果
                            passportData = null
                            decodeComplete = true
                        }
                        Unit
                    }
                } catch (e: Exception) {
                    //处理消息出错时结束等待
                    decodeComplete = true
                }
            } while (!decodeComplete && SystemClock.elapsedRealtime() - startTime < 12000)
            // Covers resultFail, a result that failed to parse, a processing error and the timeout
            // alike.
            if(passportData == null){
                sendReadCardMsg(StatusCode.READCARD_FAILE.code,"解码失败")
                return
            }
            passportData?.let {
                //读取成功
                it.duration = SystemClock.elapsedRealtime() - startTime
                onReadSuccess()
            }
        } catch (e: Exception) {
            // Catches errors outside the per-step try blocks, such as a failing start command.
            LogUtils.e(logTag, "解码异常:1 ---> ${e.message}")
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "解码异常，${e.message}")
        }
    }

    /**
     * Every socket failure reports READCARD_FAILE with a message naming the failing step.
     */
    override fun onSocketWriteError() {
        sendReadCardMsg(StatusCode.READCARD_FAILE.code, "socket写入异常")
    }

    override fun onSocketReadError() {
        sendReadCardMsg(StatusCode.READCARD_FAILE.code, "socket读取异常")
    }

    override fun onSocketError(type: Int) {
        sendReadCardMsg(StatusCode.READCARD_FAILE.code, "socket异常")
    }

    /**
     * startData is empty here, so nothing happens unless a subclass overrides it.
     */
    override fun onSocketOK() {
        this.startData()
    }

    /**
     * 停止读卡
     */
    override fun readCardStop() {
        // Closing the socket also cuts off any read loop that is still waiting on it.
        isStopped = true
        SocketManager.SocketClose()
    }

    /**
     * 发送读卡消息给client
     */
    fun sendReadCardMsg(code: Int, string: String) {
        LogUtils.i(logTag, "------------状态信息：$string")
        // Every status goes through the main-looper handler as code 1005 rather than calling the
        // listener directly.
        val message = Message.obtain()
        message.what = 1005
        val data = Bundle()
        data.putInt("code", code)
        data.putString("str", string)
        message.data = data
        handler.sendMessage(message)
    }

    /**
     * The socket is closed and the success state is queued before code 1001, so the listener sees
     * the success state before it gets the passport data.
     */
    fun onReadSuccess() {
        SocketManager.SocketClose()
        sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
        handler.sendEmptyMessage(1001)
    }
}
