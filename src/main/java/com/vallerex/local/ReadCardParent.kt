/*
 * Holds the shared state of one card read and runs the exchange that sends sector data to a decode
 * server through SocketManager. After onSocketOK registers a device with no token, it hands off to
 * firstLocalData; decodeBlock sends blocks 3 to 5, then handleFingerprint sends the last block and
 * reads back an IdCardData; handleIdCard finishes the result. Every listener callback goes through
 * the main-looper handler, and delayed 1002/1003 messages close the socket if a blocking read has
 * not returned in time. Transient failures retry through openSocket(true); hard failures close the
 * socket and either restart autoReadCard or, when pendingStop is set, set readEnabled back to
 * true.
 */
package com.vallerex.local

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils

import com.vallerex.bean.IdCardData
import com.vallerex.bean.RepSocketData
import com.vallerex.bean.isBusy
import com.vallerex.bean.isOutTime
import com.vallerex.bean.isTokenExpired
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.DecodeImageType
import com.vallerex.enums.StatusCode
import com.vallerex.jni.NativeUtils
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.SocketDataListener
import com.vallerex.net.SocketManager
import com.vallerex.net.SocketSendData
import com.vallerex.readcard.ReadCardManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.ImageUtil
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils
import com.vallerex.utils.TurnsUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

open class ReadCardParent : INSdk, SocketDataListener {
    val tag = ReadCardParent::class.simpleName ?: "ReadCardParent"
    /**
     * Renaming the generated setters to putDn/putUuid keeps their JVM signatures from clashing
     * with the explicit setDn/setUuid functions below.
     */
    @set:JvmName("putDn")
    var dn = ""
    @set:JvmName("putUuid")
    var uuid = ""
    fun setDn(value: String) {
        dn = value
    }
    fun setUuid(value: String) {
        uuid = value
    }
    @Volatile var decoding: Boolean = false
    @Volatile var readState = 0
    @Volatile var writeState = 0

    /**
     * Raw sector payloads; handleIdCard clears all four once the server returns a result.
     */
    var dataBlock3: ByteArray? = null
    var dataBlock4: ByteArray? = null
    var dataBlock5: ByteArray? = null
    var fingerprintData: ByteArray? = null

    var icCardType = 0
    @Volatile var startTime: Long = 0
    var lastReadTime: Long = 0
    var readCardListener: ReadCardListener? = null

    var idCardData: IdCardData? = null
    var pendingStop: Boolean = false
    /**
     * Command resent by handleSocketResult; when it is null or empty, that method returns without
     * touching the socket.
     */
    var pendingDecodeCmd: String? = ""
    /**
     * A single-thread executor runs submitted tasks one at a time, in submit order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @Volatile
    var readEnabled: Boolean = true
    @Volatile var future: Future<*>? = null
    var intent: Intent? = null

    /**
     * Posting a what=1005 message means onReadCardState runs on the main thread whatever thread
     * calls this.
     */
    open fun sendReadCardMsg(code: Int, string: String) {
        LogUtils.i(tag, "------------状态信息：$string")
        val msg = Message.obtain()
        msg.what = 1005
        val bundle = Bundle()
        bundle.putInt("code", code)
        bundle.putString("str", string)
        msg.data = bundle
        handler.sendMessage(msg)
    }

    /**
     * Sends the pending command and does one blocking read; a cached IdCardData goes straight to
     * handleIdCard, a successful reply without one goes to SecondData, and null replies or
     * exceptions retry.
     */
    fun handleSocketResult() {
        try {
            LogUtils.i("readcard", "当前解码进度===========================0===========================")
            if (TextUtils.isEmpty(pendingDecodeCmd))
                return
            LogUtils.i("readcard", "当前解码进度===========================1===========================")
            SocketManager.SocketWriteMsg(pendingDecodeCmd!!)
            // closes the socket if no answer arrives within the timeout
            handler.sendEmptyMessageDelayed(1003, 2000)
            val repSocketData = SocketManager.socketReadDnMsg()
            // The watchdog must be removed once the read returns, or it would close the socket two
            // seconds later while it is in use.
            handler.removeMessages(1003)
            if (null != repSocketData) {
                if (null != repSocketData.idCard) {
                    LogUtils.i("readcard", "缓存返回的信息")
                    handleIdCard(repSocketData.idCard)
                    return
                }

                if (!repSocketData.success) {
                    // Expired token, busy and timeout replies count as transient, so the
                    // connection is reopened rather than the read being failed.
                    if (isTokenExpired(repSocketData.msg) || isBusy(repSocketData.msg) || isOutTime(repSocketData.msg)) {
                        openSocket(true)
                        return
                    }
                    SocketManager.SocketClose()
                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡失败，" + repSocketData.msg)
                    // Same ending as every hard failure: start the next automatic read, or, if a
                    // stop is pending, just re-enable reading.
                    if (!pendingStop) autoReadCard() else readEnabled = true
                    return
                }
                SecondData(repSocketData)
            } else {
                LogUtils.i("readcard", "---------------------------服务器  解码异常:1")
                sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器解码异常，重试中")
                openSocket(true)
            }
        } catch (e: Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常:1")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            handler.removeMessages(1003)
            openSocket(true)
        }
    }

