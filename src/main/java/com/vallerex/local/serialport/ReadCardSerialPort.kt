/*
 * Runs a card reader over a serial port. It turns on the device's auto-scan, waits for a card and
 * then takes one of two paths. Cards the scan does not report as ID cards are probed locally with
 * card-type commands until one matches. ID cards go through a socket, where local read results and
 * server replies take turns, and then data blocks 3 to 6 are read. Control runs readCardStart →
 * serialPortOpenReadCard → autoReadCard → openSocket, which queues one task at a time on the
 * executor. SocketOpen is given this object as its listener, and firstLocalData, SecondData,
 * handleSocketData and readUsbBlocks then carry the exchange forward. Shared state lives in the
 * parent's fields, aliased below, and stopRead gates every stage. A failure either calls
 * openSocket(true), which retries the same card, or autoReadCard, which starts a new scan.
 */
package com.vallerex.local.serialport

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
import com.vallerex.enums.EnableCardScanType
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
import java.io.File

/**
 * Also serves as the socket listener. The stage methods run on whichever thread calls them, while
 * the scan runs on the parent's executor.
 */
class ReadCardSerialPort() : ReadCardParent(), SocketDataListener {
    // the parent's read state under this reader's names
    private var block3Data: ByteArray? by this::dataBlock3
    private var block4Data: ByteArray? by this::dataBlock4
    private var block5Data: ByteArray? by this::dataBlock5
    private var block6Data: ByteArray? by this::fingerprintData
    private var cachedIdCard: com.vallerex.bean.IdCardData? by this::idCardData
    private var cardData: String by this::uuid
    private var cardType: Int by this::icCardType
    /**
     * readUsbBlocks checks this before each block, so readCardStop, which clears it, can end block
     * reading between blocks.
     */
    private var dataReady: Boolean by this::decoding
    private var dnCodeHex: String by this::dn
    private var socketDnCmd: String? by this::pendingDecodeCmd
    /**
     * Holds the last task queued by openSocket. Both openSocket and readCardStop cancel it with
     * interruption if it is still running.
     */
    private var socketFuture: java.util.concurrent.Future<*>? by this::future
    /**
     * Volatile because the executor task polls it while readCardStart and readCardStop set it from
     * other threads. It starts true, so nothing runs before readCardStart.
     */
    @Volatile private var stopRead = true
    private var readPending = false
    /**
     * Counts resends of CMD_OpenAutoScan. It starts at 0 and fails once a read comes back null
     * with the count above 5, so there are 7 sends in total: the first plus 6 resends.
     */
    private var findCardRetry = 0
    /**
     * Counts socket opens for the current card. autoReadCard resets it, and openSocket compares it
     * with Constant.maxretryCount.
     */
    private var retryCount = 0

    init {
        // Every construction overwrites this global read type.
        Constant.READCARD_TYPE = ReadCardType.SERIALPORT
    }

