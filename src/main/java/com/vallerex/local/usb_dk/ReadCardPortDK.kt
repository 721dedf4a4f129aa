/*
 * Drives a serial-port card reader: a listener on the shared SerialManager classifies incoming
 * frames by length and header bytes, then either reads the card inline or hands the work to the
 * executor, often as a CardReadTask. Server-assisted decoding runs in stages that relay commands
 * between socket and card. firstLocalData fetches a 32-byte DN and builds the first socket
 * command. SecondData relays the server reply to the card and returns two 8-byte answers, and
 * sendServerDataToCard relays the third reply before readCardDataBlocks reads blocks 3 to 6. Most
 * failures report a READING status and call openSocket(true); a refused server reply or a finished
 * card goes through autoReadCard, which resets per-card state and reinstalls the listener. State
 * is shared through parent fields under delegated names, with readStopped gating each stage and
 * readData cutting block reading short; readCardInitSerialPort opens the port, readCardStart
 * starts the loop, and readCardStop or readCardDestory end it.
 */
package com.vallerex.local.usb_dk

import android.content.Context
import android.os.SystemClock
import com.vallerex.autograde.AutoGradeMannger
import com.vallerex.bean.RepSocketData
import com.vallerex.bean.isBusy
import com.vallerex.bean.isOutTime
import com.vallerex.bean.isTokenExpired
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.constants.NFcCmd
import com.vallerex.enums.EnableCardScanType
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.SocketDataListener
import com.vallerex.local.ReadCardParent
import com.vallerex.net.SocketManager
import com.vallerex.serial.SerialManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils
import java.io.File

class ReadCardPortDK() : ReadCardParent(), SocketDataListener {
    // the parent's read state under this reader's names
    private var block3: ByteArray? by this::dataBlock3
    private var block4: ByteArray? by this::dataBlock4
    private var block5: ByteArray? by this::dataBlock5
    private var block6: ByteArray? by this::fingerprintData
    private var cardInfo: String by this::uuid
    private var cardType: Int by this::icCardType
    private var findStartTime: Long by this::startTime
    private var future3: java.util.concurrent.Future<*>? by this::future
    private var readData: Boolean by this::decoding
    private var readListener: ReadCardListener? by this::readCardListener
    private var socketCmd: String? by this::pendingDecodeCmd
    /**
     * Starts true, so nothing runs until readCardStart clears it. It is volatile because the
     * serial callback, executor tasks and the stop calls read and write it from different threads,
     * and each stage checks it before going on.
     */
    @Volatile private var readStopped = true
    /**
     * When true, sendReadCardMsg stops the loop after the first final success or failure instead
     * of letting autoReadCard start another search; readCardStart sets it back to false.
     */
    private var singleReadCard = false
    private var readCount = 0
    internal var retryCount = 0
    /**
     * isStopped and readEndTime expose readStopped and the parent's lastReadTime inside the module
     * through the same kind of delegation.
     */
    internal var isStopped: Boolean by this::readStopped
    internal var readFinished = false
    internal var readEndTime: Long by this::lastReadTime

    /**
     * Constructing the reader writes SERIALPORT_DK into the global reader type, so the most
     * recently created reader decides that value.
     */
    init {
        Constant.READCARD_TYPE = ReadCardType.SERIALPORT_DK
    }



    /**
     * The port comes from the DKPortApdu singleton, so the APDU calls below and this class's open,
     * close and listener calls all act on one shared serial connection.
     */
    val serialManager: SerialManager = DKPortApdu.getInstance().serialManager

    /**
     * DN数据
     */
    var dnData: ByteArray = ByteArray(0)