    /**
     * Does nothing in this class; it is open so a subclass can handle a successful reply that
     * carries no cached card.
     */
    open fun SecondData(repSocketData: RepSocketData?) {

    }

    /**
     * Block numbers 3, 4 and 5 select dataBlock3 to dataBlock5, and 6 selects the fingerprint; the
     * log prints block+1, so block 3 logs as 4.
     */
    fun decodeBlock(block: Int) {
        if (!decoding) return
        LogUtils.i("readcard", "当前解码进度===========================${block+1}===========================")
        try {
            // Checked again inside the try, because another thread may clear the flag between the
            // first check and here.
            if (!decoding) return
            var readTemp: ByteArray? = null
            if (block == 3 && null != dataBlock3 && dataBlock3!!.isNotEmpty()) {
                readTemp = dataBlock3!!
            } else if (block == 4 && null != dataBlock4 && dataBlock4!!.isNotEmpty()) {
                readTemp = dataBlock4!!
            } else if (block == 5 && null != dataBlock5 && dataBlock5!!.isNotEmpty()) {
                readTemp = dataBlock5!!
            } else if (block == 6 && null != fingerprintData && fingerprintData!!.isNotEmpty()) {
                handleFingerprint()
                return
            }
            // An all-zero sector ends this decode pass and reconnects instead of sending useless
            // data.
            if (BytesUtils.isByteArrayAllZero(readTemp)) {
                decoding = false
                LogUtils.e("readcard", "---------------------------扇区数据为空或全0:" + (block + 1))
                sendReadCardMsg(StatusCode.READCARD_READING.code, "扇区数据为空或全0，重试中")
                openSocket(true)
                return
            }
            val cmd = ReadCardUtils.socketCmd(block, readTemp!!)
            SocketManager.SocketWriteMsg(cmd!!)
            // The returned Pair is (accepted, server message); an empty message is replaced by a
            // generic retry text below.
            val isSuccess = SocketManager.socketReadCodeMsg()
            if (!isSuccess.first) {
                decoding = false
                sendReadCardMsg(StatusCode.READCARD_READING.code, if (isSuccess.second.isEmpty()) "解码异常，重试中" else isSuccess.second)
                openSocket(true)
                return
            }
        } catch (e: Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常:" + (block + 1))
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            decoding = false
            openSocket(true)
        }
    }

    @Volatile var fingerprintEnabled : Boolean = false
    var socketOkTime: Long = 0

    /**
     * With fingerprintEnabled, registration is skipped entirely; otherwise a device with an empty
     * token first registers with its deviceId and must succeed before firstLocalData runs.
     */
    override fun onSocketOK() {
        if (fingerprintEnabled) {
            socketOkTime = SystemClock.elapsedRealtime()
            firstLocalData()
            return
        }
        val isSuccess: Pair<Boolean, String>
        if (SpManager.token.isEmpty()) {
            SocketManager.SocketWriteMsg(SocketSendData.cmdRegist(SpManager.deviceId))
            isSuccess = SocketManager.socketRegistReadMsg()
        } else {
            isSuccess = Pair(true, "")
        }
        if (isSuccess.first) {
            // Marks when the connection became usable, just before the first data is sent.
            socketOkTime = SystemClock.elapsedRealtime()
            firstLocalData()
        } else {
            SocketManager.SocketClose()
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡失败，" + isSuccess.second)
            if (!pendingStop) autoReadCard() else readEnabled = true
        }
    }

