/*
 * Runs card reading for a USB HID reader that works together with a socket server. A worker task
 * on the parent's executor polls the reader for an 8-byte card UID and then opens the socket.
 * SecondData and processSocketData pass server data to the card as APDUs through
 * ReadCardUtils.localCmdUsbXZKJ and send the card's answers back. Once the server accepts, blocks
 * 3 to 6 are read over USB and passed to the parent's decodeBlock. Most failures either retry
 * through openSocket(true), which skips the card search and counts against Constant.maxretryCount,
 * or end the cycle: continuous mode then calls autoReadCard and single mode sets stopped. The
 * volatile stopped flag is shared by caller threads and the executor task and gates each step.
 */
package com.vallerex.local.usb_xzkj

import android.content.Context
import android.os.SystemClock
import com.vallerex.autograde.AutoGradeMannger
import com.vallerex.bean.RepSocketData
import com.vallerex.bean.isBusy
import com.vallerex.bean.isOutTime
import com.vallerex.bean.isTokenExpired
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.enums.StatusCode.FIND_CARD_FAIL
import com.vallerex.enums.StatusCode.FIND_CARD_START
import com.vallerex.enums.StatusCode.FIND_CARD_SUCCESS
import com.vallerex.enums.StatusCode.LOCAL_DATA_ERROR
import com.vallerex.enums.StatusCode.READCARD_FAILE
import com.vallerex.enums.StatusCode.READCARD_START
import com.vallerex.enums.StatusCode.READCARD_SUCCESS
import com.vallerex.enums.StatusCode.SOCKET_SYS_CODE
import com.vallerex.enums.StatusCode.USB_NOINTERFACE_CODE
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.SocketDataListener
import com.vallerex.local.ReadCardParent
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils

/**
 * Supports two modes chosen at start: continuous reading, where each finished card starts a new
 * cycle, and single reading, where one attempt ends in the idle state.
 */
class ReadCardUsbXZKJ : ReadCardParent(), SocketDataListener {
    // the parent's read state under this reader's names
    private var usbData3: ByteArray? by this::dataBlock3
    private var usbData4: ByteArray? by this::dataBlock4
    private var usbData5: ByteArray? by this::dataBlock5
    private var usbData6: ByteArray? by this::fingerprintData
    private var cardFoundTime: Long by this::startTime
    private var cardUuid: String by this::uuid
    private var listener: ReadCardListener? by this::readCardListener
    private var readData: Boolean by this::decoding
    private var socketCmdData: String? by this::pendingDecodeCmd
    private var socketTask: java.util.concurrent.Future<*>? by this::future
    /**
     * Written from caller threads and from the executor task, hence volatile; true means idle, and
     * the task and its polling loop check it to quit.
     */
    @Volatile private var stopped = true
    /**
     * True after readCardOnceStart: each end of a read sets stopped instead of calling
     * autoReadCard.
     */
    private var singleReadCard = false
    private var readCount = 0
    /**
     * Counts socket openings for the current card; autoReadCard resets it, and openSocket fails
     * the read once it exceeds Constant.maxretryCount.
     */
    private var retryCount = 0

    init {
        // Constructing this reader sets the process-wide reader type.
        Constant.READCARD_TYPE = ReadCardType.USB_XZKJ
    }

    /**
     * 读USB数据
     */
    fun readUsbData() {
        // Reads blocks 3 to 6 in order, and stops early as soon as openSocket or readCardStop
        // clears readData.
        for (i in 3..6) {
            LogUtils.i("readcard", "当前解码进度=========================== readUsbData: $i ======= readData: $readData ====================")
            if (!readData) {
                break
            }
            // Channel 0, step i, with the matching entry of CMD_USB_READ; firstLocalData uses
            // entry 0 of the same table.
            val data = ReadCardUtils.localCmdUsbXZKJ(0, i, LocalCmdXZKJ.CMD_USB_READ[i])
            // A missing reply ends the whole read, with no retry: continuous mode starts a new
            // cycle and single mode goes idle.
            if (data == null) {
                sendReadCardMsg(READCARD_FAILE.code, "本地通信异常，读卡结束" + LOCAL_DATA_ERROR.code)
                if (!singleReadCard) {
                    autoReadCard()
                } else {
                    stopped = true
                }
                return
            }
            // Each block is stored in the parent's field before decodeBlock runs, and decodeBlock
            // receives only the block number.
            when (i) {
                3 -> {
                    usbData3 = data
                    decodeBlock(3)
                }

                4 -> {
                    usbData4 = data
                    decodeBlock(4)
                }

                5 -> {
                    usbData5 = data
                    decodeBlock(5)
                }

                6 -> {
                    usbData6 = data
                    decodeBlock(6)
                }
            }
        }
    }