    /**
     * 发送数服务器码
     */
    override fun firstLocalData() {
        // Uses dnData when it holds exactly 32 bytes; otherwise it asks the card for the DN with
        // two APDUs. A DN that is missing, not 32 bytes or all zeros is rejected, and each
        // rejection reports READING and calls openSocket(true), so the card is retried rather than
        // dropped. On success the hex DN goes into dn, and ReadCardUtils.socketCmd(-1, ...) builds
        // the first server command before handleSocketResult takes over.
        try {
            if (dnData.isEmpty() || dnData.size != 32) {
                val cmddn = DKPortApdu.getInstance()
                    .sendAPDUWithReturn(NFcCmd.CMD_SectorDN).second
                if (cmddn == null) {
                    sendReadCardMsg(
                        code = StatusCode.READCARD_READING.code,
                        string = "dn码失败，重试中" + StatusCode.LOCAL_DATA_ERROR.code
                    )
                    openSocket(true)
                    return
                }
                val cmd = DKPortApdu.getInstance()
                    .sendAPDUWithReturn(NFcCmd.CMD_READ_DN)
                if (cmd.second == null || cmd.second!!.size != 32) {
                    sendReadCardMsg(
                        code = StatusCode.READCARD_READING.code,
                        string = "dn码失败，重试中" + StatusCode.LOCAL_DATA_ERROR.code
                    )
                    openSocket(true)
                    return
                }
                if (BytesUtils.isByteArrayAllZero(cmd.second!!)) {
                    sendReadCardMsg(
                        code = StatusCode.READCARD_READING.code,
                        string = "dn码失败，重试中"
                    )
                    openSocket(true)
                    return
                }
                // A 32-byte DN becomes a 64-character hex string.
                dn = BytesUtils.bytesToHexString(cmd.second!!)
                LogUtils.i("readcard", "获取DN成功：$dn")
                socketCmd = ReadCardUtils.socketCmd(-1, cmd.second!!)
            } else {
                dn = BytesUtils.bytesToHexString(dnData)
                LogUtils.i("readcard", "获取DN成功：$dn")
                socketCmd = ReadCardUtils.socketCmd(-1, dnData!!)
            }
            LogUtils.e("readcard", "-------------------------socketDnCmd");
            handleSocketResult()
        } catch (e: java.lang.Exception) {
            sendReadCardMsg(
                code = StatusCode.READCARD_READING.code,
                string = "服务器解码失败:1，重试中"
            )
            openSocket(true)
        }
    }


