/*
 * Drives a USB card reader through a repeating cycle: find a card, identify it, and either finish
 * locally or decode an ID card with the server's help. A start call clears readStopped and goes
 * through restartReading and autoReadCard to openSocket. openSocket submits one worker task that
 * opens the reader's auto-scan, waits for a card and resolves non-ID cards on the spot. For ID
 * cards it checks the local cache and otherwise opens SocketManager with this reader.
 * firstLocalData, SecondData and verifyStage3 then pass reader responses and server replies back
 * and forth, and readUsbData reads blocks 3 to 6. The volatile readStopped flag gates every step,
 * and singleReadCard decides whether each finished or failed read loops back into autoReadCard or
 * stops.
 */
package com.vallerex.local.usb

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
import com.vallerex.local.ReadCardParent
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils

/**
 * Subclass of ReadCardParent whose read-state fields (dataBlock3 to dataBlock6, fingerprintData,
 * idCardData, icCardType, pendingDecodeCmd, readCardListener, startTime, decoding, future) are
 * aliased below, so writes here change the parent's fields.
 */
class ReadCardUsb : ReadCardParent() {
    // the parent's read state under this reader's names
    private var stage3Data: ByteArray? by this::dataBlock3
    private var stage4Data: ByteArray? by this::dataBlock4
    private var stage5Data: ByteArray? by this::dataBlock5
    private var stage6Data: ByteArray? by this::fingerprintData
    private var cacheIdCard: com.vallerex.bean.IdCardData? by this::idCardData
    private var cardType: Int by this::icCardType
    private var dnCmd: String? by this::pendingDecodeCmd
    private var listener: ReadCardListener? by this::readCardListener
    private var nfcTime: Long by this::startTime
    private var readData: Boolean by this::decoding
    private var readFuture: java.util.concurrent.Future<*>? by this::future
    /**
     * Volatile because the worker task polls it while caller threads set it. It starts true so the
     * first start call passes the `if (!readStopped) return` guard, and autoReadCard and the
     * worker both return early once it is true again.
     */
    @Volatile private var readStopped = true
    /**
     * Set only by the two start methods; while true, a success or failure report sets readStopped
     * (see sendReadCardMsg) instead of starting the next cycle.
     */
    private var singleReadCard = false
    /**
     * Counts retries of one USB step in the worker and is reset to 0 after each step succeeds. A
     * loop gives up when the count passes 3: the first try plus retries at counts 1 to 4 makes
     * five attempts.
     */
    private var localRetryCount = 0
    /**
     * Zeroed only by autoReadCard and bumped each time the worker opens the socket, so retries
     * through openSocket(true) share it. Passes at counts 0, 1, 2 and 3 open the socket, and the
     * fifth pass (count 4) reports failure.
     */
    private var socketRetryCount = 0


    init {
        // Runs on construction, so any code reading Constant.READCARD_TYPE sees USB as soon as
        // this reader exists.
        Constant.READCARD_TYPE = ReadCardType.USB
    }