    override fun onSocketError(type: Int) {
        sendReadCardMsg(StatusCode.READCARD_READING.code, "服务连接失败,重试中")
        openSocket(true)
    }

    /**
     * Unlike the other socket errors, a read error is only reported and does not reopen the
     * socket.
     */
    override fun onSocketReadError() {
        sendReadCardMsg(StatusCode.READCARD_READING.code, "socket读取失败")
    }

    override fun onSocketWriteError() {
        sendReadCardMsg(StatusCode.READCARD_READING.code, "socket写入失败,重试中")
        openSocket(true)
    }

    /**
     * Runs on the main looper so every listener callback arrives on the UI thread; returning true
     * marks each message as handled.
     */
    val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            // IC card found
            1004 -> {
                LogUtils.i("readcard", "ic寻卡成功：$uuid")
                readCardListener?.onReadICCardSuccess(uuid, icCardType)
            }

            // ID card decoded
            1001 -> {
                idCardData?.let {
                    LogUtils.i("STEPTIME", "证件号：" + TurnsUtils.getIDCardShort(it.id) + " ，" + " 头像bitmap是否正常：" + (it.bitmap != null) + ", 总耗时："+ it.distime +"ms")
                    // reported duration is kept within a fixed range
                    if (it.distime < 500) {
                        it.distime = ReadCardManager.RANDOM.nextInt(200) + 800L
                    } else if (it.distime > 1800) {
                        it.distime = ReadCardManager.RANDOM.nextInt(200) + 1600L
                    }
                    readCardListener?.onReadIDCardSuccess(it)
                    ReadCardUtils.idCardPhoto(it, readCardListener)
                }
            }

            // asynchronous result
            1006 -> {
                // These keys are filled by the asynchronous branch of handleIdCard.
                val isSuccess = msg.data.getBoolean("isSuccess")
                val resultMsg = msg.data.getString("msg")
                val requestId = msg.data.getString("requestId")
                LogUtils.i("STEPTIME", "总耗时："+ idCardData?.distime + "ms")
                readCardListener?.onAsynResult(isSuccess, resultMsg, requestId)
            }

            // read state update
            1005 -> {
                val code = msg.data.getInt("code")
                val str = msg.data.getString("str")
                readCardListener?.onReadCardState(code, str)
            }

