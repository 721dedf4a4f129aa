/*
 * Drives a USB HID card reader through a fixed command sequence and reports the outcome to a
 * ReadCardListener on the main thread. A start call sets the shared stopped and singleRead flags
 * and stores the listener. It then goes through startReadCard, readCardLoop and submitReadTask,
 * which queues one read on a single-thread executor. That task writes four commands, parses the
 * last reply into cardData and cardTypeCode, and posts either message 1004 with the card data or a
 * 1005 status through the main-thread handler. Socket error callbacks resubmit the read, while
 * readCardStop and readCardDestory clear the listener, set stopped and cancel any unfinished task.
 */
package com.vallerex.local.usb

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.vallerex.bean.IdCardData
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.constants.LocalCmd
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.SocketDataListener
import com.vallerex.local.INSdk
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ReadCardUsb_TC : INSdk, SocketDataListener {
    private var readCardListener: ReadCardListener? = null
    private var idCardData: IdCardData? = null
    /**
     * Holds the last submitted read so that a new submission or a stop can cancel it if it has not
     * finished.
     */
    @Volatile
    private var readTask: Future<*>? = null
    /**
     * True for a one-shot start, which makes startReadCard skip the command it sends before
     * continuous reading.
     */
    private var singleRead = false
    /**
     * cardData and cardTypeCode are written on the executor thread and copied into locals before
     * being posted to the main thread.
     */
    private var cardData = ""
    private var cardTypeCode = 0

    /**
     * Runs on the main thread, so listener callbacks never run on the executor thread. 1005
     * carries "code"/"str" in its Bundle. 1004 carries the card data in obj and the card type code
     * in arg1, as they were when the message was sent.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            1001 -> {
                idCardData?.let {
                    readCardListener?.onReadIDCardSuccess(it)
                }
            }

            1004 -> {
                val data = msg.obj as String
                LogUtils.i("readcard", "ic寻卡成功：$data")
                readCardListener?.onReadICCardSuccess(data, msg.arg1)
            }

            1005 -> {
                val code = msg.data.getInt("code")
                val state = msg.data.getString("str")
                readCardListener?.onReadCardState(code, state)
            }

            1002 -> {
                val text = "异常读卡关闭"
                LogUtils.i("readcard", text)
                SocketManager.SocketClose()
            }

            1003 -> SocketManager.SocketClose()
        }
        true
    }

    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Starts true. readCardStart only proceeds while it is true, the stop methods set it back, and
     * readCardLoop and usbOpenReadCard refuse to start a read while it is set.
     */
    @Volatile
    private var stopped = true

    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        // The endpoint is replaced only when both an IP and a nonzero port are given; otherwise
        // the previously stored values stay in Constant and SpManager.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.serviceIp = ip
            SpManager.servicePort = port
        }
        SpManager.deviceId = DevicesUtils.getDeviceId(context)
        SpManager.token = ""
        SpManager.appid = appid
        UsbHidDevice.getInstance().initDevice(context, appid, initListener)
    }

    @Synchronized
    override fun readCardOnceStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardOnceStart(context, readCardListener)
        LogUtils.i("readcard", "开启外部调用单次读卡")
        // Unlike readCardStart there is no stopped check here, so a one-shot read restarts even
        // while a continuous read is running.
        stopped = false
        singleRead = true
        this.readCardListener = readCardListener
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        startReadCard()
    }


    @Synchronized
    override fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        LogUtils.i("readcard", "开启读卡11")
        // A second call while reading is ignored, which also keeps the first listener in place.
        if (!stopped) {
            return
        }
        stopped = false
        singleRead = false
        this.readCardListener = readCardListener
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        startReadCard()
    }

    init {
        // Constructing the reader marks the global read type as USB.
        Constant.READCARD_TYPE = ReadCardType.USB
    }

    private fun startReadCard() {
        LogUtils.i("readcard", "开启读卡")
        // Only continuous reads with USB open send CMD_CloseAutoScan and read one 64-byte reply.
        if (Constant.OPEN_USB && !singleRead) {
            UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.CMD_CloseAutoScan)
            UsbHidDevice.getInstance().usbReadMsg(64)
        }
        // Without a listener no status is sent and no task is queued, although the USB command
        // above has already gone out.
        if (readCardListener == null) return
        sendReadCardMsg(
            StatusCode.READCARD_READING.code,
            "开启读卡"
        )
        readCardLoop()
    }

    private fun readCardLoop() {
        LogUtils.i("readcard", "开启任务")
        try {
            // On an exception the catch reports a failure and calls this method again; the stopped
            // check is what ends that repetition.
            if (stopped) return
            cardData = ""
            submitReadTask(false)

        } catch (e: Exception) {
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "未知异常" + StatusCode.UNKONW_ERROR.code
            )
            LogUtils.e("readcard", "寻卡未知异常" + e.message)
            readCardLoop()
        }
    }

    private fun submitReadTask(
        delay: Boolean
    ) {
        // A still-running task is interrupted, which ends it at its next sleep through the catch
        // at the bottom of the task.
        readTask?.takeIf { !it.isDone }?.cancel(true)
        // With USB marked closed no task is queued, and the caller only gets a failure status.
        if (!Constant.OPEN_USB) {
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "USB异常，请检查设备" + StatusCode.USB_NOINTERFACE_CODE.code
            )
            return
        }

        val startTime = if (delay) 0L else SystemClock.elapsedRealtime()
        readTask = executor.submit(Runnable {
            try {
                var cmd: ByteArray

                sendReadCardMsg(
                    StatusCode.FIND_CARD_START.code,
                    StatusCode.FIND_CARD_START.msg
                )

                // Send each command in turn; the reply to the last one carries the card data
                cmd = byteArrayOf(
                    0xf1.toByte(),
                    0x02,
                    0xe0.toByte(),
                    0x50
                )
                // Each command is written, followed by a 20 ms pause and a 64-byte read; the
                // replies to the first three are not inspected.
                UsbHidDevice.getInstance().usbWriteMsg(cmd)
                Thread.sleep(20)
                UsbHidDevice.getInstance().usbReadMsg(64)
                cmd = byteArrayOf(
                    0xf1.toByte(),
                    0x09,
                    0x0a,
                    0x00,
                    0x00,
                    0xA4.toByte(),
                    0x00,
                    0x00,
                    0x02,
                    0x3f,
                    0x00
                )
                UsbHidDevice.getInstance().usbWriteMsg(cmd)
                Thread.sleep(20)
                UsbHidDevice.getInstance().usbReadMsg(64)
                cmd = byteArrayOf(
                    0xf1.toByte(),
                    0x09,
                    0x0b,
                    0x00,
                    0x00,
                    0xA4.toByte(),
                    0x00,
                    0x00,
                    0x02,
                    0x00,
                    0x05
                )
                UsbHidDevice.getInstance().usbWriteMsg(cmd)
                Thread.sleep(20)
                UsbHidDevice.getInstance().usbReadMsg(64)
                cmd = byteArrayOf(
                    0xf1.toByte(),
                    0x07,
                    0x0a,
                    0x00,
                    0x00,
                    0xb0.toByte(),
                    0x85.toByte(),
                    0x00,
                    0x00
                )
                UsbHidDevice.getInstance().usbWriteMsg(cmd)
                Thread.sleep(20)
                // Both results are reset before the final read, so a missing or short reply leaves
                // the type code at -1 and the data empty.
                cardTypeCode = -1
                cardData = ""
                val revdata = UsbHidDevice.getInstance().usbReadMsg(64)
                // The reply must have more than 20 bytes, so index 20 exists, and it must start
                // with 0xf1 followed by 0x00.
                if (revdata != null && revdata.size > 20 && revdata[0] == 0xf1.toByte() && revdata[1] == 0.toByte()) {
                    val bytesStr = BytesUtils.bytesToHexString(revdata)
                    // cardData is characters 26 to 41 of the hex string, and the type code is its
                    // characters 4 to 7.
                    cardData = bytesStr.subSequence(26,42).toString()
                    val code = cardData.subSequence(4,8).toString()
                    // For example, a code of 6605 gives CARD_LCT_OLD, 6699 falls through to
                    // CARD_LCT_NORMAL, and 1234 leaves the type code at -1, which is reported as a
                    // failure.
                    if (code == "6604"){
                        cardTypeCode = StatusCode.CARD_LCT_STUDENT.code
                    }else if (code == "6605") {
                        cardTypeCode = StatusCode.CARD_LCT_OLD.code
                    }else if (code.startsWith("66")) {
                        cardTypeCode = StatusCode.CARD_LCT_NORMAL.code
                    }
                }

                val data = cardData
                val typeCode = cardTypeCode
                if (typeCode != -1 && data.isNotEmpty()) {
                    sendReadCardMsg(
                        StatusCode.READCARD_SUCCESS.code,
                        "其他类型卡类型，解码完成"
                    )
                    // The type code travels in arg1 and the card string in obj, which is where the
                    // 1004 branch reads them.
                    handler.obtainMessage(1004, typeCode, 0, data).sendToTarget()
                    // The voice command is written once, and written a second time only when that
                    // first write returns null.
                    if (Constant.OPEN_VOICE && UsbHidDevice.getInstance()
                            .usbWriteMsg(LocalCmd.cmd_voice) == null
                    ) {
                        UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.cmd_voice)
                    }
                } else {
                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                }

            } catch (e: Exception) {
                // Any exception, including an interrupted sleep after cancel, becomes a
                // READCARD_FAILE status instead of escaping into the executor.
                sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常" + e.message)
            }
        })

    }

    /**
     * Packs the code and text into a Bundle under the keys the 1005 branch reads. It can be called
     * from any thread because delivery happens on the main looper.
     */
    fun sendReadCardMsg(code: Int, string: String) {
        LogUtils.i("readcard", "------------状态信息：$string")
        val message = handler.obtainMessage()
        message.what = 1005
        val bd = Bundle()
        bd.putInt("code", code)
        bd.putString("str", string)
        message.data = bd
        handler.sendMessage(message)
    }

    override fun onSocketOK() {
    }

    override fun onSocketReadError() {
        val string = "socket读取失败"
        sendReadCardMsg(StatusCode.READCARD_READING.code, string)
        // Each socket failure resubmits the read sequence, cancelling any unfinished one first.
        submitReadTask(true)
    }

    override fun onSocketWriteError() {
        val string = "socket写入失败,重试中"
        sendReadCardMsg(StatusCode.READCARD_READING.code, string)
        submitReadTask(true)
    }

    /**
     * socket连接失败
     */
    override fun onSocketError(type: Int) {
        val string = "服务连接失败,重试中"
        sendReadCardMsg(StatusCode.READCARD_READING.code, string)
        submitReadTask(true)
    }

    fun readCardDestory() {
        idCardData = null
        readCardListener = null
        stopped = true
        // Clearing OPEN_USB makes later submitReadTask calls report a USB failure until the flag
        // is set again.
        Constant.OPEN_USB = false
        readTask?.takeIf { !it.isDone }?.cancel(true)
        UsbHidDevice.getInstance().closeUsb()
    }

    override fun readCardStop() {
        LogUtils.i("readcard", "读卡关闭")
        idCardData = null
        // The listener is captured before it is cleared. Queued 1005 messages delivered afterwards
        // find no listener and are dropped, while the posted closing state still reaches the old
        // listener.
        val listener = readCardListener
        readCardListener = null
        stopped = true
        UsbHidDevice.getInstance().restartUsb()
        SocketManager.SocketClose()
        readTask?.takeIf { !it.isDone }?.cancel(true)
        handler.post { listener?.onReadCardState(StatusCode.READCARD_READING.code, "读卡关闭成功") }
    }

    override fun usbOpenReadCard() {
        // Only resumes a session that was already started; otherwise it reports that reading is
        // not open.
        if (stopped) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡未开启")
            return
        }
        startReadCard()
    }
}