    /**
     * Reads blocks 3 to 6 in order on the calling thread. readData is checked before each block,
     * so openSocket or readCardStop (which clear it) end the loop between blocks. A null reader
     * response ends the whole read with a failure report.
     */
    fun readUsbData() {
        for (i in 3..6) {
            LogUtils.i("readcard", "当前解码进度=========================== readUsbData: $i ======= readData: $readData ====================")
            if (!readData) {
                return
            }
            val bytes_Local_response_detail =
                ReadCardUtils.localCmdUsb(0, i, LocalCmd.CMD_USB_READ[i])
            if (bytes_Local_response_detail == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_FAILE.code,
                    "本地通信异常，读卡结束${StatusCode.LOCAL_DATA_ERROR.code}"
                )
                // The same branch ends every terminal outcome: continuous mode begins a new
                // find-card cycle, and single mode just stops.
                if (!singleReadCard){
                    autoReadCard()
                }else{
                    readStopped = true
                }
                return
            }
            // Each response is stored in the parent field for its stage before decodeBlock is
            // called with the same number.
            when (i) {
                3 -> {
                    stage3Data = bytes_Local_response_detail
                    decodeBlock(3)
                }

                4 -> {
                    stage4Data = bytes_Local_response_detail
                    decodeBlock(4)
                }

                5 -> {
                    stage5Data = bytes_Local_response_detail
                    decodeBlock(5)
                }

                6 -> {
                    stage6Data = bytes_Local_response_detail
                    decodeBlock(6)
                }
            }
        }
    }

    /**
     * Second exchange of the ID decode. Appends 8 bytes of the server payload to CMD_USB_READ[1],
     * sends that to the reader, forwards the reader's answer to the server as socket command 1,
     * and waits on socketReadMsg("BBB2"). A successful reply goes straight to verifyStage3. Every
     * failure path except a final server rejection retries through openSocket(true).
     */
    override fun SecondData(data: RepSocketData?) {
        LogUtils.i("readcard", "当前解码进度===========================2===========================")
        try {

            // copyOfRange(10, 18) takes bytes 10 to 17, which is 8 bytes. A null reply or a
            // payload shorter than 18 bytes throws here and lands in the catch, which retries.
            val bdata2 = LocalCmd.CMD_USB_READ[1].plus(data?.data!!.copyOfRange(10, 18))

            val bytesLocalResponseDetail2 = ReadCardUtils.localCmdUsb(
                0,
                1,
                bdata2
            )
            if (bytesLocalResponseDetail2 == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信检查1失败,重试中${StatusCode.LOCAL_DATA_ERROR.code}"
                )
                openSocket(true)
                return
            }

            val sokcetCMD = ReadCardUtils.socketCmd(1, bytesLocalResponseDetail2)
            // A null command throws on `!!` and is handled by the catch as a retry.
            SocketManager.SocketWriteMsg(sokcetCMD!!)
            val socketReadMsg = SocketManager.socketReadMsg("BBB2") ?: run {
                sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器解码失败2，重试中")
                openSocket(true)
                return
            }
            if (!socketReadMsg.success) {
                // Token-expired, busy and timeout replies count as transient and are retried,
                // still capped by socketRetryCount. Any other rejection closes the socket and
                // reports the server's message.
                if (socketReadMsg.msg.isTokenExpired() || socketReadMsg.msg.isBusy()||socketReadMsg.msg.isOutTime()) {
                    openSocket(true)
                } else {
                    SocketManager.SocketClose()
                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡失败，${socketReadMsg.msg}")
                    if (!singleReadCard){
                        autoReadCard()
                    }else{
                        readStopped = true
                    }
                }
                return
            }
            verifyStage3(socketReadMsg)
        } catch (e: Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常:2")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
            return
        }
    }

    /**
     * Starts a new cycle. It is a no-op once readStopped is set, which is what makes the many
     * loop-back calls stop after readCardStop or a single read. It clears the pending command and
     * both retry counters, then calls openSocket(false), which performs a fresh card search.
     */
    override fun autoReadCard() {
        LogUtils.i("readcard", "开启任务")
        try {
            if (readStopped) return
            dnCmd = ""
            socketRetryCount = 0
            localRetryCount = 0
            dn=""
            openSocket(false)
        } catch (e: Exception) {
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "未知异常${StatusCode.UNKONW_ERROR.code}"
            )
            LogUtils.e("readcard", "寻卡未知异常${e.message}")
            autoReadCard()
        }
    }

    /**
     * First exchange of the ID decode. Sends CMD_USB_READ[0] to the reader and keeps the hex form
     * of response bytes 2 to 33. It also wraps the whole response as socket command 0 in dnCmd
     * before calling handleSocketResult. A null response, a response of all zeros or any exception
     * retries through openSocket(true).
     */
    override fun firstLocalData() {
        try {
            val bytes_Local_response = ReadCardUtils.localCmdUsb(0, 0, LocalCmd.CMD_USB_READ[0])
            bytes_Local_response ?: run {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "dn码失败，重试中${StatusCode.LOCAL_DATA_ERROR.code}"
                )
                openSocket(true)
                return
            }

            //第一个其实是获取dn
            val dnBytes = ByteArray(32)
            // copyInto(dest, 0, 2, 34) copies bytes 2 to 33, exactly 32 bytes, which become 64 hex
            // characters. A response shorter than 34 bytes throws and is retried by the catch.
            bytes_Local_response.copyInto(dnBytes, 0, 2, 34)
            if (BytesUtils.isByteArrayAllZero(dnBytes)) {
                sendReadCardMsg(StatusCode.READCARD_READING.code, "dn码失败，重试中")
                openSocket(true)
                return
            }

            dn = BytesUtils.bytesToHexString(dnBytes)!!

            dnCmd = ReadCardUtils.socketCmd(0, bytes_Local_response)
            LogUtils.e("readcard", "-------------------------socketDnCmd")
            handleSocketResult()
        } catch (e: Exception) {
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器解码失败:1，重试中")
            openSocket(true)
            return
        }
    }

    /**
     * Third exchange: the same 8-byte splice as SecondData, this time onto CMD_USB_READ[2], with
     * no server round trip after it. readData must be set true before readUsbData, because
     * openSocket cleared it and readUsbData would otherwise return at once. The block reads then
     * run on this same thread.
     */
    fun verifyStage3(data: RepSocketData?) {
        LogUtils.i("readcard", "当前解码进度===========================3===========================")
        try {
            val bdata3 = LocalCmd.CMD_USB_READ[2].plus(data?.data!!.copyOfRange(10, 18))
            val bytesLocalResponseDetail3 = ReadCardUtils.localCmdUsb(
                0,
                2,
                bdata3
            )

            if (bytesLocalResponseDetail3 == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信检查2失败，重试中${StatusCode.LOCAL_DATA_ERROR.code}"
                )
                openSocket(true)
                return
            }
            readData = true
            readUsbData()

        } catch (e: Exception) {
            LogUtils.e("readcard", "---------------------------服务器解码异常:3")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
            return

        }

    }

    /**
     * 重启读卡
     */
    fun restartReading() {
        // In continuous mode this stops any running auto-scan and reads back one 64-byte reply
        // before the next cycle opens the scan again.
        if (Constant.OPEN_USB && !singleReadCard) {
            UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.CMD_CloseAutoScan)
            UsbHidDevice.getInstance().usbReadMsg(64)
        }
        // Without a listener nothing starts, for example after readCardStop or readCardDestory has
        // cleared it.
        if(listener==null)return
        // The cycle is not started while AutoGradeMannger reports isUpgradeing, and the worker
        // task checks the same flag before doing anything.
        if (AutoGradeMannger.init().isUpgradeing) {
            sendReadCardMsg(StatusCode.READCARD_READING.code, "读卡板正在升级中，请稍后...")
            return
        }
        sendReadCardMsg(StatusCode.READCARD_READING.code, "开启读卡")
        localRetryCount = 0
        autoReadCard()
    }

    /**
     * Shared entry point for fresh cycles (isRetry false) and retries (isRetry true). It always
     * clears readData, closes the socket and cancels an unfinished worker before submitting a new
     * one, so at most one submitted task is tracked in readFuture. If OPEN_USB is false it reports
     * the failure and does not loop.
     */
    override fun openSocket(isRetry: Boolean) {
        readData = false
        SocketManager.SocketClose()
        if (readFuture != null && !readFuture?.isDone!!) {
            readFuture?.cancel(true)
        }
        if (!Constant.OPEN_USB) {
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "USB异常，请检查设备" + StatusCode.USB_NOINTERFACE_CODE.code
            )
            return
        }

        //当前没有则用系统时间
        if (!isRetry) {
            // Retries keep the start time of their cycle; the worker restarts the timer again when
            // an ID card is actually found.
            nfcTime = SystemClock.elapsedRealtime()
        }

        // A retry skips the whole card search and goes straight to the cache check and socket
        // opening, reusing the uuid found earlier.
        readFuture = executor.submit {

            if (readStopped || AutoGradeMannger.init().isUpgradeing) return@submit

            try {
                if (!isRetry) {
                    UsbHidDevice.getInstance().usbReadOtherMsg()
                    if (!singleReadCard) {
                        LogUtils.i("readcard", "发送寻卡指令")
                        sendReadCardMsg(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg)
                        // A null from usbWriteMsg counts as a failed write, so the command is
                        // repeated under the localRetryCount cap. If that cap is exceeded, a 400
                        // ms pause precedes the restart.
                        var bOpen = UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.CMD_OpenAutoScan);
                        while (bOpen == null) {
                            if (localRetryCount > 3) {
                                sendReadCardMsg(
                                    StatusCode.FIND_CARD_FAIL.code,
                                    StatusCode.FIND_CARD_FAIL.msg
                                )
                                sendReadCardMsg(
                                    StatusCode.READCARD_FAILE.code,
                                    "读卡失败1，${StatusCode.USB_SYSYTEMREEOE_CODE.code}"
                                )
                                SystemClock.sleep(400)
                                autoReadCard()
                                return@submit
                            }
                            localRetryCount += 1
                            bOpen = UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.CMD_OpenAutoScan)
                        }
                        localRetryCount = 0
                        // Waits for the reader's acknowledgement of the scan command, retrying
                        // every 100 ms under the same cap.
                        var iOpenRet = UsbHidDevice.getInstance().usbReadFirstMsg(64)
                        while (iOpenRet == null) {
                            if (localRetryCount > 3) {
                                sendReadCardMsg(
                                    StatusCode.FIND_CARD_FAIL.code,
                                    StatusCode.FIND_CARD_FAIL.msg
                                )
                                sendReadCardMsg(
                                    StatusCode.READCARD_FAILE.code,
                                    "读卡失败2，${StatusCode.USB_SYSYTEMREEOE_CODE.code}"
                                )
                                SystemClock.sleep(400)
                                autoReadCard()
                                return@submit
                            }
                            SystemClock.sleep(100)
                            localRetryCount += 1
                            iOpenRet = UsbHidDevice.getInstance().usbReadFirstMsg(64)
                        }
                        localRetryCount = 0
                        // Only the first two bytes are compared with CMD_AutoScan_OK. A mismatch
                        // restarts the cycle without any report.
                        if (iOpenRet[0] != LocalCmd.CMD_AutoScan_OK[0] || iOpenRet[1] != LocalCmd.CMD_AutoScan_OK[1]) {
                            autoReadCard()
                            return@submit
                        }
                        LogUtils.i("readcard", "寻卡中")
                        // Polls every 50 ms with no attempt limit until card data arrives, a stop
                        // is requested or OPEN_USB turns false.
                        var findCardBuffer = UsbHidDevice.getInstance().usbReadFindCardMsg(64)
                        while (findCardBuffer == null) {
                            if (readStopped) {
                                return@submit
                            }
                            if (Constant.OPEN_USB) {
                                SystemClock.sleep(50)
                                findCardBuffer = UsbHidDevice.getInstance().usbReadFindCardMsg(64)
                            } else {
                                sendReadCardMsg(
                                    StatusCode.FIND_CARD_FAIL.code,
                                    StatusCode.FIND_CARD_FAIL.msg
                                )
                                autoReadCard()
                                return@submit
                            }
                        }
                        LogUtils.i("readcard", "usb寻卡成功：${BytesUtils.bytesToHexString(findCardBuffer)}")
                        Constant.count = 0
                        // Byte 1 of the scan result chooses the path. A match with
                        // CMD_AutoScan_ID_OK takes the server-decode path, with bytes 3 to 10 (8
                        // bytes, 16 hex characters) as uuid. Anything else is identified locally
                        // below.
                        if (findCardBuffer[1] == LocalCmd.CMD_AutoScan_ID_OK[1]) {
                            LogUtils.i("readcard", "寻卡成功")
                            nfcTime = SystemClock.elapsedRealtime()
                            val dnBytes = ByteArray(8)
                            findCardBuffer.copyInto(dnBytes, 0, 3, 11)
                            uuid = BytesUtils.bytesToHexString(dnBytes)!!
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_SUCCESS.code,
                                StatusCode.FIND_CARD_SUCCESS.msg
                            )
                        } else {
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_SUCCESS.code,
                                StatusCode.FIND_CARD_SUCCESS.msg
                            )
                            if (readStopped) return@submit
                            // Enabled card types are tried in a fixed order: LCT, then social,
                            // then M1, then plain IC as the fallback. Because each check also
                            // needs cardType == -1, the first type that matches wins.
                            cardType = -1
                            uuid = ""
                            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_LCT) && cardType == -1) {
                                UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.GreenCityPass)
                                val bytes_green_city_pass = UsbHidDevice.getInstance().usbReadMsg(64)
                                // The reply must be longer than 20 bytes with its first two bytes
                                // matching. Hex characters 24 to 39 (bytes 12 to 19) form uuid,
                                // and characters 4 to 7 of uuid choose the subtype. For example,
                                // "6604" there gives CARD_LCT_STUDENT. If no literal matches,
                                // cardType stays -1 while uuid keeps the number, so a later type
                                // may overwrite it.
                                if (bytes_green_city_pass != null && bytes_green_city_pass.size > 20 && bytes_green_city_pass[0] == 0x15.toByte() && bytes_green_city_pass[1] == 0x00.toByte()) {
                                    val cardNo = BytesUtils.bytesToHexString(bytes_green_city_pass)!!.subSequence(24, 40).toString()
                                    uuid = cardNo
                                    val lctType = uuid.subSequence(4, 8).toString()
                                    if (lctType == "6604") {
                                        cardType = StatusCode.CARD_LCT_STUDENT.code
                                    } else if (lctType == "6605") {
                                        cardType = StatusCode.CARD_LCT_OLD.code
                                    } else if (lctType.startsWith("66")) {
                                        cardType = StatusCode.CARD_LCT_NORMAL.code
                                    }
                                }
                            }

                            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_SB) && cardType == -1) {
                                UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.SocialCardId)
                                var bytes_socialCard = UsbHidDevice.getInstance().usbReadMsg(64)
                                if (bytes_socialCard != null && bytes_socialCard[0] == 0x14.toByte() && bytes_socialCard[1] == 0x00.toByte()) {
                                    cardType = StatusCode.CARD_SB.code
                                    // Takes hex characters 16 to 41, which are bytes 8 to 20 (26
                                    // characters). No length check is made, so a shorter reply
                                    // throws into the outer catch.
                                    uuid = BytesUtils.bytesToHexString(bytes_socialCard)!!.subSequence(16, 42).toString()
                                }
                            }
                            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_M1) && cardType == -1) {
                                UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.M1CardNo)
                                val bytes_m1 = UsbHidDevice.getInstance().usbReadMsg(64)
                                if (bytes_m1 != null && bytes_m1[0] != 0x00.toByte() && bytes_m1[1] != 0x00.toByte()) {
                                    cardType = StatusCode.CARD_M1.code
                                    // The M1 uuid is the first 14 hex characters (7 bytes) of the
                                    // scan result, a comma, and then the first 16 hex characters
                                    // of the M1 reply, giving 31 characters in all.
                                    uuid = BytesUtils.bytesToHexString(findCardBuffer)!!.subSequence(0, 14).toString()
                                    uuid += ",${BytesUtils.bytesToHexString(bytes_m1)!!.subSequence(0, 16)}"
                                }
                            }
                            if (cardType == -1) {
                                cardType = StatusCode.CARD_IC.code
                                val uid_str = BytesUtils.bytesToHexString(findCardBuffer)!!
                                // The byte at hex characters 4 and 5 (byte 2) gives the UID length
                                // in bytes, and the UID starts at byte 3. For example, 0x04 there
                                // yields uid_len 4 and uuid = characters 6 to 13.
                                val uid_len = BytesUtils.hexToDec(uid_str.subSequence(4, 6).toString())
                                uuid = uid_str.subSequence(6, 6 + uid_len * 2).toString()
                            }
                            // The IC fallback makes sure cardType is set, so success depends only
                            // on a non-empty uuid; a length byte of 0 gives an empty uuid and no
                            // report.
                            if (cardType != -1 && uuid.isNotEmpty()) {
                                sendReadCardMsg(
                                    StatusCode.READCARD_SUCCESS.code,
                                    "其他类型卡类型，解码完成"
                                )
                                handler.sendEmptyMessage(1004)
                                voice()
                            }
                            SystemClock.sleep(50)
                            // In single mode the READCARD_SUCCESS report above already set
                            // readStopped, so this call returns at once. In continuous mode it
                            // begins the next search.
                            autoReadCard()
                            return@submit
                        }
                    } else {
                        // Single-read mode skips auto-scan. It sends Cmd_Uid and reads the reply,
                        // with one retry. A reply leads to the server decode; if both reads return
                        // null, other card types are identified locally, and that path always
                        // stops afterwards without looping.
                        sendReadCardMsg(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg)
                        //先读M1卡和ID卡，无ID卡则接着读其他类型的卡
                        UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.Cmd_Uid)
                        var cmd_m1_id = UsbHidDevice.getInstance().usbReadUidMsg(64)
                        if (cmd_m1_id == null) {
                            UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.Cmd_Uid)
                            cmd_m1_id = UsbHidDevice.getInstance().usbReadUidMsg(64)
                            if (cmd_m1_id == null) {
                                cardType = -1
                                uuid = ""
                                if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_LCT) && cardType == -1) {
                                    UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.GreenCityPass)
                                    val bytes_green_city_pass = UsbHidDevice.getInstance().usbReadMsg(64)
                                    if (bytes_green_city_pass != null && bytes_green_city_pass.size > 20 && bytes_green_city_pass[0] == 0x15.toByte() && bytes_green_city_pass[1] == 0x00.toByte()) {
                                        val cardNo = BytesUtils.bytesToHexString(bytes_green_city_pass)!!.subSequence(24, 40).toString()
                                        uuid = cardNo
                                        val lctType = uuid.subSequence(4, 8).toString()
                                        if (lctType == "6604") {
                                            cardType = StatusCode.CARD_LCT_STUDENT.code
                                        } else if (lctType == "6605") {
                                            cardType = StatusCode.CARD_LCT_OLD.code
                                        } else if (lctType.startsWith("66")) {
                                            cardType = StatusCode.CARD_LCT_NORMAL.code
                                        }
                                    }
                                }
                                if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_SB) && cardType == -1) {
                                    UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.SocialCardId)
                                    var bytes_socialCard = UsbHidDevice.getInstance().usbReadMsg(64)
                                    if (bytes_socialCard != null && bytes_socialCard[0] == 0x14.toByte() && bytes_socialCard[1] == 0x00.toByte()) {
                                        cardType = StatusCode.CARD_SB.code
                                        uuid = BytesUtils.bytesToHexString(bytes_socialCard)!!.subSequence(16, 42).toString()
                                    }
                                }
                                if (cardType == -1) {
                                    //开启ic卡
                                    UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.cmd_ic)
                                    var bytes_ID = UsbHidDevice.getInstance().usbReadMsg(64)
                                    if (bytes_ID != null) {
                                        // The first two reply bytes must match cmd_ic_OK,
                                        // otherwise the read reports failure and stops. Here the
                                        // length is at hex characters 6 and 7 (byte 3) and the UID
                                        // starts at byte 4. For example, 0x07 gives 14 characters
                                        // from character 8.
                                        if (bytes_ID[0] != LocalCmd.cmd_ic_OK[0] || bytes_ID[1] != LocalCmd.cmd_ic_OK[1]) {
                                            sendReadCardMsg(
                                                StatusCode.FIND_CARD_FAIL.code,
                                                StatusCode.FIND_CARD_FAIL.msg
                                            )
                                            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "解码失败")
                                            readStopped = true
                                            return@submit
                                        }
                                        sendReadCardMsg(
                                            StatusCode.FIND_CARD_SUCCESS.code,
                                            StatusCode.FIND_CARD_SUCCESS.msg
                                        )
                                        val uid_str = BytesUtils.bytesToHexString(bytes_ID)!!
                                        val uid_len = BytesUtils.hexToDec(uid_str.subSequence(6, 8).toString())
                                        uuid = uid_str.subSequence(8, 8 + uid_len * 2).toString()
                                        cardType = StatusCode.CARD_IC.code
                                    }
                                }

                                // This is also reached when the IC reply was null or never
                                // requested, in which case both failure reports are sent.
                                if (cardType != -1 && uuid.isNotEmpty()) {
                                    sendReadCardMsg(
                                        StatusCode.READCARD_SUCCESS.code,
                                        "其他类型卡类型，解码完成"
                                    )
                                    handler.sendEmptyMessage(1004)
                                    voice()
                                } else {
                                    sendReadCardMsg(
                                        StatusCode.FIND_CARD_FAIL.code,
                                        StatusCode.FIND_CARD_FAIL.msg
                                    )
                                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, "解码失败")
                                }
                                readStopped = true
                                return@submit
                            }
                        }
                        val dnBytes = ByteArray(8)
                        // Bytes 2 to 9 of the Cmd_Uid reply, 8 bytes, become a 16-character uuid,
                        // and the timer restarts at this moment of detection.
                        cmd_m1_id.copyInto(dnBytes, 0, 2, 10)
                        uuid = BytesUtils.bytesToHexString(dnBytes)!!
                        nfcTime = SystemClock.elapsedRealtime()
                        sendReadCardMsg(
                            StatusCode.FIND_CARD_SUCCESS.code,
                            StatusCode.FIND_CARD_SUCCESS.msg
                        )
                    }
                    sendReadCardMsg(StatusCode.READCARD_START.code, "读卡中...")
                }

                // When the cached card has the same uuid, its stored result is reused without
                // contacting the server. Only distime is refreshed, as the milliseconds since
                // nfcTime.
                if (Constant.isOpenLocalCache) {
                    if (cacheIdCard?.uuid == uuid) {
                        cacheIdCard?.distime = SystemClock.elapsedRealtime() - nfcTime
                        voice()
                        sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, "解码完成")
                        handler.sendEmptyMessage(1001)
                        if (!singleReadCard){
                            autoReadCard()
                        }else{
                            readStopped = true
                        }
                        return@submit
                    }
                }
                // Cleared before a server decode, so the previous card's data is no longer
                // available for the uuid match above.
                cacheIdCard = null
                //验证解码失败次数是否大于3次
                if (socketRetryCount > 3) {
                    // Reached on the fifth pass of one cycle, after four socket openings; see
                    // socketRetryCount.
                    LogUtils.i("readcard", "任务失败")
                    sendReadCardMsg(
                        StatusCode.READCARD_FAILE.code,
                        "读卡失败${StatusCode.SOCKET_SYS_CODE.code}"
                    )
                    if (!singleReadCard){
                        autoReadCard()
                    }else{
                        readStopped = true
                    }
                    return@submit
                }

                //开启socket
                socketRetryCount += 1
                LogUtils.i("readcard", "socket开启")
                // Passes this reader to SocketManager; the worker task ends here, and the decode
                // continues outside this task.
                SocketManager.SocketOpen(this)
            } catch (e: Exception) {
                sendReadCardMsg(
                    StatusCode.READCARD_FAILE.code,
                    "未知异常${e.message}"
                )
                LogUtils.e("readcard", "未知异常${e.message}")
                if (!singleReadCard){
                    autoReadCard()
                }else{
                    readStopped = true
                }
            }
        }
    }

    /**
     * Full teardown. It also sets the global OPEN_USB to false and closes the USB device, so a
     * later openSocket reports a USB failure until OPEN_USB is set true again.
     */
    fun readCardDestory() {
        cacheIdCard = null
        listener = null
        readStopped = true
        Constant.OPEN_USB = false
        if (readFuture != null && !readFuture?.isDone!!) {
            readFuture?.cancel(true)
        }
        UsbHidDevice.getInstance().closeUsb()
    }

    /**
     * The server address is stored only when ip is non-empty and port is non-zero; otherwise the
     * saved values stay. The stored token is cleared on every init before the USB device is
     * initialised with initListener.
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
            SpManager.serviceIp = ip
            SpManager.servicePort = port
        }

        SpManager.deviceId = DevicesUtils.getDeviceId(context)
        SpManager.token=""

        SpManager.appid=appid

        UsbHidDevice.getInstance().initDevice(context, appid, initListener)
    }

    /**
     * Synchronized with readCardStart on this, so two concurrent starts cannot both see
     * readStopped as true and launch two cycles. singleReadCard is set before the running check,
     * so calling this during a continuous run switches that run to stop after its next result.
     */
    @Synchronized
    override fun readCardOnceStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardOnceStart(context, readCardListener)
        LogUtils.i("readcard", "开启外部调用单次读卡")
        singleReadCard = true
        this.listener = readCardListener
        if (!readStopped) return
        readStopped = false
        LogUtils.isLogToFile(SpManager.isLogSaveFile,context)
        restartReading()
    }

    /**
     * The mode is switched back to continuous only when a new run starts. If a run is already
     * active, only the listener is replaced.
     */
    @Synchronized
    override fun readCardStart(context: Context,readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        LogUtils.i("readcard", "开启读卡11")
        this.listener = readCardListener
        if (!readStopped) return
        readStopped = false
        singleReadCard=false
        LogUtils.isLogToFile(SpManager.isLogSaveFile,context)
        restartReading()
    }

    /**
     * Stops everything in place: ends block reads, drops the cache, restarts USB, closes the
     * socket and cancels the worker.
     */
    override fun readCardStop() {
        LogUtils.i("readcard", "读卡关闭")
        readData = false
        cacheIdCard=null
        readStopped = true
        UsbHidDevice.getInstance().restartUsb()
        SocketManager.SocketClose()
        if (readFuture != null && !readFuture?.isDone!!) {
            readFuture?.cancel(true)
        }
        // The listener is captured before it is cleared, so the posted "closed" callback still
        // reaches the listener that was active.
        val stopListener = listener
        handler.post { stopListener?.onReadCardState(StatusCode.READCARD_READING.code, "读卡关闭成功") }
        listener = null
    }

    /**
     * Skipped during an upgrade. It sends the close-scan and reset commands without reading any
     * reply, and an exception is only logged.
     */
    override fun readReSet() {
        super.readReSet()
        try {
            LogUtils.e("readcard", "读卡板复位-------->")
            if (AutoGradeMannger.init().isUpgradeing) {
                LogUtils.e("readcard", "读卡板正在升级中-------->")
                return
            }
            UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.CMD_CloseAutoScan)
            UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.Cmd_RESET)
        } catch (e: Exception) {
            LogUtils.e("readcard", "读卡板复位异常：${e.message}")
        }
    }

    /**
     * In single mode, any final success or failure report also stops reading. That is why
     * autoReadCard becomes a no-op after these reports even where it is called unconditionally.
     */
    override fun sendReadCardMsg(code: Int, string: String) {
        super.sendReadCardMsg(code, string)
        if (StatusCode.READCARD_FAILE.code==code||StatusCode.READCARD_SUCCESS.code==code){
            if (singleReadCard) this.readStopped=true
        }
    }

    override fun usbOpenReadCard() {
        // Restarts only when no worker is tracked or the last one has finished, and only while a
        // started session is active and still has its listener.
        if (readFuture==null||readFuture!!.isDone){
            if(readStopped)return
            if(listener==null)return
            restartReading()
        }
    }

    override fun voice() {
        super.voice()
        // A null return from usbWriteMsg counts as a failed write, so the voice command is sent at
        // most twice.
        if (Constant.OPEN_VOICE) {
            if (UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.cmd_voice) == null) {
                UsbHidDevice.getInstance().usbWriteMsg(LocalCmd.cmd_voice)
            }
        }

    }
}