    //当前解码进度
    override fun SecondData(data: RepSocketData?) {
        LogUtils.i("readcard", "当前解码进度===========================2===========================")
        try {
            // Builds the stage-1 command: the fixed CMD_USB_READ[1] bytes followed by 8 bytes
            // copied from offset 10 of the server reply.
            var blockData = LocalCmd.CMD_USB_READ[1]
            var dne_data: ByteArray = ByteArray(8)
            // A null reply or one shorter than 18 bytes makes arraycopy throw. The catch below
            // turns that into a retry.
            System.arraycopy(data?.data, 10, dne_data, 0, 8)
            blockData = blockData.plus(dne_data)

            // A null result means the local exchange for step 1 failed. The same card is then
            // retried without a new scan.
            val localData = ReadCardUtils.localCmdSerialPort(0, 1, blockData)
            if (localData == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信内部检查失败,重试中${StatusCode.LOCAL_DATA_ERROR.code}"
                )

                openSocket(true)
                return
            }
            // Wraps the local reply as socket step 1, writes it, and reads the reply matched
            // against "BBB2". A null read counts as a server decode failure.
            val socketCmd = ReadCardUtils.socketCmd(1, localData)
            SocketManager.SocketWriteMsg(socketCmd!!)
            val readData = SocketManager.socketReadMsg("BBB2")
            if (readData == null) {
                sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器解码失败2，重试中")

                openSocket(true)
                return
            } else {
                if (readData.success) {
                    // Success moves on to stage 2, which gets this reply.
                    handleSocketData(readData)
                } else if (isTokenExpired(readData.msg) || isBusy(readData.msg) || isOutTime(readData.msg)) {
                    openSocket(true)
                } else {
                    SocketManager.SocketClose()
                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡失败，${readData.msg}")
                    autoReadCard()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常:2")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    //自动找卡
    override fun autoReadCard() {
        LogUtils.i("readcard", "串口开启任务")
        try {
            // Returning here once stopped is what ends the restart chain that every failure path
            // relies on.
            if (stopRead) {
                return
            }
            // Clears the per-card state (socket retries, dn, pending decode command, scan resends)
            // so each new card starts from zero.
            retryCount = 0
            setDn("")
            socketDnCmd = ""
            findCardRetry = 0

            // false means a full scan, which also restarts the read timer.
            openSocket(false)
        } catch (e: Exception) {
            LogUtils.e("readcard", "寻卡未知异常" + e.message)
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "未知异常${StatusCode.UNKONW_ERROR.code}"
            )

            // Restarts after reporting. If reading has stopped, the nested call returns at once.
            autoReadCard()
        }
    }

    /**
     * Stage 0: sends CMD_USB_READ[0] locally, takes the 32-byte dn from reply bytes 2..33 and
     * keeps the step-0 socket command in socketDnCmd. It then passes to the parent's
     * handleSocketResult.
     */
    override fun firstLocalData(){
        try {
            val blockData = LocalCmd.CMD_USB_READ[0]
            val localData = ReadCardUtils.localCmdSerialPort(0, 0, blockData)
            if (localData == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "dn码失败，重试中${StatusCode.LOCAL_DATA_ERROR.code}"
                )

                openSocket(true)
                return
            }

            // A reply shorter than 34 bytes makes arraycopy throw, and the catch retries the same
            // card.
            var dn = ByteArray(32)
            System.arraycopy(localData, 2, dn, 0, 32)
            // An all-zero dn is rejected and the same card is retried.
            if (BytesUtils.isByteArrayAllZero(dn)) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "dn码失败，重试中"
                )
                openSocket(true)

                return
            }
            // The 32 bytes become a 64-character hex string stored as dn.
            val dnData = BytesUtils.bytesToHexString(dn)
            setDn(dnData)
            val socketCmd = ReadCardUtils.socketCmd(0, localData)
            // A null socket command throws here and lands in the catch, which retries.
            socketDnCmd = socketCmd!!
            LogUtils.i(
                "readcard",
                "-------------------------socketDnCmd" + socketDnCmd
            )
            handleSocketResult()

        } catch (e: Exception) {
            sendReadCardMsg(
                StatusCode.READCARD_READING.code, "服务器解码失败:1，重试中"
            )

            openSocket(true)
            return
        }
    }

    /**
     * Stage 2 works like SecondData but uses CMD_USB_READ[2] and local step 2. Once the local step
     * succeeds, it marks the data ready and reads the data blocks.
     */
    fun handleSocketData(data: RepSocketData?) {
        LogUtils.i("readcard", "当前解码进度===========================3===========================")
        try {
            var blockData = LocalCmd.CMD_USB_READ[2]
            var dne_data: ByteArray = ByteArray(8)
            System.arraycopy(data?.data, 10, dne_data, 0, 8)
            blockData = blockData.plus(dne_data)

            // Only the non-null check matters here. A null result retries the same card through
            // openSocket(true).
            val localDataBytes = ReadCardUtils.localCmdSerialPort(0, 2, blockData)
                ?: run {
                    sendReadCardMsg(
                        StatusCode.READCARD_READING.code,
                        "本地通信外部检查失败，重试中${StatusCode.LOCAL_DATA_ERROR.code}"
                    )
                    openSocket(true)
                    return
                }

            // This must be set before readUsbBlocks, which stops at once when the flag is false.
            dataReady=true

            readUsbBlocks()
        } catch (e: Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常:3")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    /**
     * Reads blocks 3, 4, 5 and 6 in that order (7 is excluded). Each reply goes into its aliased
     * parent field, and decodeBlock is called with the block number.
     */
    fun readUsbBlocks(){
        for(readUsbData in 3 until 7){
            LogUtils.i("readcard", "当前解码进度=========================== readUsbData: $readUsbData ======= readData: $dataReady ====================")
            if(!dataReady){
                break
            }
            // Only blocks 5 and 6 are preceded by SerialPortManager.readOtherMsg().
            if (readUsbData > 4) {
                SerialPortManager.readOtherMsg()
            }
            val blockData = LocalCmd.CMD_USB_READ[readUsbData]
            val localDataBytes = ReadCardUtils.localCmdSerialPort(
                0,
                readUsbData,
                blockData
            ) ?: run {
                sendReadCardMsg(
                    StatusCode.READCARD_FAILE.code,
                    "本地通信异常${StatusCode.LOCAL_DATA_ERROR.code}"
                )

                autoReadCard()
                return
            }
            when (readUsbData) {
                3 -> {
                    block3Data = localDataBytes
                    decodeBlock(3)
                }

                4 -> {
                    block4Data = localDataBytes
                    decodeBlock(4)
                }

                5 -> {
                    block5Data = localDataBytes
                    decodeBlock(5)
                }

                6 -> {
                    block6Data = localDataBytes
                    decodeBlock(6)
                }
            }
        }
    }

    //串口的连接
    override fun openSocket(skipFind:Boolean) {
        // Cancels any unfinished task so only one task drives the reader, then closes the socket
        // before queuing the next one.
        if (socketFuture != null && socketFuture?.isDone == false) {
                socketFuture!!.cancel(true)
        }
        SocketManager.SocketClose()
        // With the serial port flagged closed, nothing is queued and no restart follows.
        if (!Constant.OPEN_SERIALPORT) {
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "串口异常，读卡失败${StatusCode.SERIALPORT_NOINTERFACE_CODE.code}"
            )

            return
        }
        // Only a full scan restarts the timer. Retries keep the original start, so distime covers
        // the whole read.
        if (!skipFind) {
            lastReadTime = SystemClock.elapsedRealtime()
        }
        socketFuture=executor.submit(Runnable {
            // Checked on the executor thread when the task begins. It also skips work while
            // AutoGradeMannger reports an upgrade in progress.
            if (stopRead||AutoGradeMannger.init().isUpgradeing) {
                return@Runnable
            }
            try {
                // When skipFind is true, the scan is skipped and the task goes straight to the
                // cache check and the socket open.
                if (!skipFind) {
                    SerialPortManager.readOtherMsg()
                    try {
                        sendReadCardMsg(
                            StatusCode.FIND_CARD_START.code,
                            StatusCode.FIND_CARD_START.msg
                        )

                        SerialPortManager.writeMsg(LocalCmd.CMD_OpenAutoScan)
                        LogUtils.i("readcard", "发送寻卡指令")
                        // Waits for the auto-scan reply, passing 60 to readMsg and resending on
                        // each null as counted by findCardRetry.
                        var serial_msg = SerialPortManager.readMsg(60)
                        while (serial_msg == null) {
                            if (findCardRetry > 5) {
                                sendReadCardMsg(
                                    StatusCode.FIND_CARD_FAIL.code,
                                    StatusCode.FIND_CARD_FAIL.msg
                                )
                                sendReadCardMsg(
                                    StatusCode.READCARD_FAILE.code,
                                    "串口异常，请检查设备${StatusCode.SERIALPORT_NOINTERFACE_CODE.code}"
                                )
                                autoReadCard()
                                return@Runnable
                            } else {
                                findCardRetry++
                                SerialPortManager.writeMsg(LocalCmd.CMD_OpenAutoScan)
                                serial_msg = SerialPortManager.readMsg(60)
                            }
                        }
                        // A count above 3 means the device answered only after at least 4 resends.
                        // It is reset afterwards, so every scan starts again at 0.
                        if (findCardRetry > 3) {
                            sendReadCardMsg(
                                StatusCode.READCARD_READING.code,
                                "设备初始化完成"
                            )
                        }
                        findCardRetry = 0
                        // The first two reply bytes must match CMD_AutoScan_OK, or the scan starts
                        // over.
                        if (serial_msg[0] != LocalCmd.CMD_AutoScan_OK[0] || serial_msg[1] != LocalCmd.CMD_AutoScan_OK[1]) {
                            autoReadCard()
                            return@Runnable
                        }
                        LogUtils.i("readcard", "寻卡中")
                        // Polls with 50 ms pauses until a card is reported, reading stops, or the
                        // serial port is flagged closed.
                        var seri_cardData = SerialPortManager.readFindCardMsg(60)
                        while (seri_cardData == null) {
                            if (stopRead) {
                                return@Runnable
                            }
                            if (!Constant.OPEN_SERIALPORT) {
                                sendReadCardMsg(
                                    StatusCode.FIND_CARD_FAIL.code,
                                    StatusCode.FIND_CARD_FAIL.msg
                                )
                                sendReadCardMsg(
                                    StatusCode.READCARD_FAILE.code,
                                    "读卡失败${StatusCode.USB_NODEVICE_CODE.code}"
                                )

                                autoReadCard()
                                return@Runnable

                            } else {
                                SystemClock.sleep(50)
                                seri_cardData = SerialPortManager.readFindCardMsg(60)
                            }
                        }

                        // Clears the uuid and sets the type to -1 before classifying. -1 means the
                        // card is still unclassified.
                        setUuid("")
                        cardType = -1
                        // A second byte that differs from CMD_AutoScan_ID_OK[1] sends the card
                        // down the local path, which never uses the socket. A match takes the
                        // ID-card path in the else branch.
                        if (seri_cardData[1] != LocalCmd.CMD_AutoScan_ID_OK[1]) {
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_SUCCESS.code,
                                StatusCode.FIND_CARD_SUCCESS.msg
                            )

                            if (stopRead) {
                                return@Runnable
                            }


                            // The probes run in a fixed order (LCT, SB, M1, then the IC fallback).
                            // Each runs only if that type is enabled and no earlier probe set a
                            // type, so the first match wins.
                            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_LCT)
                                && cardType == -1
                            ) {
                                SerialPortManager.writeMsg(LocalCmd.GreenCityPass)
                                serial_msg = SerialPortManager.readMsg(60)
                                if (serial_msg != null) {
                                    // An LCT reply needs more than 20 bytes and the header 0x15
                                    // 0x00. The uuid is hex characters 24..39. Its characters 4..7
                                    // then pick the type: "6604" is student, "6605" is old, and
                                    // any other value starting with "66" is normal. For uuid
                                    // "1234660412345678" the code is "6604", so the card is
                                    // student.
                                    if (serial_msg.size > 20
                                        && serial_msg[0] == 0x15.toByte()
                                        && serial_msg[1] == 0x00.toByte()) {
                                        var cpuData = BytesUtils.bytesToHexString(serial_msg)

                                        setUuid(cpuData.subSequence(24, 40).toString())
                                        var cardArt = cardData.subSequence(4, 8).toString()
                                        if(cardArt=="6604"){
                                            cardType=StatusCode.CARD_LCT_STUDENT.code
                                        }else if(cardArt=="6605"){
                                            cardType=StatusCode.CARD_LCT_OLD.code
                                        }else if(cardArt!="6604"&&cardArt!="6605"&&cardArt.startsWith("66")){
                                            //城通卡
                                            cardType= StatusCode.CARD_LCT_NORMAL.code
                                        }

                                    }
                                }
                            }
                            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_SB)&&cardType == -1) {
                                SerialPortManager.writeMsg(LocalCmd.SocialCardId)
                                serial_msg = SerialPortManager.readMsg(60)
                                if (serial_msg != null) {
                                    // A social security reply needs the header 0x14 0x00. The uuid
                                    // is hex characters 16..41, which is 26 characters or 13
                                    // bytes.
                                    if(serial_msg[0] == 0x14.toByte() && serial_msg[1] == 0x00.toByte()){
                                        //社保卡
                                        cardType= StatusCode.CARD_SB.code

                                        var cpuData = BytesUtils.bytesToHexString(serial_msg)

                                        setUuid(cpuData.subSequence(16, 42).toString())

                                    }
                                }

                            }
                            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_M1)&&cardType == -1) {
                                SerialPortManager.writeMsg(LocalCmd.M1CardNo)
                                serial_msg = SerialPortManager.readMsg(60)
                                if (serial_msg != null) {
                                    // An M1 card needs both of the first two reply bytes to be
                                    // nonzero. The uuid joins the first 16 hex characters of the
                                    // scan report and of the M1 reply with a comma.
                                    if(serial_msg[0] != 0.toByte()&&serial_msg[1] != 0.toByte()) {
                                        //M1卡
                                        cardType= StatusCode.CARD_M1.code

                                        var beforeParam = BytesUtils.bytesToHexString(seri_cardData)
                                        setUuid(beforeParam.subSequence(0, 16).toString())
                                        var cardInitUuid = BytesUtils.bytesToHexString(serial_msg)
                                        setUuid(
                                            cardData + "," + cardInitUuid.subSequence(
                                                0,
                                                16
                                            )
                                        )
                                    }
                                }

                            }

                            // Fallback: byte 2 of the scan report (hex characters 4..5) is parsed
                            // into expireTime and used as a byte count. For 0x04, the uuid is hex
                            // characters 6..13.
                            if(cardType==-1){
                                //ic卡
                                cardType= StatusCode.CARD_IC.code

                                var cardCPU = BytesUtils.bytesToHexString(seri_cardData)

                                val expireTime =
                                    BytesUtils.hexToDec(cardCPU.subSequence(4, 6).toString())
                                val startIndex = 6
                                val endIndex = startIndex + expireTime * 2

                                setUuid(cardCPU.subSequence(startIndex, endIndex).toString())

                            }
                            //卡类型处理
                            if ( cardType!=-1&&cardData.isNotEmpty()) {
                                voice()

                                sendReadCardMsg(StatusCode.READCARD_SUCCESS.code,"其他类型卡类型，解码完成")
                                //结束读卡任务

                                handler.sendEmptyMessage(1004)
                            }
                            // After any card on this path, classified or not, scanning restarts
                            // after a 50 ms pause.
                            SystemClock.sleep(50)
                            autoReadCard()
                            return@Runnable

                        } else {
                            // ID-card path: the uuid is hex characters 6..21 of the scan report,
                            // which are bytes 3..10.
                            var cardInitUuid = BytesUtils.bytesToHexString(seri_cardData)

                            setUuid(cardInitUuid.substring(6, 22))
                            LogUtils.i("readcard", "寻卡成功")

                            sendReadCardMsg(
                                StatusCode.FIND_CARD_SUCCESS.code,
                                StatusCode.FIND_CARD_SUCCESS.msg
                            )
                            lastReadTime = SystemClock.elapsedRealtime()
                            var cardHeaderdData = cardInitUuid.substring(22, 26)
                            // When hex characters 22..25 are "4040", dn is taken from characters
                            // 28..91 (64 hex characters, 32 bytes) and the socket command is built
                            // as step -1. Otherwise dn stays empty, as autoReadCard left it.
                            if (cardHeaderdData == "4040") {
                                setDn(cardInitUuid.substring(28, 92))
                                val dnData = BytesUtils.hexStringToBytes(dnCodeHex)
                                socketDnCmd = ReadCardUtils.socketCmd(-1, dnData)!!

                                LogUtils.i("readcard", "dnData" + dnCodeHex)
                                LogUtils.i("readcard", "dnData" + socketDnCmd)
                            }
                        }
                    } catch (e1: Exception) {

                        sendReadCardMsg(
                            StatusCode.READCARD_FAILE.code,
                            "未识别卡类型，解码失败$e1"
                        )

                        autoReadCard()
                        return@Runnable
                    }
                    LogUtils.i("readcard", "寻卡成功")

                    sendReadCardMsg(StatusCode.READCARD_START.code, "读卡中...")
                }

                //获取缓存
                if (Constant.isOpenLocalCache) {
                    // A cache hit for the same uuid reuses the stored result and does not touch
                    // the socket. Only distime is refreshed from the read timer.
                    if (cachedIdCard?.uuid == cardData) {
                        //在缓存得结果上，更新耗时
                        cachedIdCard?.distime=SystemClock.elapsedRealtime() - lastReadTime
                        sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, "解码完成")

                        handler.sendEmptyMessage(1001)

                        voice()
                        autoReadCard()
                        return@Runnable
                    }
                }
                // A miss clears the entry, so a hit needs the cached card to be read again before
                // any other card.
                cachedIdCard = null

                // With maxretryCount at 3, opens happen at counts 0 to 3. That gives 4 opens, and
                // the fifth attempt fails and restarts scanning.
                if (retryCount > Constant.maxretryCount) {
                    LogUtils.e("readcard", "任务失败")
                    sendReadCardMsg(
                        StatusCode.READCARD_FAILE.code,
                        "读卡失败" + StatusCode.SOCKET_SYS_CODE.code
                    )

                    autoReadCard()
                    return@Runnable
                } else {
                    retryCount++

                    LogUtils.e("readcard", "socket开启")
                    // Later progress arrives through this object's SocketDataListener callbacks.
                    SocketManager.SocketOpen(this@ReadCardSerialPort)
                }
            } catch (e: Exception) {

                sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常${e.message}")
                LogUtils.e("readcard", "未知异常${e.message}")
                autoReadCard()
            }
        })
    }

    fun readCardDestory() {
        // The flag is cleared first, so readCardStop skips sending CMD_CloseAutoScan during
        // destroy.
        Constant.OPEN_SERIALPORT = false
        readCardStop()
        SerialPortManager.closeUsb()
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
        // The server address is saved only when ip is non-empty and port is nonzero. Otherwise the
        // earlier values stay.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.setServiceIp(ip)
            SpManager.setServicePort(port)
        }
        Constant.SNH = appid
        SpManager.setDeviceId(DevicesUtils.getDeviceId(context))
        SpManager.setToken("")
        SpManager.setAppid(appid)
        // The serial port's init outcome is reported through initListener.
        SerialPortManager.initSerialPort(context, device, baudrate, 0, initListener)
    }

    override fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        // The listener is replaced even when reading is already running, without restarting
        // anything.
        this.readCardListener = readCardListener
        if (!stopRead) { //已经开始，不允许重复开启
            return
        } else {
            // stopRead must be false before serialPortOpenReadCard, which returns at once while
            // stopped.
            stopRead = false
            readPending = false
            LogUtils.isLogToFile(
                SpManager.isLogSaveFile,
                context
            )
            serialPortOpenReadCard()
        }
    }


    override fun readCardStop() {
        LogUtils.i("readcard", "读卡关闭")
        // Turns off auto-scan on the device only while the port is flagged open, and only then
        // clears the flag.
        if (Constant.OPEN_SERIALPORT) {
            //重新发送关闭自动寻卡指令
            SerialPortManager.writeMsg(LocalCmd.CMD_CloseAutoScan)
            SerialPortManager.readOtherMsg()
        }
        Constant.OPEN_SERIALPORT = false
        dataReady=false
        cachedIdCard = null
        // The listener is captured before it is cleared, so the posted closing notice still
        // reaches the caller.
        val listener = readCardListener
        readCardListener = null
        stopRead = true
        // Cancelling interrupts a running task, and closing the socket ends any exchange in
        // progress.
        if (socketFuture != null && socketFuture?.isDone == false) {
            socketFuture!!.cancel(true)
        }
        SocketManager.SocketClose()
        handler.post { listener?.onReadCardState(StatusCode.READCARD_READING.code, "读卡关闭成功") }
    }

    override fun serialPortError() {
        sendReadCardMsg(
            StatusCode.READCARD_FAILE.code,
            "串口异常,读卡失败${StatusCode.SERIALPORT_NOINTERFACE_CODE.code}"
        )

        // A serial error reports the failure and then stops all reading.
        readCardStop()
    }

    /**
     * Needs reading to be started, a listener present and no board upgrade running.
     */
    override fun serialPortOpenReadCard() {
        if (stopRead) {
            return
        }
        if (readCardListener == null) {
            return
        }
        if (AutoGradeMannger.init().isUpgradeing) {
            sendReadCardMsg(StatusCode.READCARD_READING.code, "读卡板正在升级中，请稍后...")
            return
        }
        LogUtils.i("readcard", "开启读卡")
        // Auto-scan is turned off first, so the scan that autoReadCard starts in openSocket begins
        // from a disabled state.
        if (Constant.OPEN_SERIALPORT) {
            //重新发送关闭自动寻卡指令
            SerialPortManager.writeMsg(LocalCmd.CMD_CloseAutoScan)
            SerialPortManager.readOtherMsg()
            sendReadCardMsg(StatusCode.READCARD_READING.code, "读卡开启中")
            autoReadCard()
        } else {
            sendReadCardMsg(
                StatusCode.SERIALPORT_DATA_ERROR.code, "串口异常"
            )
        }
    }

    /**
     * Runs the parent's voice, then also sends cmd_voice to the device when OPEN_VOICE is set.
     */
    override fun voice() {
        super.voice()
        if (Constant.OPEN_VOICE) {
            SerialPortManager.writeMsg(LocalCmd.cmd_voice)
        }
    }
}