    /**
     * Handles the server's first data by stripping its framing and sending it to the card. It then
     * runs internal authentication and returns the first 8 bytes of both card answers to the
     * server in one message.
     */
    override fun SecondData(data: RepSocketData?) {
        LogUtils.i("readcard", "当前解码进度===========================2===========================")
        try {
            val ds = data?.data
            val sli: ByteArray?
            val findData: ByteArray?
            val inData: ByteArray?
            val findDataCopy: ByteArray
            val inCheckDataCopy: ByteArray?
            sli = ds?.let { ds.size - 4 }?.let { ByteArray(it) }
            if (sli == null) {
                throw NullPointerException()
            }
            ds.let { System.arraycopy(it, 3, sli, 0, sli.size) }
            findData = ReadCardUtils.localCmdUsbXZKJ(
                0,
                1, LocalCmdXZKJ.CMD_APDU + sli
            )

            if (findData == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信失败1,重试中" + LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }
            // A card answer shorter than 8 bytes throws here, and the catch turns that into a
            // retry.
            findDataCopy = findData.copyOfRange(0, 8)
            LogUtils.i("readcard", "--------findDataCopy长度: ${findDataCopy.size}")


            inData = ReadCardUtils.localCmdUsbXZKJ(
                0,
                1, LocalCmdXZKJ.CMD_APDU + LocalCmdXZKJ.CMD_InternalAuthentic_APDU
            )
            if (inData == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信失败2,重试中" + LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }
            inCheckDataCopy = inData.copyOfRange(0, 8)
            LogUtils.i("readcard", "--------inCheckDataCopy长度: ${inCheckDataCopy.size}")

            // Gives 16 bytes, the find answer followed by the authentication answer, which are
            // wrapped as socket command type 1.
            val comMsg = byteArrayOf() + findDataCopy + inCheckDataCopy
            val socketCmd = ReadCardUtils.socketCmd(1, comMsg)
            SocketManager.SocketWriteMsg(socketCmd!!)
            // Waits for the server's verdict on this worker thread.
            val socketReadMsg = SocketManager.socketReadMsg("")
            if (socketReadMsg == null) {
                sendReadCardMsg(StatusCode.READCARD_READING.code, "")
                openSocket(true)
                return
            }

            if (socketReadMsg.success) {
                processSocketData(socketReadMsg)
            } else {
                // Token expiry, busy and timeout replies are treated as transient and retried on a
                // fresh socket. Any other refusal closes the socket and ends this card.
                if (isTokenExpired(socketReadMsg.msg) || isBusy(socketReadMsg.msg) || isOutTime(
                        socketReadMsg.msg
                    )
                ) {
                    openSocket(true)
                } else {
                    SocketManager.SocketClose()
                    sendReadCardMsg(
                        READCARD_FAILE.code,
                        "" + socketReadMsg.msg
                    )
                    if (!singleReadCard) {
                        autoReadCard()
                    } else {
                        stopped = true
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("readcard", "")
            // Any exception, including a null from ReadCardUtils.socketCmd on the non-null
            // assertion, becomes a retry without a new card search.
            sendReadCardMsg(StatusCode.READCARD_READING.code, "")
            openSocket(true)
        }
    }

    /**
     * Starts a cycle for the next card unless stopped. It clears the pending command, retry count,
     * dn and uuid, then searches for a card through openSocket(false).
     */
    override fun autoReadCard() {
        LogUtils.i("readcard", "")
        try {
            if (stopped) return
            socketCmdData = ""
            retryCount = 0
            readCount = 0
            setDn("")
            setUuid("")
            openSocket(false)
        } catch (e: Exception) {
            // Reports an unknown error and calls itself, so repeated exceptions keep re-entering
            // until stopped is set or the call gets through.
            sendReadCardMsg(
                READCARD_FAILE.code,
                "" + StatusCode.UNKONW_ERROR.code
            )
            LogUtils.e("readcard", "" + e.message)
            autoReadCard()
        }
    }

    /**
     * Reads the card data at step 0 and keeps its hex form as dn. It then stores the data as
     * socket command type 0 in socketCmdData and calls handleSocketResult.
     */
    override fun firstLocalData() {
        try {
            val localData = ReadCardUtils.localCmdUsbXZKJ(
                0, 0, LocalCmdXZKJ.CMD_USB_READ[0]
            )
            // Anything other than exactly 32 bytes counts as a local error and is retried without
            // a new card search.
            if (localData == null || localData.size != 32) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }

            // An all-zero block of 32 bytes is treated as invalid data and retried in the same
            // way.
            if (BytesUtils.isByteArrayAllZero(localData)) {
                sendReadCardMsg(StatusCode.READCARD_READING.code, "")
                openSocket(true)
                return
            }
            val localHexData = BytesUtils.bytesToHexString(localData)
            setDn(localHexData)
            LogUtils.i("readcard", "" + dn)
            val comMsg = byteArrayOf() + localData
            socketCmdData = ReadCardUtils.socketCmd(0, comMsg)
            LogUtils.e("readcard", "-------------------------socketDnCmd")
            handleSocketResult()
        } catch (e: Exception) {
            sendReadCardMsg(StatusCode.READCARD_READING.code, "")
            openSocket(true)
        }
    }

    /**
     * Handles the server's accepting reply by sending its payload to the card as a step 2 APDU. If
     * the card answers, it enables readData and reads the data blocks.
     */
    fun processSocketData(socketReadMsg: RepSocketData?) {
        LogUtils.i("readcard", "当前解码进度===========================3===========================")
        val sli: ByteArray?
        val findData: ByteArray?
        try {
            val ds = socketReadMsg?.data

            // Uses the same framing as SecondData, keeping bytes 3 through size minus 2.
            sli = ds?.let { ds.size - 4 }?.let { ByteArray(it) }

            if (sli == null) {
                throw NullPointerException()
            }
            ds.let { System.arraycopy(it, 3, sli, 0, sli.size) }
            findData = ReadCardUtils.localCmdUsbXZKJ(
                0, 2, LocalCmdXZKJ.CMD_APDU + sli
            )
            if (findData == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信检查2失败，重试中" + LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }
            //进行USB读卡
            readData = true
            readUsbData()
        } catch (e: Exception) {
            LogUtils.e("readcard", "")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "")
            openSocket(true)
        }
    }

    /**
     * Does nothing until a listener is set; otherwise it reports reading and begins the first
     * cycle.
     */
    fun startReadCard() {
        if (listener == null) return
        sendReadCardMsg(StatusCode.READCARD_READING.code, "")
        readCount = 0
        autoReadCard()
    }

    /**
     * Closes any open socket and cancels any running task before submitting a new one, so
     * socketTask tracks a single worker. isRetry true keeps the found card and its timing and goes
     * straight to the socket step; false searches for a card first.
     */
    override fun openSocket(isRetry: Boolean) {
        readData = false
        SocketManager.SocketClose()
        if (null != socketTask && !socketTask!!.isDone) {
            socketTask?.cancel(true)
        }
        // With the USB interface closed, nothing is submitted and stopped keeps its value.
        if (!Constant.OPEN_USB) {
            sendReadCardMsg(
                READCARD_FAILE.code,
                "" + USB_NOINTERFACE_CODE.code
            )
            return
        }
        // A fresh search restarts the timing that later becomes distime, while retries keep the
        // earlier start.
        if (!isRetry) {
            //不是重连，则走USB寻卡逻辑
            cardFoundTime = SystemClock.elapsedRealtime()
        }

        // The rest runs on the executor thread and first checks stopped and the firmware upgrade
        // state again.
        socketTask = executor.submit(Runnable {
            if (stopped) return@Runnable
            //判断是否在更新固件
            if (AutoGradeMannger.init().isUpgradeing) return@Runnable
            try {
                if (!isRetry) {
                    UsbHidDeviceXZKJ.getInstance().usbReadOtherMsg()
                    if (!singleReadCard) {
                        sendReadCardMsg(FIND_CARD_START.code, FIND_CARD_START.msg)

                        // 距上次读卡成功不足1秒时先等待1秒
                        if (SystemClock.elapsedRealtime() - lastReadTime < 1000) {
                            SystemClock.sleep(1000)
                        }
                        // Polls every 500 ms until an 8-byte UID arrives that differs from the
                        // last decoded card, or any UID when Constant.resultRepeatIdCard is set. A
                        // card left on the reader is therefore not read again by default.
                        while (true) {
                            if (stopped) return@Runnable

                            if (!Constant.OPEN_USB) {
                                sendReadCardMsg(FIND_CARD_FAIL.code, FIND_CARD_FAIL.msg)
                                autoReadCard()
                                return@Runnable
                            }

                            UsbHidDeviceXZKJ.getInstance()
                                .usbWriteMsg(UsbHidDeviceXZKJ.getInstance().pushDataFormat(LocalCmdXZKJ.Cmd_Uid))
                            val uidResult = UsbHidDeviceXZKJ.getInstance().usbReadUidMsg(64)
                            // uuid is overwritten on every poll, failed ones included, before the
                            // length check.
                            this.setUuid(BytesUtils.bytesToHexString(uidResult))
                            SystemClock.sleep(500)
                            if (uidResult == null || uidResult.size != 8) continue
                            else if (idCardData?.uuid != cardUuid || Constant.resultRepeatIdCard) {
                                Constant.count = 0L
                                LogUtils.i("readcard", "${cardUuid}")
                                // Timing restarts when the card is found, so distime excludes the
                                // polling wait.
                                cardFoundTime = SystemClock.elapsedRealtime()
                                sendReadCardMsg(
                                    FIND_CARD_SUCCESS.code,
                                    FIND_CARD_SUCCESS.msg
                                )
                                break
                            }
                        }
                    } else {
                        // Single mode tries for the UID only once; a missing or wrong-length UID
                        // reports both a find failure and a read failure.
                        sendReadCardMsg(FIND_CARD_START.code, FIND_CARD_START.msg)

                        UsbHidDeviceXZKJ.getInstance()
                            .usbWriteMsg(UsbHidDeviceXZKJ.getInstance().pushDataFormat(LocalCmdXZKJ.Cmd_Uid))
                        val uidResult = UsbHidDeviceXZKJ.getInstance().usbReadUidMsg(64)
                        if (uidResult == null || uidResult.size != 8) {
                            sendReadCardMsg(FIND_CARD_FAIL.code, FIND_CARD_FAIL.msg)
                            sendReadCardMsg(READCARD_FAILE.code, "")
                            stopped = true
                            return@Runnable
                        } else {
                            Constant.count = 0L
                            cardFoundTime = SystemClock.elapsedRealtime()
                            sendReadCardMsg(
                                FIND_CARD_SUCCESS.code,
                                FIND_CARD_SUCCESS.msg
                            )
                            this.setUuid(BytesUtils.bytesToHexString(uidResult))
                            LogUtils.i("readcard", "${cardUuid}")
                        }
                    }
                    // Sent only after a fresh card search, never on retries.
                    sendReadCardMsg(READCARD_START.code, "")
                }
                // When idCardData already holds this UID, success is reported from it without the
                // socket. With resultRepeatIdCard set, this is how a card that stays on the reader
                // is reported again, and distime is the time since the card was found.
                if (idCardData?.uuid == cardUuid) {
                    voice()
                    lastReadTime = SystemClock.elapsedRealtime()
                    idCardData?.distime = SystemClock.elapsedRealtime() - cardFoundTime
                    sendReadCardMsg(
                        READCARD_SUCCESS.code,
                        ""
                    )
                    handler.sendEmptyMessage(1001)
                    if (!singleReadCard) {
                        autoReadCard()
                    } else {
                        stopped = true
                    }
                    return@Runnable
                } else {
                    // Otherwise the old result is dropped before the socket exchange.
                    idCardData = null
                }
                // retryCount starts at 0 for each card, so with maxretryCount 3 the socket opens
                // at counts 0 to 3, four times in all. The fifth call then fails with
                // SOCKET_SYS_CODE.
                if (retryCount > Constant.maxretryCount) {
                    LogUtils.i("readcard", "")
                    sendReadCardMsg(
                        READCARD_FAILE.code,
                        "" + SOCKET_SYS_CODE.code
                    )
                    if (!singleReadCard) {
                        autoReadCard()
                    } else {
                        stopped = true
                    }
                    return@Runnable
                } else {
                    retryCount++
                }
                LogUtils.i("readcard", "")
                // Passes this reader as the SocketDataListener, and the exchange goes on in its
                // callbacks.
                SocketManager.SocketOpen(this)
            } catch (e: Exception) {
                sendReadCardMsg(
                    READCARD_FAILE.code,
                    "" + e.message
                )
                LogUtils.e("readcard", "" + e.message)
                if (!singleReadCard) {
                    autoReadCard()
                } else {
                    stopped = true
                }
            }
        })
    }

    /**
     * Final shutdown. Unlike readCardStop, it clears Constant.OPEN_USB, so later openSocket calls
     * report USB_NOINTERFACE_CODE, and it closes the USB device instead of restarting it.
     */
    fun readCardDestory() {
        idCardData = null
        listener = null
        stopped = true
        Constant.OPEN_USB = false
        if (null != socketTask && !socketTask!!.isDone) {
            socketTask?.cancel(true)
        }
        UsbHidDeviceXZKJ.getInstance().closeUsb()
    }

    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        // The server address is replaced only when both ip and a nonzero port are given; otherwise
        // the current values stay.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.setServiceIp(ip)
            SpManager.setServicePort(port)
        }
        val deviceID = DevicesUtils.getDeviceId(context)
        SpManager.setDeviceId(deviceID)
        SpManager.setToken("")
        SpManager.setAppid(appid)
        UsbHidDeviceXZKJ.getInstance().initDevice(context, appid, initListener)
    }

    /**
     * Synchronized with readCardStart, so only one caller can switch stopped from true to false. A
     * call made while a read is running returns after the parent's call.
     */
    @Synchronized
    override fun readCardOnceStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardOnceStart(context, readCardListener)
        LogUtils.i("readcard", "开启外部调用单次读卡")

        if (!stopped) return
        stopped = false
        singleReadCard = true
        listener = readCardListener
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        startReadCard()
    }

    @Synchronized
    override fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        if (!stopped) return
        stopped = false
        singleReadCard = false
        listener = readCardListener
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        startReadCard()
    }

