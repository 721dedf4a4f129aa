/*
 * Runs a continuous card-reading loop on a USB HID reader and uses a socket server for an
 * authentication exchange before data blocks are read. readCardStart clears the stopped flag and
 * calls autoReadCard, which resets per-cycle counters and calls openSocket(false). That submits an
 * executor task which polls the reader for a card, records its uuid, and then either answers from
 * cached card data or opens a socket with this object as listener. firstLocalData, SecondData and
 * handleSocketData relay bytes between server and reader, ending in readUsbData filling blocks 3
 * to 6 for decodeBlock. A failure calls openSocket(true), which skips the card search and retries
 * the socket under a shared retry budget, and a finished cycle calls autoReadCard again unless
 * single-read mode sets stopped.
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
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils
import kotlin.collections.plus
import kotlin.collections.copyOfRange

/**
 * Also uses state it does not declare, such as future, executor, handler, uuid and idCardData,
 * from both caller threads and the executor task, so every flag that task checks must be visible
 * across threads.
 */
class ReadCardUsbDK : ReadCardParent(), SocketDataListener {
    // the parent's read state under this reader's names
    private var block3: ByteArray? by this::dataBlock3
    private var block4: ByteArray? by this::dataBlock4
    private var block5: ByteArray? by this::dataBlock5
    private var block6: ByteArray? by this::fingerprintData
    private var cardType: Int by this::icCardType
    /**
     * This aliases lastReadTime itself, so writing lastReadTime directly and writing
     * lastReadSuccessTime change the same parent value.
     */
    private var lastReadSuccessTime: Long by this::lastReadTime
    /**
     * True only from a successful handleSocketData until the next openSocket or readCardStop;
     * readUsbData checks it before each block and each command, so clearing it from another thread
     * cuts a block read short.
     */
    private var readData: Boolean by this::decoding
    /**
     * Set to the socket command built from the DN in firstLocalData, and blanked by autoReadCard
     * at the start of every cycle.
     */
    private var socketDnCmd: String? by this::pendingDecodeCmd
    /**
     * Volatile because the executor task polls it while readCardStart, readCardStop and
     * sendReadCardMsg write it from other threads; it starts true, so nothing runs before
     * readCardStart clears it.
     */
    @Volatile private var stopped = true
    /**
     * When true, a final success or failure sets stopped instead of starting another cycle;
     * readCardStart sets it false.
     */
    private var singleReadCard = false
    /**
     * Counts consecutive failed start-find attempts in openSocket; it goes back to 0 after a
     * successful attempt, after giving up, and in autoReadCard and restartReadCard.
     */
    private var findCardRetry = 0
    /**
     * Socket opens spent in one cycle; autoReadCard resets it, but openSocket(true) retries do
     * not, so all retries of one card share the budget.
     */
    private var retryCount = 0
    /**
     * Called once the DN and socketDnCmd are set, handing control to the parent's
     * handleSocketResult.
     */
    private fun onDnReady() = handleSocketResult()

    init {
        // Constructing this reader overwrites the global reader type, so whichever reader was
        // constructed last is the one recorded.
        Constant.READCARD_TYPE = ReadCardType.USB_DK
    }