    override fun SecondData(data: RepSocketData?) {
        LogUtils.i("readcard", "当前解码进度===========================2===========================")
        // Second stage: relays the server's command to the card, then sends the card's answer and
        // its internal-authentication answer back to the server.
        try {
            val cmd2DataBytes = data?.data
                ?: throw kotlin.NullPointerException()
            // The server frame carries the card command between a 3-byte head and a 1-byte tail. A
            // 20-byte frame gives a 16-byte command copied from offsets 3 to 18. A frame shorter
            // than 4 bytes makes the size negative and throws, and the catch turns that into a
            // retry.
            val cmd2Data = ByteArray(cmd2DataBytes.size - 4)
            System.arraycopy(cmd2DataBytes, 3, cmd2Data, 0, cmd2Data.size)
            val findCard = DKPortApdu.getInstance()
                .sendAPDUWithReturn(cmd2Data)
            if (findCard.second == null) {
                sendReadCardMsg(
                    code = StatusCode.READCARD_READING.code,
                    string = "本地通信失败1,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }
            // copyOfRange throws if the card answered with fewer than 8 bytes, which also lands in
            // the catch and retries; the same holds for the internal-authentication answer below.
            val findDataCopy = findCard.second?.copyOfRange(0, 8)
            LogUtils.i("readcard", "--------findDataCopy长度: ${findDataCopy?.size}")
            val internalCmd = DKPortApdu.getInstance()
                .sendAPDUWithReturn(NFcCmd.CMD_InternalAuthentic)
            if (internalCmd.second == null) {
                sendReadCardMsg(
                    code = StatusCode.READCARD_READING.code,
                    string = "本地通信失败2,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }
            val inCheckDataCopy = internalCmd.second?.copyOfRange(0, 8)
            LogUtils.i("readcard", "--------inCheckDataCopy长度: ${inCheckDataCopy?.size}")
            val header: kotlin.ByteArray = byteArrayOf(0x06, 0x02)
            // Two header bytes plus two 8-byte answers give an 18-byte payload for socketCmd(1,
            // ...).
            val combinedArray: ByteArray = header + findDataCopy!! + inCheckDataCopy!!
            val socketCmd = ReadCardUtils.socketCmd(1, combinedArray) //组成读卡指令
                ?: throw kotlin.NullPointerException()
            SocketManager.SocketWriteMsg(socketCmd)
            // Waits for the server reply tagged BBB2; a null result means no usable reply and
            // triggers a retry.
            val data3 = SocketManager.socketReadMsg("BBB2")
            if (data3 == null) {
                sendReadCardMsg(
                    code = StatusCode.READCARD_READING.code,
                    string = "服务器解码失败2，重试中"
                )
                openSocket(true)
                return
            }
            if (!data3.success) {
                // Token-expired, busy and timeout messages count as transient, so the card is read
                // again through openSocket(true) instead of being reported as failed.
                if (data3.msg.isTokenExpired() || data3.msg.isBusy() || data3.msg.isOutTime()) {
                    openSocket(true)
                    return
                }
                // Any other refusal is final for this card: the socket is closed and
                // READCARD_FAILE is reported. The loop then starts a fresh search, or in
                // single-read mode it stops.
                SocketManager.SocketClose()
                sendReadCardMsg(
                    code = StatusCode.READCARD_FAILE.code,
                    string = "读卡失败，${data3.msg}"
                )

                if (!singleReadCard) {
                    autoReadCard()
                } else {
                    readStopped = true
                }
                return
            }
            sendServerDataToCard(data3)
        } catch (e: java.lang.Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常:2")
            sendReadCardMsg(
                code = StatusCode.READCARD_READING.code,
                string = "服务器 解码异常，重试中"
            )
            openSocket(true)
        }
    }

    /**
     * 开始监听USB读卡
     */
    override fun openSocket(isRetry: Boolean) {
        // Clearing readData first stops a running readCardDataBlocks loop on another thread, and
        // cancelling future3 interrupts the previous task before any new one is submitted below.
        readData = false
        SocketManager.SocketClose()
        if (future3 != null && !future3!!.isDone) {
            future3!!.cancel(true);
        }
        // A closed port reports FAILE and returns, and nothing further is scheduled from this
        // call.
        if (!serialManager.isOpen) {
            sendReadCardMsg(
                code = StatusCode.READCARD_FAILE.code,
                string = "串口开启异常，请检查设备" + StatusCode.USB_NOINTERFACE_CODE.code
            )
            return
        }
        // A stopped reader or an upgrade in progress in AutoGradeMannger also ends the call
        // silently, after the socket and the old task have already been torn down.
        if (readStopped) return
        if (AutoGradeMannger.init().isUpgradeing) return
        // A fresh search (isRetry false) stamps the start time and installs a new frame listener.
        // A retry skips detection and resubmits CardReadTask with no frame.
        if (!isRetry) {
            findStartTime = SystemClock.elapsedRealtime()
            sendReadCardMsg(code = StatusCode.FIND_CARD_START.code, string = StatusCode.FIND_CARD_START.msg)
            serialManager.setOnReceiveDataListener(object : SerialManager.onReceiveDataListener {
                override fun OnReceiverData(message: String?, bytes: ByteArray?) {
                    // Frames arriving after stop, empty frames and the 3-byte AA01EA frame are
                    // dropped with no status.
                    if (readStopped) return
                    if (bytes == null || bytes.isEmpty()) return
                    if (bytes.size == 3 && BytesUtils.bytesToHexString(bytes) == "AA01EA") {
                        return
                    }
                    when {
                        //IC卡
                        bytes.size == 8 && bytes[0] == 0xAA.toByte() && bytes[2] == 1.toByte() && (bytes[3] == 1.toByte()) -> {
                            sendReadCardMsg(
                                code = StatusCode.FIND_CARD_SUCCESS.code,
                                string = StatusCode.FIND_CARD_SUCCESS.msg
                            )
                            cardType = StatusCode.CARD_IC.code
                            uuid = BytesUtils.bytesToHexString(bytes.copyOfRange(4, 8))
                            sendReadCardMsg(
                                code = StatusCode.READCARD_SUCCESS.code,
                                string = "其他类型卡类型，解码完成"
                            )
                            handler.sendEmptyMessage(1004)
                            voice()
                            autoReadCard()
                            return
                        }
                        //其他类型卡
                        bytes.size > 4 && bytes[0] == 0xAA.toByte() && bytes[2] == 1.toByte() && ((bytes[3] == 4.toByte()) || (bytes[3] == 3.toByte())) -> {
                            if (!Constant.hasEnableCardScanType(EnableCardScanType.CARD_LCT)) {
                                return
                            }
                            // Detaching the listener keeps further frames from starting a second
                            // task while this one runs; autoReadCard in the finally block installs
                            // a new listener.
                            serialManager.setOnReceiveDataListener(null)
                            future3 = executor.submit(object : Runnable {
                                override fun run() {
                                    try {
                                        cardType = -1
                                        sendReadCardMsg(
                                            code = StatusCode.FIND_CARD_SUCCESS.code,
                                            string = StatusCode.FIND_CARD_SUCCESS.msg
                                        )
                                        val updatefile =
                                            DKPortApdu.getInstance().sendAPDUWithReturn(
                                                byteArrayOf(
                                                    0x00,
                                                    0xB0.toByte(),
                                                    0x85.toByte(),
                                                    0x00,
                                                    0x00
                                                )
                                            )
                                        // Answers shorter than 20 bytes fail the card. Otherwise
                                        // the uuid is taken from bytes 8 to 15 as 16 hex
                                        // characters.
                                        if (updatefile.second == null || updatefile.second!!.size < 20) {
                                            sendReadCardMsg(
                                                code = StatusCode.READCARD_FAILE.code,
                                                string = StatusCode.READCARD_FAILE.msg
                                            )
                                            return
                                        }
                                        uuid = BytesUtils.bytesToHexString(
                                            updatefile.second!!.copyOfRange(
                                                8,
                                                16
                                            )
                                        )
                                        // cardInfo is the same property as uuid, so characters 4
                                        // to 7 are the hex of answer bytes 10 and 11. The value
                                        // 6604 gives the student type, 6605 the old type and any
                                        // other 66xx the normal type. Anything else leaves
                                        // cardType at -1, so no success is reported.
                                        val type = cardInfo.subSequence(4, 8).toString()
                                        if (type == "6604") {
                                            cardType = StatusCode.CARD_LCT_STUDENT.code
                                        } else if (type == "6605") {
                                            cardType = StatusCode.CARD_LCT_OLD.code
                                        } else if (type.startsWith("66")) {
                                            cardType = StatusCode.CARD_LCT_NORMAL.code
                                        }
                                        if (cardType != -1 && cardInfo.isNotEmpty()) {
                                            sendReadCardMsg(
                                                code = StatusCode.READCARD_SUCCESS.code,
                                                string = "其他类型卡类型，解码完成"
                                            )
                                            handler.sendEmptyMessage(1004)
                                            voice()
                                        }
                                        // This return still runs the finally block, so every
                                        // outcome (success, short answer or exception) ends with
                                        // autoReadCard starting the next search.
                                        return
                                    } catch (e: java.lang.Exception) {
                                        sendReadCardMsg(
                                            code = StatusCode.READCARD_FAILE.code,
                                            string = "异常" + e.message
                                        )
                                        LogUtils.e("readcard", "未知异常" + e.message)
                                    } finally {
                                        autoReadCard()
                                    }

                                }
                            })
                            return
                        }
                        //身份证
                        bytes.size >= 43 && bytes[0] == 0xAA.toByte() && bytes[1] == 0x29.toByte() && bytes[2] == 0x1F.toByte() -> {
                            sendReadCardMsg(
                                code = StatusCode.FIND_CARD_SUCCESS.code,
                                string = StatusCode.FIND_CARD_SUCCESS.msg
                            )
                            serialManager.setOnReceiveDataListener(null)
                            future3 = executor.submit(CardReadTask(this@ReadCardPortDK, bytes))
                            return
                        }
                        //身份证
                        bytes.size >= 43 && bytes[0] == 0xBB.toByte() && bytes[1] == 0x00.toByte() && bytes[2] == 0x4C.toByte() -> {
                            sendReadCardMsg(
                                code = StatusCode.FIND_CARD_SUCCESS.code,
                                string = StatusCode.FIND_CARD_SUCCESS.msg
                            )
                            serialManager.setOnReceiveDataListener(null)
                            future3 = executor.submit(CardReadTask(this@ReadCardPortDK, bytes))
                            return;
                        }
                    }


                }
            })
        } else {
            future3 = executor.submit(CardReadTask(this@ReadCardPortDK, null))
        }

    }


    /**
     * 发送服务器第三次码到天线
     */
    fun sendServerDataToCard(data: RepSocketData?) {
        LogUtils.i("readcard", "当前解码进度===========================3===========================")
        // Third stage: the server frame is stripped as in SecondData (3 head bytes, 1 tail byte)
        // and sent to the card. Only a null answer counts as failure.
        try {
            val dataBytes = data?.data ?: throw kotlin.NullPointerException()
            val cmd = ByteArray(dataBytes.size - 4)
            System.arraycopy(dataBytes, 3, cmd, 0, cmd.size)
            val response2 =
                DKPortApdu.getInstance().sendAPDUWithReturn(cmd)
            if (response2.second == null) {
                sendReadCardMsg(
                    code = StatusCode.READCARD_READING.code,
                    string = "本地通信检查2失败，重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }
            // Setting readData marks decoding as active. openSocket and readCardStop clear it,
            // which is how the block loop is cut short.
            readData = true
            readCardDataBlocks()
        } catch (e: java.lang.Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常:3")
            sendReadCardMsg(
                code = StatusCode.READCARD_READING.code,
                string = "服务器 解码异常，重试中"
            )
            openSocket(true)
        }
    }

    /**
     * 开始读取卡数据块
     */
    fun readCardDataBlocks() {
        // Reads blocks 3 to 6 in order, using the command list NFcCmd.CMD_READ_DATA[index - 3] for
        // each, so that table must have at least four rows.
        for (index in 3..<7) {
            if (!readData) {
                break
            }
            LogUtils.i("readcard", "当前解码进度=========================== readUsbData: $index ======= readData: $readData ====================")
            var value: ByteArray? = null
            for (j in 0..<NFcCmd.CMD_READ_DATA[index - 3].size) {
                // Checked before every command, so a stop or retry on another thread ends the read
                // within one APDU.
                if (!readData) {
                    return
                }
                val updatefile =
                    DKPortApdu.getInstance().sendAPDUWithReturn(NFcCmd.CMD_READ_DATA[index - 3][j])
                if (updatefile.second == null) {
                    sendReadCardMsg(
                        code = StatusCode.READCARD_READING.code,
                        string = "本地通讯失败,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                    )
                    openSocket(true)
                    return
                }
                // The first command's answer is discarded, the second starts the block and later
                // answers are appended. For example, a list of four commands gives answers 2, 3
                // and 4 joined in order. With a single-command list the block stays null.
                when (j) {
                    0 -> { }
                    1 -> {
                        value = updatefile.second
                    }

                    else -> {
                        value = if (value != null) {
                            val hexString = updatefile.second
                            value + hexString!!
                        } else {
                            null
                        }
                    }
                }
            }
            // Each block is stored in the parent's field before decodeBlock(index) runs, so blocks
            // are decoded one by one as they arrive rather than after all four.
            when (index) {
                3 -> {
                    block3 = value
                    decodeBlock(3)
                }

                4 -> {
                    block4 = value
                    decodeBlock(4)
                }

                5 -> {
                    block5 = value
                    decodeBlock(5)
                }

                6 -> {
                    block6 = value
                    decodeBlock(6)
                }
            }
        }

    }


    /**
     * Clears the listener, marks the reader stopped, sets Constant.OPEN_SERIALPORT to false and
     * closes the port. Unlike readCardStop, it sends no closing message and leaves the socket
     * alone.
     */
    fun readCardDestory() {
        readListener = null
        this.readCardListener = null
        readStopped = true
        Constant.OPEN_SERIALPORT = false
        if (future3 != null && !future3!!.isDone) {
            future3!!.cancel(true)
        }
        serialManager.close()
    }


    override fun readCardInitSerialPort(
        context: Context,
        appid: String,
        device: File,
        baudrate: Int,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        // The server address is saved to Constant and SpManager only when both ip and port are
        // given; otherwise the stored values are left as they were.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.serviceIp = ip
            SpManager.servicePort = port
        }
        // The token is cleared on every init, so any token kept from before is dropped.
        Constant.SNH = appid
        SpManager.deviceId = DevicesUtils.getDeviceId(context)
        SpManager.token = ""
        SpManager.appid = appid
        // The baud rate is passed as a string. The listener gets ININ_OK or ININ_FAILE depending
        // only on whether the port opened.
        if (serialManager.open(device.absolutePath, baudrate.toString())) {
            initListener.onResponse(StatusCode.ININ_OK.code)
        } else {
            initListener.onResponse(StatusCode.ININ_FAILE.code)
        }
    }


    /**
     * Synchronized so that two starts cannot both pass the readStopped check. The listener is
     * replaced before that check, so calling start while running swaps the listener without
     * starting a second loop.
     */
    @Synchronized
    override fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        this.readCardListener = readCardListener
        // 避免重复启动, 只能在当前读卡关闭状态下，重新开启正常
        if (!readStopped) {
            return
        }
        readStopped = false
        singleReadCard = false
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        if (this.readCardListener != null) {
            sendReadCardMsg(
                code = StatusCode.READCARD_READING.code,
                string = "开启读卡"
            )
            readCount = 0
            autoReadCard()
        }

    }


    override fun readCardStop() {
        LogUtils.i("readcard", "读卡关闭")
        // readData and readStopped are cleared before the socket closes and the task is cancelled.
        // A task woken by the closed socket or by the interrupt then sees the stop, and its
        // openSocket(true) returns without retrying.
        readData = false
        readStopped = true
        SocketManager.SocketClose()
        if (future3 != null && !future3!!.isDone) {
            future3!!.cancel(true)
        }
        // The handler reads the listener when the message runs, so the closing message takes the
        // listener along: it is cleared right below.
        val listener = readCardListener
        handler.post { listener?.onReadCardState(StatusCode.READCARD_READING.code, "读卡关闭成功") }
        this.readCardListener = null
        serialManager.close()
    }

    /**
     * In single-read mode any final success or failure stops the loop, so the next autoReadCard
     * returns at once.
     */
    override fun sendReadCardMsg(code: Int, string: String) {
        super.sendReadCardMsg(code, string)
        // 支持单次读卡，关闭读卡循环任务
        if ((StatusCode.READCARD_FAILE.code==code || StatusCode.READCARD_SUCCESS.code == code) && singleReadCard) {
            readStopped = true
        }
    }

    override fun voice() {
        super.voice()
        if (Constant.OPEN_VOICE) {

        }
    }

    /**
     * Starts one search: it clears the previous card's socket command, counters and dn, then
     * openSocket(false) installs the frame listener. It returns at once when the reader is
     * stopped, which is how each restart path ends after stop.
     */
    override fun autoReadCard() {
        LogUtils.i("readcard", "开启任务")
        try {
            if (readStopped) return
            socketCmd = ""
            retryCount = 0
            readCount = 0
            dn = ""
            openSocket(false)
        } catch (e: Exception) {
            sendReadCardMsg(
                code = StatusCode.READCARD_FAILE.code,
                string = "未知异常" + StatusCode.UNKONW_ERROR.code
            )
            LogUtils.e("readcard", "寻卡未知异常" + e.message)
            autoReadCard();

        }
    }


}