    /**
     * Sets stopped so the polling loop and the task quit. It also restarts the USB device, closes
     * the socket and cancels the task with interruption.
     */
    override fun readCardStop() {
        LogUtils.i("readcard", "")
        readData = false
        idCardData = null
        stopped = true
        UsbHidDeviceXZKJ.getInstance().restartUsb()
        SocketManager.SocketClose()
        if (null != socketTask && !socketTask!!.isDone) {
            socketTask?.cancel(true)
        }
        // The listener is copied before being cleared, so the posted callback still reaches it.
        val stopListener = listener
        handler.post { stopListener?.onReadCardState(StatusCode.READCARD_READING.code, "读卡关闭成功") }
        listener = null
    }

    /**
     * In single mode, every final success or failure message also sets stopped, in addition to the
     * explicit assignments elsewhere.
     */
    override fun sendReadCardMsg(code: Int, string: String) {
        super.sendReadCardMsg(code, string)
        if (READCARD_FAILE.code == code || READCARD_SUCCESS.code == code) {
            if (singleReadCard) {
                stopped = true
            }
        }
    }

    /**
     * Restarts reading only when no task is running, a read has been started and not stopped, and
     * a listener is set.
     */
    override fun usbOpenReadCard() {
        if (null != socketTask && !socketTask!!.isDone) {
            return
        }
        if (stopped) return
        if (listener == null) return
        startReadCard()
    }

    /**
     * Adds a beep on the reader through the USB play command when Constant.OPEN_VOICE is on.
     */
    override fun voice() {
        super.voice()
        //添加播放声音
        if (Constant.OPEN_VOICE) {
            UsbHidDeviceXZKJ.getInstance()
                .usbWriteMsg(UsbHidDeviceXZKJ.getInstance().pushDataFormat(LocalCmdXZKJ.Cmd_voice_play))
        }
    }
}
