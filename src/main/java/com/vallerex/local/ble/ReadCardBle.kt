/*
 * Runs card reading over a Bluetooth reader: a background task asks the reader to auto-scan, waits
 * for a card, then either identifies non-ID cards locally with a chain of probe commands or opens
 * a socket for a server-assisted ID-card decode. In the decode, firstLocalData, SecondData and
 * processSocketDataStep3 pass reader replies to the server and server replies back to the reader
 * in turn; readUsbData then pulls blocks 3 to 6 and hands each to decodeBlock. The read buffers,
 * cached card, pending command, start time and task belong to the parent and are reached through
 * delegated properties. The stopped and singleReadCard flags decide whether each outcome loops
 * back to autoReadCard or ends the session.
 */
package com.vallerex.local.ble

import android.content.Context
import android.os.SystemClock
import com.vallerex.autograde.AutoGradeMannger
import com.vallerex.bean.RepSocketData
import com.vallerex.bean.isBusy
import com.vallerex.bean.isOutTime
import com.vallerex.bean.isTokenExpired
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.constants.LocalCmd
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.SocketDataListener
import com.vallerex.local.ReadCardParent
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils

class ReadCardBle : ReadCardParent(), SocketDataListener {
    // the parent's read state under this reader's names
    private var block3: ByteArray? by this::dataBlock3
    private var block4: ByteArray? by this::dataBlock4
    private var block5: ByteArray? by this::dataBlock5
    private var block6: ByteArray? by this::fingerprintData
    private var cachedIdCard: com.vallerex.bean.IdCardData? by this::idCardData
    private var cardType: Int by this::icCardType
    private var dnSocketCmd: String? by this::pendingDecodeCmd
    private var readStartTime: Long by this::startTime
    private var readTask: java.util.concurrent.Future<*>? by this::future
    private var readingActive: Boolean by this::decoding
    /**
     * Volatile because the executor task polls it while start and stop run on other threads; it
     * starts true so the first start call passes its guard.
     */
    @Volatile private var stopped = true
    /**
     * True means one read and then stop; false means every success or failure loops back to
     * autoReadCard.
     */
    private var singleReadCard = false
    /**
     * Counts the 100 ms polls for the auto-scan acknowledgement in openSocket; once it passes 5
     * the scan is restarted.
     */
    private var readRetryCount = 0
    /**
     * Socket opens within one card read; autoReadCard resets it, and openSocket fails the read
     * once it exceeds 3, so at most four opens happen per card.
     */
    private var socketRetryCount = 0
    /**
     * Only forwards to the parent's handleSocketResult; firstLocalData stores dnSocketCmd before
     * calling it.
     */
    private fun sendDnSocketCmd() = handleSocketResult()


    /**
     * Constructing this reader sets the process-wide read type to BLE.
     */
    init {
        Constant.READCARD_TYPE = ReadCardType.BLE
    }