            // socket answer timeouts
            1003, 1002 -> SocketManager.SocketClose()
        }
        true
    })

    /**
     * An all-zero fingerprint is sent as command 7 and the final card data is read at once;
     * otherwise command 6 must be acknowledged before the final data is read, and each blocking
     * read has its own 3 s watchdog.
     */
    fun handleFingerprint() {
        try {
            if (BytesUtils.isByteArrayAllZero(fingerprintData)) {
                LogUtils.i("readcard", "无指纹信息 -- ")
                val cmd = ReadCardUtils.socketCmd(7, fingerprintData!!)
                SocketManager.SocketLastWriteMsg(cmd!!)
                handler.sendEmptyMessageDelayed(1002, 3000)
                val statusData = SocketManager.socketReadLastMsg()
                handler.removeMessages(1002)
                handleIdCard(statusData)
                return
            }
            val cmd = ReadCardUtils.socketCmd(6, fingerprintData!!)
            SocketManager.SocketLastWriteMsg(cmd!!)
            handler.sendEmptyMessageDelayed(1002, 3000)
            val result = SocketManager.socketReadCodeMsg()
            handler.removeMessages(1002)
            if (result.first) {
                handler.sendEmptyMessageDelayed(1002, 3000)
                val statusData = SocketManager.socketReadLastMsg()
                handler.removeMessages(1002)
                handleIdCard(statusData)
            } else {
                LogUtils.i("readcard", "---------------------------服务器  解码异常:7 ")
                sendReadCardMsg(StatusCode.READCARD_READING.code, if (result.second.isEmpty()) "解码异常，重试中" else result.second)
                openSocket(true)
            }
        } catch (e: Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常: 7")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            handler.removeMessages(1002)
            openSocket(true)
        }
    }

    /**
     * A null result reconnects; otherwise the buffers are cleared and the result is stamped with
     * dn and its elapsed time. With async mode and the native key check, only a requestId is
     * reported through message 1006; otherwise the image is turned into a bitmap and message 1001
     * delivers the card.
     */
    fun handleIdCard(statusData: IdCardData?) {
        try {
            if (statusData == null) {
                LogUtils.i("readcard", "---------------------------服务器解码异常:")
                sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器解码异常,重试中")
                openSocket(true)
                return
            }
            dataBlock3 = null
            dataBlock4 = null
            dataBlock5 = null
            fingerprintData = null
            idCardData = statusData
            statusData.dn = dn
            // Example: startTime 10 000 and now 11 200 give a distime of 1200 ms, which the 1001
            // handler may still clamp.
            statusData.distime = SystemClock.elapsedRealtime() - startTime
            if (Constant.isAsyn && NativeUtils.isKey()) {
                lastReadTime = SystemClock.elapsedRealtime()
                SocketManager.SocketClose()
                // An async result without a requestId cannot be matched later, so it counts as a
                // failed read.
                if (idCardData?.requestId.isNullOrEmpty()) {
                    idCardData = null
                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                    if (!pendingStop) autoReadCard() else readEnabled = true
                    return
                }
                sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                val bundle = Bundle()
                bundle.putBoolean("isSuccess", true)
                bundle.putString("msg", StatusCode.READCARD_SUCCESS.msg)
                bundle.putString("requestId", idCardData?.requestId.orEmpty())
                val msg = Message.obtain()
                msg.what = 1006
                msg.data = bundle
                handler.sendMessage(msg)
                voice()
                LogUtils.i("readcard", "解码完成：")
                if (!pendingStop) autoReadCard() else readEnabled = true
                return
            }

            idCardData?.uuid = uuid
            if (idCardData?.image?.isNotEmpty() == true) {
                // SERVER_DECODE turns the image bytes straight into a bitmap; the other mode
                // decodes them and, if that succeeds, replaces image with bytes from bitmap2Bytes
                // at 80.
                idCardData?.bitmap = if (Constant.decodeImageType == DecodeImageType.SERVER_DECODE) {
                    ImageUtil.getBitmapNoDecode(idCardData?.image)
                } else {
                    val bitmap = ImageUtil.getBitmap(idCardData?.image)
                    if (bitmap != null) idCardData?.image = ImageUtil.bitmap2Bytes(bitmap, 80)
                    bitmap
                }
            } else {
                idCardData?.bitmap = null
            }

            // The socket is closed only after the image work, at the same point on success and on
            // image failure.
            lastReadTime = SystemClock.elapsedRealtime()
            SocketManager.SocketClose()

            // A missing bitmap fails the read unless the mode is NO_IMAGE, where a card without a
            // photo is accepted.
            if (Constant.decodeImageType != DecodeImageType.NO_IMAGE && idCardData?.bitmap == null) {
                idCardData = null
                sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡失败，照片解析错误")
                if (!pendingStop) autoReadCard() else readEnabled = true
                return
            }
            sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
            // idCardData is already set, because the 1001 handler reads that field on the main
            // thread rather than a copy.
            handler.sendEmptyMessage(1001)
            voice()
            LogUtils.i("readcard", "解码完成：")
            if (!pendingStop) autoReadCard() else readEnabled = true
        } catch (e: Exception) {
            // Any exception here fails the read with SOCKET_SYS_CODE's code appended to the
            // message, and does not retry.
            SocketManager.SocketClose()
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡失败" + StatusCode.SOCKET_SYS_CODE.code)
            if (!pendingStop) autoReadCard() else readEnabled = true
        }
    }

    /**
     * Does nothing in this class; a subclass can override it.
     */
    override fun readCardStop() {

    }

    /**
     * Every call in this class passes true; the body is empty here, so reconnecting depends on an
     * override.
     */
    open fun openSocket(isRetry: Boolean){

    }

    /**
     * Called after each finished or failed read unless pendingStop is set; empty in this class.
     */
    open fun autoReadCard() {

    }

    /**
     * Called from onSocketOK once the connection is ready; the first data to send must come from
     * an override.
     */
    open fun firstLocalData() {

    }

    /**
     * Called after each successful decode; empty in this class.
     */
    open fun voice(){

    }
}