    /**
     * Begins one read cycle: with stopped true it does nothing, otherwise it clears the DN and
     * counters and starts a fresh card search through openSocket(false).
     */
    override fun autoReadCard() {
        LogUtils.i("readcard", "")
        try {
            if (stopped) {
                return
            }
            socketDnCmd = ""
            retryCount = 0
            findCardRetry = 0
            setDn("")
            openSocket(false)
        } catch (e: Exception) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "" + StatusCode.UNKONW_ERROR.code)
            LogUtils.e("readcard", "" + e.message)
            // A failure here reports and then calls autoReadCard again, so repeated exceptions
            // recurse until a call succeeds or stopped becomes true.
            autoReadCard()
        }
    }

    /**
     * Reads the DN from the reader with two commands and, if it is a 32-byte value that is not all
     * zero, stores it as hex and builds the socket command from it before onDnReady.
     */
    override fun firstLocalData() {
        try {
            UsbHidDevicedk.getInstance().usbWriteDKAPDUMsg(NFcCmd.CMD_SectorDN)
            val dataSectorDN: Pair<Byte?, ByteArray?> =
                UsbHidDevicedk.getInstance().usbReadDKMsg(64)
            val data = dataSectorDN.second
            // Without a reply to the sector command no DN read is tried; openSocket(true) retries
            // the socket path without searching for a card again.
            if (data == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }

            //获取dn
            UsbHidDevicedk.getInstance().usbWriteDKAPDUMsg(NFcCmd.CMD_READ_DN)
            val dataRespondDn: Pair<Byte?, ByteArray?> =
                UsbHidDevicedk.getInstance().usbReadDKMsg(64)
            val readDn = dataRespondDn.second
            if (readDn != null) {
                // Only a 32-byte reply is used; a null reply or any other length falls through to
                // the local-data-error report below.
                if (readDn.size == 32) {
                    if (BytesUtils.isByteArrayAllZero(readDn)) {
                        sendReadCardMsg(StatusCode.READCARD_READING.code, "")
                        openSocket(true)
                        return
                    }

                    // 32 bytes become 64 hex characters, which setDn stores.
                    var readDatas = BytesUtils.bytesToHexString(readDn)
                    setDn(readDatas)
                    LogUtils.i("readcard", "" + dn)
                    // The -1 selector marks this as the DN command, while SecondData uses selector
                    // 1 for its reply.
                    socketDnCmd = ReadCardUtils.socketCmd(-1, readDn)
                    LogUtils.e(
                        "readcard",
                        "-------------------------socketDnCmd"

                    )
                    onDnReady()
                    return
                }
            }
            sendReadCardMsg(
                StatusCode.READCARD_READING.code,
                "" + StatusCode.LOCAL_DATA_ERROR.code
            )
            openSocket(true)
        } catch (e: Exception) {
            sendReadCardMsg(StatusCode.READCARD_READING.code, "")
            openSocket(true)
        }
    }

    /**
     * Takes a server reply, passes its trimmed body to the reader, gathers two 8-byte reader
     * responses, sends them back to the server and reads the answer on this same thread.
     */
    override fun SecondData(data: RepSocketData?) {
        LogUtils.i(
            "readcard",
            "当前解码进度===========================2==========================="
        )
        try {
            val originalArray = data?.data
            // The body drops the first 3 bytes and the last byte: a 20-byte payload gives 16 bytes
            // from indices 3 to 18. A payload shorter than 4 bytes makes a negative length,
            // throws, and ends in the catch retry.
            val newLength = originalArray!!.size - 4
            val newArray = ByteArray(newLength)
            System.arraycopy(
                originalArray, 3,
                newArray, 0, newLength
            )
            UsbHidDevicedk.getInstance().usbWriteDKAPDUMsg(newArray)
            val dataActivateExtAuth2: Pair<Byte?, ByteArray?> =
                UsbHidDevicedk.getInstance().usbReadDKMsg(64)

            val read2 = dataActivateExtAuth2.second
            if (read2 == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "" +
                            "本地通信失败1,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }
            // Only the first 8 bytes of the reply are kept; a reply shorter than 8 bytes throws in
            // arraycopy and the catch retries through openSocket(true).
            val findDataCopy = ByteArray(8)
            System.arraycopy(read2, 0, findDataCopy, 0, 8)
            LogUtils.i("readcard", "--------findDataCopy长度: ${findDataCopy.size}")
            UsbHidDevicedk.getInstance().usbWriteDKAPDUMsg(NFcCmd.CMD_InternalAuthentic)
            val dataInternalAuthentication4: Pair<Byte?, ByteArray?> =
                UsbHidDevicedk.getInstance().usbReadDKMsg(64)
            val read4 = dataInternalAuthentication4.second
            if (read4 == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "" + "本地通信失败2,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }

            val inCheckDataCopy = ByteArray(8)
            System.arraycopy(read4, 0, inCheckDataCopy, 0, 8)
            LogUtils.i("readcard", "--------inCheckDataCopy长度: ${inCheckDataCopy.size}")

            // The two 8-byte parts join into the 16-byte body sent to the server with selector 1.
            val findDatas = findDataCopy + inCheckDataCopy

            val socketC = ReadCardUtils.socketCmd(1, findDatas)
            SocketManager.SocketWriteMsg(socketC!!)

            val socketData =
                SocketManager.socketReadMsg("")
            if (socketData == null) {
                sendReadCardMsg(StatusCode.READCARD_READING.code, "")
                openSocket(true)
                return
            }

            if (!socketData.success) {

                // Token-expired, busy and timeout replies go back through openSocket(true), which
                // spends one unit of the retry budget; any other refusal closes the socket and
                // ends the cycle.
                if (isTokenExpired(socketData.msg) || isBusy(socketData.msg) || isOutTime(
                        socketData.msg
                    )
                ) {
                    openSocket(true)
                    return
                }
                SocketManager.SocketClose()
                sendReadCardMsg(
                    StatusCode.READCARD_FAILE.code,
                    "" + socketData.msg
                )
                // A refused read starts a new cycle in continuous mode and ends reading in
                // single-read mode.
                if (!singleReadCard) {
                    autoReadCard()
                } else {
                    stopped = true
                }
                return
            }

            handleSocketData(socketData)
        } catch (e: java.lang.Exception) {
            LogUtils.e("readcard", "")
            sendReadCardMsg(
                StatusCode.READCARD_READING.code, ""
            )
            openSocket(true)
        }
    }

    /**
     * socket数据返回后处理
     */

    fun handleSocketData(socketData: RepSocketData?) {
        // Applies the same trim as SecondData (first 3 bytes and last byte dropped) to the
        // server's second reply; only a non-null reader response is required, its content is not
        // checked.
        LogUtils.i("readcard", "当前解码进度===========================3===========================")
        try {
            val originalArray = socketData?.data
            val newLength = originalArray!!.size - 4
            val newArray = ByteArray(newLength)
            System.arraycopy(originalArray, 3, newArray, 0, newLength)
            //第二次指令
            UsbHidDevicedk.getInstance().usbWriteDKAPDUMsg(newArray)
            val dataActivateExtAuth2: Pair<Byte?, ByteArray?> =
                UsbHidDevicedk.getInstance().usbReadDKMsg(64)
            val read2 = dataActivateExtAuth2.second
            if (read2 == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "" + "本地通信检查2失败，重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }

            // Setting readData here is what lets readUsbData run; openSocket and readCardStop
            // clear it again.
            readData = true
            readUsbData()
        } catch (e: java.lang.Exception) {
            LogUtils.e("readcard", "")
            sendReadCardMsg(
                StatusCode.READCARD_READING.code, ""
            )
            openSocket(true)
        }
    }

    /**
     * 依次读取第3到第6块数据并解码
     */
    fun readUsbData() {
        // Block i uses index i - 3 in both NFcCmd.CMD_READ_DATA and LocalCmdDK.CMD_READ_LENGTH, so
        // each table needs four entries, and each length entry must have at least as many values
        // as its command list.
        for (i in 3..6) {
            LogUtils.i(
                "readcard",

                "当前解码进度=========================== readUsbData: ${i} ======= readData: $readData ===================="
            )
            if (!readData) {
                break
            }
            val usbCmds = NFcCmd.CMD_READ_DATA[i - 3]
            var readLengthDatas = LocalCmdDK.CMD_READ_LENGTH[i - 3]
            var data1: ByteArray? = null
            for (j in 0..usbCmds.size - 1) {
                if (!readData) {
                    break
                }
                UsbHidDevicedk.getInstance()
                    .usbWriteDKAPDUMsg(usbCmds.get(j))
                var dataNOTExtAuth: Pair<Byte?, ByteArray?>?
                val readData: ByteArray?
                if (j == 0) {
                    dataNOTExtAuth =
                        UsbHidDevicedk.getInstance().usbReadDKMsg(readLengthDatas.get(j))
                    readData = dataNOTExtAuth.second
                } else {
                    readData = UsbHidDevicedk.getInstance()
                        .usbReadMsg2(readLengthDatas.get(j))

                }
                if (readData == null) {
                    sendReadCardMsg(
                        StatusCode.READCARD_READING.code,
                        "" + "本地通讯失败,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                    )
                    openSocket(true)
                    return
                }

                // The first reply is checked for null but not kept; later replies are joined, so a
                // block of three commands ends as the reply to command 1 followed by the reply to
                // command 2, and a single-command block stays null.
                if (j == 0) {
                    continue
                }
                if (j == 1) {
                    data1 = readData
                    continue
                } else if (data1 == null) {
                    continue
                } else {
                    data1 = data1.plus(readData)
                }
            }
            // A break caused by readData going false still reaches this store, so a block cut
            // short is saved and decoded with the replies joined so far; the outer check then
            // skips the remaining blocks.
            when (i) {
                3 -> {
                    block3 = data1
                    decodeBlock(3)
                }

                4 -> {
                    block4 = data1
                    decodeBlock(4)
                }

                5 -> {
                    block5 = data1
                    decodeBlock(5)
                }

                6 -> {
                    block6 = data1
                    decodeBlock(6)
                }
            }
        }
    }

    /**
     * 重新开始自动寻卡读卡
     */
    fun restartReadCard() {
        // Does nothing without a listener; resetting findCardRetry gives the next card search its
        // full four attempts.
        if (readCardListener == null) {
            return
        }
        sendReadCardMsg(StatusCode.READCARD_READING.code, "")
        findCardRetry = 0
        autoReadCard()
    }

    /**
     * Starts a search when first is false and retries after a failure when first is true; both
     * cancel the previous task and socket, then the new task either searches for a card or goes
     * straight to the cache check and socket open.
     */
    override fun openSocket(first: Boolean) {
        // Clearing readData first stops a readUsbData loop still running on another thread.
        readData = false
        SocketManager.SocketClose()
        future?.let {
            if (!it.isDone)
                it.cancel(true)
        }
        // After readCardDestory sets OPEN_USB false, every call ends here with a no-interface
        // report until it is set again.
        if (!Constant.OPEN_USB) {
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "" + StatusCode.USB_NOINTERFACE_CODE.code
            )
            return
        }
        // Only a fresh search resets the read timer here; a retry keeps the time set when the card
        // was found.
        if (!first)
            lastReadTime = SystemClock.elapsedRealtime()
        future = executor.submit {
            // A task that starts while stopped or during an upgrade ends at once with no report
            // and no new cycle.
            if (stopped || AutoGradeMannger.init().isUpgradeing) {
                return@submit
            }
            try {
                if (!first) {
                    UsbHidDevicedk.getInstance().usbReadOtherMsg()
                    sendReadCardMsg(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg)
                    var findOk = false
                    // After a failed start attempt the task sleeps 100 ms and tries again while
                    // findCardRetry is under 4, so at counts 1, 2 and 3 it loops and at 4 it stops
                    // trying.
                    findLoop@ while (true) {
                        if (stopped) {
                            return@submit
                        }
                        UsbHidDevicedk.getInstance()
                            .usbWriteMsg(LocalCmdDK.DK26ME_StartFindCard)
                        val resp = UsbHidDevicedk.getInstance().usbReadMsg(64, 200)
                        if (resp != null && BytesUtils.bytesToHexString(resp)
                                .startsWith("")
                        ) {
                            findOk = true
                        } else {
                            findCardRetry += 1
                            Thread.sleep(100)
                            if (findCardRetry < 4) {
                                continue
                            }
                        }
                        findCardRetry = 0

                        //自动寻卡
                        if (!findOk) {
                            // Giving up reports both a search failure and a read failure, pauses
                            // 400 ms and begins a new cycle.
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_FAIL.code,
                                StatusCode.FIND_CARD_FAIL.msg
                            )
                            sendReadCardMsg(
                                StatusCode.READCARD_FAILE.code,
                                "读卡失败，自动寻卡开启失败"
                            )
                            SystemClock.sleep(400)
                            autoReadCard()
                            return@submit
                        }

                        LogUtils.i("readcard", "")
                        //寻卡
                        while (!stopped) {
                            // Polls until a frame arrives whose first value is 99 and whose
                            // payload is present; this loop ends only through a status branch
                            // below or when stopped becomes true.
                            val dataAuto: Pair<Byte?, ByteArray?> =
                                UsbHidDevicedk.getInstance().usbReadDKMsg(64, 100)
                            val alenA = dataAuto.first
                            if (alenA == null) {
                                continue
                            }
                            val read = dataAuto.second
                            if (alenA.toInt() != 99 || read == null) {
                                continue
                            }
                            // The first payload byte picks the branch: 1 is the LCT path, 4 an IC
                            // card read from this frame, 2 fetches an 8-byte UID, and any other
                            // value goes to the socket path with uuid unchanged.
                            val devicesStatus: Byte = read[0]
                            LogUtils.i("readcard", "${BytesUtils.bytesToHexString(read)}")
                            if (devicesStatus.toInt() == 1) {
                                // With LCT scanning not enabled, status 1 only starts a new cycle
                                // without reporting a card.
                                if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_LCT)) {
                                    // cardType starts at -1, so a uuid matching none of the
                                    // prefixes below ends without a success report.
                                    cardType = -1
                                    sendReadCardMsg(
                                        StatusCode.FIND_CARD_SUCCESS.code,
                                        StatusCode.FIND_CARD_SUCCESS.msg
                                    )

                                    val datas =
                                        UsbHidDevicedk.getInstance().pushDataFormat(byteArrayOf())
                                    UsbHidDevicedk.getInstance().usbWriteMsg(datas)
                                    val dataHasEnableCardScan: Pair<Byte?, ByteArray?> =
                                        UsbHidDevicedk.getInstance()
                                            .usbReadDKMsg(64)
                                    if (dataHasEnableCardScan.first == null
                                        || dataHasEnableCardScan.second == null
                                    ) {
                                        sendReadCardMsg(
                                            StatusCode.READCARD_FAILE.code,
                                            StatusCode.READCARD_FAILE.msg
                                        )
                                        autoReadCard()
                                        return@submit
                                    }

                                    val readData1: ByteArray = dataHasEnableCardScan.second!!
                                    // The uuid needs bytes 8 to 15, and the reply must hold at
                                    // least 20 bytes.
                                    if (readData1.size < 20) {
                                        sendReadCardMsg(
                                            StatusCode.READCARD_FAILE.code,
                                            StatusCode.READCARD_FAILE.msg
                                        )
                                        autoReadCard()
                                        return@submit
                                    }
                                    // The 8 bytes become 16 hex characters; characters 4 to 7
                                    // choose the kind, so "6604" there gives a student card,
                                    // "6605" an old card, and any other value starting "66" a
                                    // normal card.
                                    val devicesNoData =
                                        BytesUtils.bytesToHexString(readData1.copyOfRange(8, 16))
                                    setUuid(devicesNoData)

                                    val uuidSuffix = uuid.subSequence(4, 8).toString()
                                    if (uuidSuffix == "6604") {
                                        cardType = StatusCode.CARD_LCT_STUDENT.code
                                    } else if (uuidSuffix == "6605") {
                                        cardType = StatusCode.CARD_LCT_OLD.code
                                    } else if (uuidSuffix.startsWith("66")) {
                                        cardType = StatusCode.CARD_LCT_NORMAL.code
                                    }

                                    if (cardType != -1 && uuid.isNotEmpty()) {
                                        sendReadCardMsg(
                                            StatusCode.READCARD_SUCCESS.code,
                                            "其他类型卡类型，解码完成"
                                        )
                                        handler.sendEmptyMessage(1004)
                                        voice()
                                    }
                                }
                                // Status 1 ends here without the socket exchange, whatever the
                                // outcome.
                                autoReadCard()
                                return@submit
                            } else if (devicesStatus.toInt() == 4) {
                                sendReadCardMsg(
                                    StatusCode.FIND_CARD_SUCCESS.code,
                                    StatusCode.FIND_CARD_SUCCESS.msg
                                )
                                cardType = StatusCode.CARD_IC.code
                                // The IC uuid is bytes 1 to 4 of the status frame, 8 hex
                                // characters, and the card is reported read without the socket.
                                val devicesNoData = BytesUtils.bytesToHexString(read.copyOfRange(1, 5))
                                setUuid(devicesNoData)

                                sendReadCardMsg(
                                    StatusCode.READCARD_SUCCESS.code,
                                    "其他类型卡类型，解码完成"
                                )
                                handler.sendEmptyMessage(1004)
                                voice()
                                autoReadCard()
                                return@submit
                            } else if (devicesStatus.toInt() == 2) {
                                //uid
                                UsbHidDevicedk.getInstance()
                                    .usbWriteDKAPDUMsg(NFcCmd.CMD_READ_UUID)
                                val dataGetUid: Pair<Byte?, ByteArray?> =
                                    UsbHidDevicedk.getInstance()
                                        .usbReadDKMsg(64)
                                val devicesNoUID = dataGetUid.second
                                // Only an 8-byte UID is accepted; a missing or differently sized
                                // reply fails this cycle and starts another.
                                if (devicesNoUID == null
                                    || devicesNoUID.size != 8
                                ) {

                                    sendReadCardMsg(
                                        StatusCode.READCARD_FAILE.code,
                                        StatusCode.READCARD_FAILE.msg
                                    )
                                    autoReadCard()
                                    return@submit
                                }
                                val devicesNoUid = BytesUtils.bytesToHexString(devicesNoUID)
                                setUuid(devicesNoUid)
                            }
                            Constant.count = 0
                            LogUtils.i("readcard", "${uuid}")

                            //寻到卡后才开始计时
                            lastReadTime = SystemClock.elapsedRealtime()
                            //寻到卡后才开始读卡
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_SUCCESS.code,
                                StatusCode.FIND_CARD_SUCCESS.msg
                            )
                            sendReadCardMsg(StatusCode.READCARD_START.code, "")
                            break@findLoop
                        }
                        // Reached only when the inner poll ends because stopped became true.
                        return@submit
                    }
                }
                // With local cache enabled, a card whose uuid matches the cached idCardData is
                // reported from cache and handler message 1001 is sent without contacting the
                // server.
                if (Constant.isOpenLocalCache && idCardData?.uuid == uuid) {
                    voice()
                    lastReadSuccessTime = SystemClock.elapsedRealtime()
                    idCardData?.distime = SystemClock.elapsedRealtime() - lastReadTime
                    sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, "")
                    handler.sendEmptyMessage(1001)
                    if (!singleReadCard) {
                        autoReadCard()
                    } else {
                        stopped = true
                    }
                } else {
                    idCardData = null
                    // With maxretryCount at 3, opens happen at counts 0, 1, 2 and 3, and the fifth
                    // try, at count 4, reports the failure instead.
                    if (retryCount > Constant.maxretryCount) {
                        LogUtils.i("readcard", "")
                        sendReadCardMsg(
                            StatusCode.READCARD_FAILE.code,
                            "" + StatusCode.SOCKET_SYS_CODE.code
                        )
                        if (!singleReadCard) {
                            autoReadCard()
                        } else {
                            stopped = true
                        }
                        return@submit
                    }
                    retryCount += 1
                    LogUtils.i("readcard", "")
                    // Opens the socket and passes this object as its SocketDataListener.
                    SocketManager.SocketOpen(this@ReadCardUsbDK)
                }
            } catch (e: Exception) {
                // Any exception in the task ends this cycle with the exception message as the
                // failure text.
                sendReadCardMsg(StatusCode.READCARD_FAILE.code, "" + e.message)
                LogUtils.e("readcard", "" + e.message)
                if (!singleReadCard) {
                    autoReadCard()
                } else {
                    stopped = true
                }
            }
        }
    }

    /**
     * After this, OPEN_USB is false, so later openSocket calls report no interface and return, and
     * the listener and cached card data are gone.
     */
    fun readCardDestory() {
        idCardData = null
        readCardListener = null
        stopped = true
        Constant.OPEN_USB = false
        future?.let {
            if (!it.isDone)
                it.cancel(true)
        }
        UsbHidDevicedk.getInstance().closeUsb()
    }

    /**
     * Server address is stored only when ip is non-empty and port is non-zero, otherwise the
     * earlier values stay; device id and appid are then saved and the USB device init gets the
     * listener.
     */
    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.setServiceIp(ip)
            SpManager.setServicePort(port)
        }
        val deviceId = DevicesUtils.getDeviceId(context)
        SpManager.setDeviceId(deviceId)
        SpManager.setToken("")
        SpManager.setAppid(appid)
        UsbHidDevicedk.getInstance().initDevice(context, appid, initListener)
    }

    /**
     * Synchronized so two concurrent starts cannot both see stopped as true and launch two loops;
     * a call while already running only replaces the listener.
     */
    @Synchronized
    override fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        this.readCardListener = readCardListener
        if (!stopped) {
            return
        }
        stopped = false
        singleReadCard = false
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        restartReadCard()
    }

    /**
     * readData false ends block reads, stopped ends the task's loops, then the USB reader is
     * restarted and socket and task are closed.
     */
    override fun readCardStop() {
        LogUtils.i("readcard", "")
        readData = false
        idCardData = null
        stopped = true
        UsbHidDevicedk.getInstance().restartUsb()
        SocketManager.SocketClose()
        future?.let {
            if (!it.isDone)
                it.cancel(true)
        }
        // The listener is captured before it is cleared so the posted closing state still reaches
        // it.
        val listener = readCardListener
        handler.post { listener?.onReadCardState(StatusCode.READCARD_READING.code, "读卡关闭成功") }
        readCardListener = null
    }

    /**
     * In single-read mode any final success or failure report also sets stopped, so the task's
     * stopped checks halt it even on paths that don't set stopped themselves.
     */
    override fun sendReadCardMsg(code: Int, string: String) {
        super.sendReadCardMsg(code, string)
        if (StatusCode.READCARD_FAILE.code == code || StatusCode.READCARD_SUCCESS.code == code) {
            if (singleReadCard) {
                stopped = true
            }
        }
    }

    /**
     * Resumes only when no task is still running, reading was not stopped and a listener exists,
     * so a running task is never replaced from here.
     */
    override fun usbOpenReadCard() {
        future?.let {
            if (!it.isDone)
                return
        }
        if (stopped) {
            return
        }
        if (readCardListener == null) {
            return
        }
        restartReadCard()
    }

    override fun voice() {
        super.voice()
        if (Constant.OPEN_VOICE) {

        }
    }
}