    /**
     * Synchronized together with readCardStart so two start calls cannot both see stopped as true
     * and launch two sessions. The parent call runs before the guard, so it runs even when a
     * session is already active.
     */
    @Synchronized
    override fun readCardOnceStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardOnceStart(context, readCardListener)
        LogUtils.i(tag, "开启外部调用单次读卡")
        if (!stopped) {
            return
        }
        stopped = false
        singleReadCard = true
        this.readCardListener = readCardListener
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        startReadCard()
    }

    /**
     * Same guard as readCardOnceStart but in continuous mode, where each finished card leads
     * straight into the next scan.
     */
    @Synchronized
    override fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        LogUtils.i(tag, "开启读卡11")
        if (!stopped) {
            return
        }
        stopped = false
        singleReadCard = false
        this.readCardListener = readCardListener
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        startReadCard()
    }

    /**
     * Clears readingActive and sets stopped before closing the socket and cancelling the task, so
     * loops in the running task see the stop at their next check.
     */
    override fun readCardStop() {
        LogUtils.i(tag, "读卡关闭")
        readingActive = false
        cachedIdCard = null
        stopped = true
        SocketManager.SocketClose()
        if (readTask != null && !readTask!!.isDone) {
            readTask!!.cancel(true)
        }
        // The listener is captured before being nulled so the posted callback still reaches the
        // caller that started the session.
        val listener = readCardListener
        handler.post { listener?.onReadCardState(StatusCode.READCARD_READING.getCode(), "读卡关闭成功") }
        readCardListener = null
    }

    /**
     * Restarts reading only inside a started session that still has a listener; before any start
     * it reports a failure instead.
     */
    override fun usbOpenReadCard() {
        if (stopped) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.getCode(), "读卡未开启")
            return
        }
        if (readCardListener == null) {
            return
        }
        startReadCard()
    }

    fun startReadCard() {
        // In continuous mode the reader's auto-scan is switched off first, and the reply is read
        // with a 200 timeout value before scanning is set up again.
        if (!singleReadCard) {
            BleManager.getInit().sendData(LocalCmd.CMD_CloseAutoScan)
            BleManager.getInit().readDataSync(200)
        }
        if (readCardListener == null) {
            return
        }
        // While a firmware upgrade is running no scan is started; the caller is only told to wait.
        if (AutoGradeMannger.init().isUpgradeing) {
            sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "读卡板正在升级中，请稍后...")
            return
        }
        sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "开启读卡")
        readRetryCount = 0
        autoReadCard()
    }

    /**
     * 自动寻卡
     */
    override fun autoReadCard() {
        LogUtils.i(tag, "开启任务")
        // Resets the per-card state (pending command, retry counters, DN, uuid) and starts a fresh
        // scan task with isRetry false, so the start time is taken anew.
        try {
            if (stopped) return
            dnSocketCmd = ""
            socketRetryCount = 0
            readRetryCount = 0
            setDn("")
            setUuid("")
            openSocket(false)
        } catch (e: Exception) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.getCode(), "未知异常" + StatusCode.UNKONW_ERROR.getCode())
            LogUtils.e(tag, "寻卡未知异常" + e.message)
            autoReadCard()
        }
    }


    /**
     * Sends the first read command to the reader and turns bytes 2 to 33 of its reply into the DN,
     * 32 bytes giving 64 hex characters. A null reply or any exception retries through
     * openSocket(true), which skips scanning and keeps the original start time.
     */
    override fun firstLocalData() {
        try {
            val cmd1: ByteArray? = LocalCmd.CMD_USB_READ[0]
            val socketDnData: ByteArray? = ReadCardUtils.localCmdBLE(0, 0, cmd1!!)
            if (socketDnData == null) {
                sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "dn码失败，重试中" + StatusCode.LOCAL_DATA_ERROR.getCode())
                openSocket(true)
                return
            }
            val dn = ByteArray(32)
            System.arraycopy(socketDnData, 2, dn, 0, 32)

            val hexString: String = BytesUtils.bytesToHexString(dn)
            setDn(hexString)
            LogUtils.i(tag, "身份证DN码：" + " " + this.dn)

            // Built as step 0 of the socket exchange and stored before sendDnSocketCmd, so the
            // parent finds it when the send runs.
            dnSocketCmd = ReadCardUtils.socketCmd(0, socketDnData)
            LogUtils.e(tag, "-------------------------socketDnCmd")
            sendDnSocketCmd()
        } catch (e: Exception) {
            sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "服务器解码失败:1，重试中")
            openSocket(true)
        }
    }

    /**
     * Takes the 8 bytes at offset 10 of the server reply, appends them to the second read command
     * and sends the result to the reader. The reader's reply goes to the server as step 1, and the
     * answer is read with the "BBB2" argument.
     */
    override fun SecondData(data: RepSocketData?) {
        LogUtils.i(tag, "当前解码进度===========================2===========================")
        try {
            val cmd2: ByteArray = LocalCmd.CMD_USB_READ[1]
            val cmdData2: ByteArray = data!!.getData()!!
            val res2 = ByteArray(8)
            // A reply shorter than 18 bytes makes arraycopy throw, which lands in the catch and
            // retries the socket step.
            System.arraycopy(cmdData2, 10, res2, 0, res2.size)
            val localCmd = cmd2 + res2
            val localCmddata = ReadCardUtils.localCmdBLE(0, 1, localCmd)
            if (localCmddata == null) {
                sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "本地通信检查1失败,重试中" + StatusCode.LOCAL_DATA_ERROR.getCode())
                openSocket(true)
                return
            }
            val socketCmd: String? = ReadCardUtils.socketCmd(1, localCmddata)
            SocketManager.SocketWriteMsg(socketCmd!!)
            val socketStr2: RepSocketData? =
                SocketManager.socketReadMsg("BBB2")

            if (socketStr2 == null) {
                sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "服务器解码失败2，重试中")
                openSocket(true)
            } else {
                if (!socketStr2.getSuccess()) {
                    //token 过期
                    if (isTokenExpired(socketStr2.getMsg()) || isBusy(socketStr2.getMsg()) || isOutTime(socketStr2.getMsg())) {
                        openSocket(true)
                    } else {
                        SocketManager.SocketClose()
                        sendReadCardMsg(StatusCode.READCARD_FAILE.getCode(), "读卡失败，" + socketStr2.getMsg())
                        if (!singleReadCard) {
                            autoReadCard()
                        } else {
                            stopped = true
                        }
                    }
                    return
                }
                processSocketDataStep3(socketStr2)
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e(tag, "---------------------------服务器解码异常:2")
            sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    /**
     * 处理服务器返回数据并读卡 解码3
     *
     * @param data
     */
    fun processSocketDataStep3(data: RepSocketData?) {
        LogUtils.i(tag, "当前解码进度===========================3===========================")
        try {
            val cmd3: ByteArray = LocalCmd.CMD_USB_READ[2]
            val cmdData3: ByteArray? = data?.getData()
            val res3 = ByteArray(8)
            // If the reply had no data, arraycopy throws on the null source and the catch retries
            // the socket step.
            System.arraycopy(cmdData3, 10, res3, 0, res3.size)
            val dataBytes3 = cmd3 + res3
            val localData4 = ReadCardUtils.localCmdBLE(0, 2, dataBytes3)
            if (localData4 == null) {
                sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "本地通信检查2失败，重试中" + StatusCode.LOCAL_DATA_ERROR.getCode())
                openSocket(true)
            } else {
                readingActive = true
                readUsbData()
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e(tag, "---------------------------服务器解码异常:3")
            sendReadCardMsg(StatusCode.READCARD_READING.getCode(), "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    /**
     * Reads result blocks 3 to 6 in order, each with the read command of the same index. It stops
     * early when openSocket or readCardStop clears readingActive from another thread.
     */
    fun readUsbData() {
        //读取解码结果
        var i = 3
        while (i < 7) {
            LogUtils.i(
                tag,
                "当前解码进度=========================== readUsbData: " + i + " ======= readData: " + readingActive + " ===================="
            )
            if (!readingActive) break
            val cmdRead: ByteArray? = LocalCmd.CMD_USB_READ[i]
            val res: ByteArray? = ReadCardUtils.localCmdBLE(0, i, cmdRead!!)
            // A null reader reply ends the whole card rather than retrying, since the decode state
            // on the reader side is part way through.
            if (res == null) {
                sendReadCardMsg(StatusCode.READCARD_FAILE.getCode(), "本地通信异常，读卡结束" + StatusCode.LOCAL_DATA_ERROR.getCode())
                SocketManager.SocketClose()
                if (!singleReadCard) autoReadCard()
                else stopped = true
                return
            }
            // Each block is stored in its parent buffer before decodeBlock runs for that index, so
            // decodeBlock(6) runs after blocks 3 to 5 are already stored.
            when (i) {
                3 -> {
                    block3 = res
                    decodeBlock(3)
                }

                4 -> {
                    block4 = res
                    decodeBlock(4)
                }

                5 -> {
                    block5 = res
                    decodeBlock(5)
                }

                6 -> {
                    block6 = res
                    decodeBlock(6)
                }
            }
            i++
        }
    }

    override fun isStopReadCard(): Boolean {
        return stopped
    }

    /**
     * socket开启
     *
     * @param isRetry
     */
    override fun openSocket(isRetry: Boolean) {
        // 终止读卡任务
        readingActive = false
        SocketManager.SocketClose()
        if (readTask != null && !readTask!!.isDone) {
            readTask!!.cancel(true)
        }
        // Without a connection nothing is scheduled, so the scan loop halts until a start or
        // usbOpenReadCard call runs again.
        if (!BleManager.getInit().isConnect) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.getCode(), "蓝牙未连接，请检查设备" + StatusCode.LOCAL_DATA_ERROR.getCode())
            return
        }
        // Only a fresh scan resets the start time, so time reported for a card includes all of its
        // socket retries.
        if (!isRetry) {
            readStartTime = SystemClock.elapsedRealtime()
        }
        readTask = executor.submit(Runnable {
            if (stopped) return@Runnable
            if (AutoGradeMannger.init()
                    .isUpgradeing
            ) return@Runnable
            try {
                // Only a fresh scan talks to the reader here; a retry skips directly to the cache
                // check and socket open.
                if (!isRetry) {
                    LogUtils.i(tag, "发送自动读卡指令")
                    BleManager.getInit().sendData(LocalCmd.CMD_OpenAutoScan)
                    readRetryCount = 0
                    // Polls every 100 ms. When readRetryCount reaches 6 the task sleeps 400 ms,
                    // clears the reader data and restarts; that is seven reads and 600 ms of
                    // polling in all.
                    var dd: ByteArray? = BleManager.getInit().readData(0)
                    while (dd == null) {
                        if (readRetryCount > 5) {
                            Thread.sleep(400)
                            BleManager.getInit().resetData()
                            autoReadCard()
                            return@Runnable
                        }
                        readRetryCount++
                        Thread.sleep(100)
                        dd = BleManager.getInit().readData(0)
                    }

                    readRetryCount = 0

                    // 检查数据并处理条件不满足时的逻辑
                    if (dd[0] != LocalCmd.CMD_AutoScan_OK[0] || dd[1] != LocalCmd.CMD_AutoScan_OK[1]) {
                        BleManager.getInit().resetData()
                        autoReadCard()
                        return@Runnable
                    }
                    //身份证寻卡成功开始读数据
                    sendReadCardMsg(StatusCode.FIND_CARD_START.getCode(), StatusCode.FIND_CARD_START.getMsg())
                    LogUtils.i(tag, "开始自动寻卡中")
                    BleManager.getInit().resetData()
                    dd = BleManager.getInit().readData(0)
                    // Waits in 50 ms steps until a reply longer than two bytes arrives, the
                    // session is stopped, or the link drops.
                    while (dd == null || dd.size <= 2) {
                        BleManager.getInit().resetData()
                        if (stopped) return@Runnable
                        if (!BleManager.getInit().isConnect) {
                            sendReadCardMsg(StatusCode.FIND_CARD_FAIL.getCode(), StatusCode.FIND_CARD_FAIL.getMsg())
                            autoReadCard()
                            return@Runnable
                        }
                        SystemClock.sleep(50)
                        dd = BleManager.getInit().readData(0)
                    }
                    LogUtils.i(tag, "寻卡成功：" + BytesUtils.bytesToHexString(dd))
                    // A second byte that differs from the ID-card acknowledgement sends the card
                    // down the local path, which never opens a socket.
                    if (dd[1] != LocalCmd.CMD_AutoScan_ID_OK[1]) {
                        sendReadCardMsg(StatusCode.FIND_CARD_SUCCESS.getCode(), StatusCode.FIND_CARD_SUCCESS.getMsg())
                        if (stopped) return@Runnable
                        // -1 marks an unidentified card; each probe below runs only while the type
                        // is still -1, so the first probe that matches wins.
                        cardType = -1
                        setUuid("")

                        BleManager.getInit().readData(200)
                        if (cardType == -1) {
                            BleManager.getInit().sendData(LocalCmd.GreenCityPass)
                            var status: ByteArray? = BleManager.getInit().readData(200)
                            if (status != null) {
                                // A reply of at least 20 bytes with header 0x15 0x00 gives a uuid
                                // of hex characters 24 to 39, which are bytes 12 to 19. Characters
                                // 4 to 7 of that uuid pick the type: "6604" student, "6605" old,
                                // any other "66" prefix normal. Any other value leaves the type at
                                // -1 with the uuid already set.
                                if (status.size >= 20 && status[0] == 0x15.toByte() && status[1] == 0x00.toByte()) {
                                    val orderId: String = BytesUtils.bytesToHexString(status)
                                    setUuid(orderId.subSequence(24, 40).toString())
                                    val card: String = uuid.subSequence(4, 8).toString()
                                    if (card == "6604") {
                                        cardType = StatusCode.CARD_LCT_STUDENT.getCode()
                                    } else if (card == "6605") {
                                        cardType = StatusCode.CARD_LCT_OLD.getCode()
                                    } else if (card.startsWith("66")) {
                                        cardType = StatusCode.CARD_LCT_NORMAL.getCode()
                                    }
                                }
                            }
                        }
                        if (cardType == -1) {
                            BleManager.getInit().sendData(LocalCmd.SocialCardId)
                            val status: ByteArray? = BleManager.getInit().readData(200)
                            // A reply with header 0x14 0x00 marks a social card, and its uuid is
                            // hex characters 14 to 39, which are bytes 7 to 19. A reply shorter
                            // than 20 bytes throws here, and the outer catch handles it.
                            if (status != null && status[0] == 0x14.toByte() && status[1] == 0x00.toByte()) {
                                cardType = StatusCode.CARD_SB.getCode()
                                val orderId: String = BytesUtils.bytesToHexString(status)
                                setUuid(orderId.subSequence(14, 40).toString())
                            }
                        }

                        if (cardType == -1) {
                            BleManager.getInit().sendData(LocalCmd.M1CardNo)
                            val status: ByteArray? = BleManager.getInit().readData(200)
                            // Both leading bytes nonzero marks an M1 card. Its uuid is the first 7
                            // bytes of the scan reply as 14 hex characters, a comma, then the
                            // first 8 bytes of the probe reply as 16 hex characters.
                            if (status != null && status[0] != 0x00.toByte() && status[1] != 0x00.toByte()) {
                                cardType = StatusCode.CARD_M1.getCode()
                                val cpuserialNumber: String = BytesUtils.bytesToHexString(dd)
                                setUuid(cpuserialNumber.subSequence(0, 14).toString())
                                val controlNumber: String = BytesUtils.bytesToHexString(status)
                                setUuid(uuid + "," + controlNumber.subSequence(0, 16).toString())
                            }
                        }

                        // 如果上面都没有，检查其他类型的卡
                        if (cardType == -1) {
                            // Fallback: byte 2 of the scan reply gives the serial length in bytes,
                            // and the serial starts at byte 3. For example, hex "xxxx04AABBCCDD"
                            // gives length 4 and uuid "AABBCCDD".
                            cardType = StatusCode.CARD_IC.getCode()
                            val serialNumber: String = BytesUtils.bytesToHexString(dd)
                            val length2: Int = BytesUtils.hexToDec(serialNumber.subSequence(4, 6).toString())
                            setUuid(serialNumber.subSequence(6, 6 + length2 * 2).toString())
                        }

                        // 返回卡类型和UUID
                        if (cardType != -1 && uuid.length > 0) {
                            if (Constant.OPEN_VOICE) {
                                if (!BleManager.getInit().sendData(LocalCmd.cmd_voice)) {
                                    BleManager.getInit().sendData(LocalCmd.cmd_voice)
                                }
                            }
                            sendReadCardMsg(StatusCode.READCARD_SUCCESS.getCode(), "其他类型卡类型，解码完成")
                            handler.sendEmptyMessage(1004)
                        }
                        // This path restarts scanning after 50 ms whatever singleReadCard says.
                        SystemClock.sleep(50)
                        autoReadCard()
                        return@Runnable
                    }

                    // For an ID card, bytes 3 to 10 of the scan reply become the uuid as 16 hex
                    // characters. The start time is reset so the reported time counts from card
                    // detection.
                    val dd2: ByteArray = ByteArray(8)
                    System.arraycopy(dd, 3, dd2, 0, dd2.size)
                    setUuid(BytesUtils.bytesToHexString(dd2))
                    LogUtils.i(tag, "寻卡成功")
                    readStartTime = SystemClock.elapsedRealtime()
                    sendReadCardMsg(StatusCode.FIND_CARD_SUCCESS.getCode(), StatusCode.FIND_CARD_SUCCESS.getMsg())
                    sendReadCardMsg(StatusCode.READCARD_START.getCode(), "读卡中...")
                }
                // 处理缓存身份证
                if (Constant.isOpenLocalCache) {
                    // With the local cache on, a card whose uuid matches the cached one is
                    // reported from the cache with no server round trip, and its distime is set to
                    // the elapsed time since readStartTime.
                    if (cachedIdCard?.uuid == uuid) {
                        if (cachedIdCard != null) {
                            cachedIdCard?.distime = (SystemClock.elapsedRealtime() - readStartTime)
                        }
                        if (Constant.OPEN_VOICE) {
                            if (!BleManager.getInit().sendData(LocalCmd.cmd_voice)) {
                                BleManager.getInit().sendData(LocalCmd.cmd_voice)
                            }
                        }
                        sendReadCardMsg(StatusCode.READCARD_SUCCESS.getCode(), "解码完成")
                        handler.sendEmptyMessage(1001)
                        if (!singleReadCard) autoReadCard()
                        else stopped = true
                        return@Runnable
                    }
                }

                // Dropped before the socket path so a card that differs from the cached one cannot
                // be reported from stale data.
                cachedIdCard = null
                if (socketRetryCount > 3) {
                    LogUtils.i(tag, "任务失败")
                    sendReadCardMsg(StatusCode.READCARD_FAILE.getCode(), "读卡失败" + StatusCode.SOCKET_SYS_CODE.getCode())
                    if (!singleReadCard) autoReadCard()
                    else stopped = true
                    return@Runnable
                }
                // Counted before the open, so with the check above, the fifth pass through here
                // for one card fails it.
                socketRetryCount++
                LogUtils.i(tag, "socket开启")
                // The rest of the decode goes through the listener callbacks that this object
                // receives as the SocketDataListener.
                SocketManager.SocketOpen(this@ReadCardBle)
            } catch (e: java.lang.Exception) {
                sendReadCardMsg(StatusCode.READCARD_FAILE.getCode(), "未知异常" + e.message)
                LogUtils.e(tag, "未知异常" + e.message)
                if (!singleReadCard) autoReadCard()
                else stopped = true
            }
        })
    }


    /**
     * Ends the session like readCardStop but sends no callback; the listener is dropped at once.
     */
    fun readCardDestory() {
        readingActive = false
        stopped = true
        SocketManager.SocketClose()
        cachedIdCard = null
        readCardListener = null
        if (readTask != null && !readTask!!.isDone) {
            readTask!!.cancel(true)
        }
    }

    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        // Server address and port are saved only when both are given; otherwise whatever was
        // stored before stays in use.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.setServiceIp(ip)
            SpManager.setServicePort(port)
        }
        val deviceId: String? = DevicesUtils.getDeviceId(context)
        SpManager.setDeviceId(deviceId)
        // The token is reset to empty on every init.
        SpManager.setToken("")
        SpManager.setAppid(appid)
        val res: Boolean = BleManager.getInit().isConnect
        if (res) {
            BleManager.getInit().sendData(LocalCmd.CMD_FirmwareVersion)
            // 读取固件信息
            val fw: ByteArray? = BleManager.getInit().readDataSync(500)
            // The firmware reply must have at least 4 bytes; the version is hex characters 4 to 7,
            // which are bytes 2 and 3.
            if (fw == null || fw.size < 4) {
                initListener.onResponse(StatusCode.ININ_FAILE.getCode())
                return
            }
            val firmware: String = BytesUtils.bytesToHexString(fw)
            Constant.firmwareVersion = firmware.substring(4, 8)
            LogUtils.e(tag, "固件版本: " + Constant.firmwareVersion)
            // 读取序列号
            BleManager.getInit().sendData(LocalCmd.CMD_ReadSerialNumber)
            val rsn: ByteArray? = BleManager
                .getInit().readDataSync(500)
            // The serial reply needs at least 8 bytes and a header matching the check command.
            // Bytes 2 to 7 give the hardware number as 12 hex characters.
            if (rsn == null || rsn.size < 8) {
                initListener.onResponse(StatusCode.ININ_FAILE.getCode())
                return
            }
            if (rsn[0] == LocalCmd.CMD_CheckSerialNumber[0] && rsn[1] == LocalCmd.CMD_CheckSerialNumber[1]) {
                val sn: ByteArray = ByteArray(6)
                System.arraycopy(rsn, 2, sn, 0, sn.size)
                Constant.hardwareNumber = BytesUtils.bytesToHexString(sn)
                // Joined with "&", so appid "a1", hardware "010203040506" and device "d" give
                // "a1&010203040506&d".
                Constant.SNH =
                    appid + "&" + Constant.hardwareNumber + "&" + deviceId
                SpManager.setSNH(Constant.SNH)
                SpManager.setHardwareNumber(Constant.hardwareNumber)
                LogUtils.e(
                    tag,
                    "读卡板序列号: " + Constant.hardwareNumber
                )
                initListener.onResponse(StatusCode.ININ_OK.getCode())
            } else {
                initListener.onResponse(StatusCode.ININ_FAILE.getCode())
            }
        } else {
            // Every failure path calls onResponse exactly once with the failure code, and nothing
            // is retried.
            initListener.onResponse(StatusCode.ININ_FAILE.getCode())
        }
    }
}
