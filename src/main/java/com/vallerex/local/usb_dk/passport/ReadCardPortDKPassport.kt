/*
 * Reads a passport through a serial-port card reader. readCardInitSerialPort opens the port and
 * stores server and app settings. readPassportStart saves the document number, birth date and
 * expiry date, then calls startTask, which runs startFindCard. startFindCard either answers from
 * cached passportData when all three keys match, or queues a background job that arms a 3-second
 * watchdog, listens for reader frames and sends the find-card commands. The flags isStopped and
 * cardFound are shared by the serial callback, the executor and the handler, and readCardStop
 * cancels pending work and closes the port.
 */
package com.vallerex.local.usb_dk.passport

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.epassport.EpassportReadCardParent
import com.vallerex.local.usb_dk.DKPortApdu
import com.vallerex.local.usb_dk.LocalCmdDK
import com.vallerex.net.SocketManager
import com.vallerex.serial.SerialManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import java.io.File

class ReadCardPortDKPassport  constructor(): EpassportReadCardParent(),
    EpassportReadCardParent.EPassportReadCardListener {

    init {
        // Building an instance sets the global read-card type, so from then on the whole process
        // treats reads as this serial-port passport kind.
        Constant.READCARD_TYPE = ReadCardType.SERIALPORT_DK_PASSPORT
    }

    private val logTag3 = "ReadCardPortDKPassport"
    /**
     * The same serial manager that apduTransceive sends through via the DKPortApdu singleton, so
     * listener frames and APDU replies share one port.
     */
    internal val serialManager= DKPortApdu.getInstance().serialManager

    /**
     * Volatile because it is reset on the caller's thread and read by the watchdog on the
     * handler's thread.
     */
    @Volatile
    internal var cardFound = false

    /**
     * Holds the pending watchdog so a new find cycle can remove it before posting its own.
     */
    @Volatile
    private var findWatchdog: Runnable? = null

    fun startTask() {
        try {
            isStopped = false
            LogUtils.i(logTag3, "开启任务")
            if (isStopped) return
            startFindCard()
        } catch (ex: Exception) {
            // Any exception closes the socket and reports failure, with the unknown-error message
            // followed by its code.
            SocketManager.SocketClose()
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.UNKONW_ERROR.msg + StatusCode.UNKONW_ERROR.code)
        }
    }

    override fun apduTransceive(byteArray: ByteArray, time: Int): ByteArray? {
        return DKPortApdu.getInstance().sendWithReturn(byteArray,time)
    }

    fun startFindCard() {
        // Cancels an unfinished earlier job so that only one find cycle runs at a time.
        if (readTask != null && !readTask!!.isDone) {
            readTask!!.cancel(true)
        }
        findWatchdog?.let { handler.removeCallbacks(it) }
        SocketManager.SocketClose()
        sendReadCardMsg(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg)
        if (!serialManager.isOpen) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "串口开启异常，请检查设备" + StatusCode.USB_NOINTERFACE_CODE.code)
            return
        }
        startTime = SystemClock.elapsedRealtime()
        // Cache path: when the local cache is on and the stored passportData matches all three
        // keys, success is reported at once without talking to the reader.
        if (Constant.isOpenLocalCache) {
            if (passportData?.documentNumber.equals(documentNumber)) {
                if (passportData?.dateOfBirth.equals(dateOfBirth)) {
                    if (passportData?.dateOfExpiry.equals(dateOfExpiry)) {
                        // startTime was set just above, so a cached hit records a duration of
                        // almost zero.
                        passportData?.duration=(SystemClock.elapsedRealtime() -startTime)
                        sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg);
                        handler.sendEmptyMessage(1001)
                        isStopped = true
                        return
                    }
                }
            }
        }
        // Clears the flag and the old result so this cycle's watchdog and cache check start fresh.
        cardFound = false
        passportData = null
        readTask = executor.submit(Runnable {
            val watchdog = Runnable {
                    if (!cardFound) {
                        sendReadCardMsg(StatusCode.FIND_CARD_FAIL.code, StatusCode.FIND_CARD_FAIL.msg)
                        sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.FIND_CARD_FAIL.msg)
                        isStopped = true
                    }
                }
            findWatchdog = watchdog
            // If cardFound is still false after 3000 ms, the watchdog sends FIND_CARD_FAIL and
            // then READCARD_FAILE and stops processing.
            handler.postDelayed(watchdog, 3000)
            serialManager.setOnReceiveDataListener(object : SerialManager.onReceiveDataListener {
                override fun OnReceiverData(text: String?,receiverData: ByteArray?) {
                    if (isStopped) return
                    if (receiverData != null && receiverData.isNotEmpty()) {
                        LogUtils.i(logTag3, "收到数据:" + BytesUtils.bytesToHexString(receiverData))
                        // A three-byte frame with exactly this hex sets isStopped, so the check at
                        // the top of the callback drops every later frame.
                        if (receiverData.size==3 && "AA01EA"==BytesUtils.bytesToHexString(receiverData)){
                            isStopped=true
                        }else if (receiverData.size>4 && receiverData[0]==0xAA.toByte()&& receiverData[2]==0x01.toByte()
                                && (receiverData[3]==0x04.toByte() || receiverData[3]==0x03.toByte())){
                            // card detected: start reading it
                            readTask=executor.submit(PassportSelectTask(this@ReadCardPortDKPassport))
                        }
                    }
                }
            })
            // The stop command goes first and start follows 100 ms later, so every cycle ends with
            // the reader's search started again.
            serialManager.send(LocalCmdDK.DK26ME_StopFindCard_Port);
            Thread.sleep(100)
            serialManager.send(LocalCmdDK.DK26ME_StartFindCard_Port);
        })
    }

    override fun readCardInitSerialPort(context: Context, appid: String, device: File, baudrate: Int, ip: String, port: Int, initListener: InitListener) {
        // Server address and port are saved only when the ip is non-empty and the port is
        // non-zero, otherwise the earlier values stay.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.setServiceIp(ip)
            SpManager.setServicePort(port)
        }
        Constant.SNH = appid
        val deviceId = DevicesUtils.getDeviceId(context)
        SpManager.setDeviceId(deviceId)
        SpManager.setToken("")
        SpManager.setAppid(appid)
        // The init listener gets ININ_OK or ININ_FAILE, depending only on whether the port opened.
        val isOk = serialManager.open(device.absolutePath, baudrate.toString())
        if (isOk) {
            initListener.onResponse(StatusCode.ININ_OK.code)
        } else {
            initListener.onResponse(StatusCode.ININ_FAILE.code)
        }
    }

    override fun readCardStop() {
        super.readCardStop()
        // Clears every callback and message on the handler, the watchdog included, so nothing
        // reports after the stop.
        handler.removeCallbacksAndMessages(null)
        LogUtils.i(logTag3, "读卡关闭")
        if (readTask != null && !readTask!!.isDone) {
            readTask!!.cancel(true)
        }
        readCardListener = null
        serialManager.close()
    }

    override fun readPassportStart(
        context: Context,
        intent: Intent,
        documentNumberStr: String,
        dateOfBirthStr: String,
        dateOfExpiryStr: String,
        readCardListener: ReadCardListener
    ) {
        super.readPassportStart(context, intent, documentNumberStr, dateOfBirthStr, dateOfExpiryStr, readCardListener)
        try {
            setDocumentNumber(documentNumberStr)
            setDateOfBirth(dateOfBirthStr)
            setDateOfExpiry(dateOfExpiryStr)
            this.readCardListener = readCardListener
            startTask()
        } catch (e: Exception) {
            // Errors go to the listener argument, because this.readCardListener may not be set yet
            // when setup fails.
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, e.message)
        }
    }
    override fun startData() {
        super.startData()
        try {
            // Decoding runs through dkPortReadCard. Any exception is logged and reported as
            // READCARD_FAILE rather than thrown.
            dkPortReadCard(this)
        }catch (e:Exception){
            LogUtils.e(logTag3,"解码异常:"+1+" ---> "+e.message)
            sendReadCardMsg(StatusCode.READCARD_FAILE.code,"解码异常")
        }
    }
}
