/*
 * Reads ID cards over Android NFC: for NfcB tags it relays commands between the card and a remote
 * decode server, while IsoDep tags go to local readers for transit, social security, SIM or bank
 * cards, and other tags report just their id. The NfcB flow runs in steps: openSocket reads the
 * UID on an executor thread and opens the socket with this object as listener; firstLocalData
 * reads the dn and hands a socket command to handleSocketResult; SecondData relays the server's
 * key material to the card and returns the card's answers; writeServerPayload writes the server's
 * reply to the card, and readNfcSectors reads sectors 3 to 6 for decodeBlock. A failed step calls
 * openSocket(true), which closes the socket and retries without rereading the UID, up to
 * Constant.maxretryCount. State lives in the parent's fields, reached through the delegated
 * properties below.
 */
package com.vallerex.local.nfc

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.SystemClock
import android.text.TextUtils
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
import com.vallerex.extentions.RxLifeScope
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.SocketDataListener
import com.vallerex.local.ReadCardParent
import com.vallerex.local.nfc.bank.PBOCUtil
import com.vallerex.local.nfc.otherCard.LCTCardReader
import com.vallerex.local.nfc.otherCard.SHBZCardReader
import com.vallerex.local.nfc.otherCard.SimCardReader
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.JsonUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 说 明：NFCB卡 类
 **/
class ReadCardNfc : ReadCardParent(), SocketDataListener {
    private val logTag = "ReadCardNfc"
    // the parent's decode state under this reader's names
    private var dnData: String by this::dn
    private var uuidData: String by this::uuid
    private var dnCmd: String? by this::pendingDecodeCmd
    private var sector3Data: ByteArray? by this::dataBlock3
    private var sector4Data: ByteArray? by this::dataBlock4
    private var sector5Data: ByteArray? by this::dataBlock5
    private var sector6Data: ByteArray? by this::fingerprintData
    private var readingActive: Boolean by this::decoding
    private var openSocketFuture: java.util.concurrent.Future<*>? by this::future
    private var cachedCard: com.vallerex.bean.IdCardData? by this::idCardData
    /**
     * Written on the executor thread when a cached card is served and reset at each readCardStart,
     * so it is marked volatile.
     */
    @Volatile private var stopRead = false
    private var taskCount = 0
    /**
     * Counts socket opens for the current card; only readCardStart resets it.
     */
    private var retryCount = 0

    init {
        // Set as a global on construction, so the last reader created decides
        // Constant.READCARD_TYPE.
        Constant.READCARD_TYPE = ReadCardType.NFC
    }

    //第一步 发送上传数据：dn --》 接收服务器数据 判断是 分散密钥 还是 读卡 指令 --》继续发送
    override fun firstLocalData() {
        try {
            LogUtils.i(logTag, "当前解码进度===========================dn===========================")
            //先获取选择扇区指令
            var sectorDN = NfcManager.writeMsg(NFcCmd.CMD_SectorDN)
            if (sectorDN == null) {
                sectorDN = NfcManager.writeMsg(NFcCmd.CMD_SectorDN) //重新通讯
                if (sectorDN == null) {
                    openSocket(true)
                    return
                }
            }
            //获取 获取dn码  id
            var readDN = NfcManager.writeMsg(NFcCmd.CMD_READ_DN)
            if (readDN == null) {
                readDN = NfcManager.writeMsg(NFcCmd.CMD_READ_DN) //重新通讯
                if (readDN == null) {
                    sendReadCardMsg(StatusCode.READCARD_READING.code, "dn码失败，重试中")
                    openSocket(true)
                    return
                }
            }
            // A dn made only of zero bytes is treated like no reply and retried.
            if (BytesUtils.isByteArrayAllZero(readDN)) {
                sendReadCardMsg(StatusCode.READCARD_READING.code, "dn码失败，重试中")
                openSocket(true)
                return
            }
            dnData = BytesUtils.bytesToHexString(readDN)
            LogUtils.i(logTag, "dnData： $dnData")

            //生成 socket 通信指令
            dnCmd = ReadCardUtils.socketCmd(-1, readDN)

            handleSocketResult()

        } catch (e: Exception) {
            // Any exception here, including one thrown inside handleSocketResult, ends in the same
            // retry path.
            LogUtils.e(logTag, "服务器解码异常:1 ---> ${e.message}")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    //第二步 重写 接收内置秘钥指令+IV+密文  发送：内置秘钥指令+IV+密文
    override fun SecondData(result: RepSocketData?) {
        LogUtils.i(logTag, "当前解码进度===========================2===========================")
        try {
            val dataBag = result?.data ?: throw NullPointerException()
            // The payload loses its first three bytes and its last byte before going to the card:
            // 20 bytes of data give 16 bytes, indices 3 to 18. Data shorter than 4 bytes throws
            // here and is caught below as a retry.
            val middleBytes = ByteArray(dataBag.size - 4)
            System.arraycopy(dataBag, 3, middleBytes, 0, dataBag.size - 4)
            val firstQueryResult: ByteArray? =
                NfcManager.writeMsg(middleBytes)
            if (firstQueryResult == null) {
                val message =
                    "本地通信失败${1},重试中" + StatusCode.LOCAL_DATA_ERROR.code
                sendReadCardMsg(StatusCode.READCARD_READING.code, message)
                openSocket(true)
                return
            }
            //本地内部验证
            val secondQueryResult = NfcManager.writeMsg(NFcCmd.CMD_InternalAuthentic)
            if (secondQueryResult == null) {
                val message =
                    "本地通信失败${2},重试中" + StatusCode.LOCAL_DATA_ERROR.code
                sendReadCardMsg(StatusCode.READCARD_READING.code, message)
                openSocket(true)
                return
            }
            // The server receives two zero bytes, the whole reply to the relayed command and the
            // first 8 bytes of the internal authentication reply; a second reply shorter than 8
            // bytes throws and is retried.
            val cmd = ReadCardUtils.socketCmd(1,
                byteArrayOf(0, 0) + firstQueryResult + secondQueryResult.copyOfRange(0, 8))
            SocketManager.SocketWriteMsg(cmd ?: throw NullPointerException())

            // Waits for the socket reply for BBB2; null means no reply and leads to a retry.
            val qResult = SocketManager.socketReadMsg("BBB2") //返回：内置秘钥指令+IV+密文
            if (qResult == null) {
                sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器解码失败2，重试中")
                openSocket(true)
                return
            }
            if (qResult.success) {
                writeServerPayload(qResult)

            } else {
                //判断错误码是否 可以重试
                if (!isTokenExpired(qResult.msg) && !isBusy(qResult.msg) && !isOutTime(qResult.msg)) {
                    SocketManager.SocketClose()
                    val errCode = StatusCode.READCARD_FAILE.code
                    val msg = qResult.msg
                    sendReadCardMsg(errCode, "读卡失败，$msg")
                } else {
                    openSocket(true)
                }
            }
        } catch (e: Exception) {
            LogUtils.e(logTag, "---------------------------服务器解码异常:2" + e.message)
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    //第三步：第二次服务器返回 密文  ---> 写入本地   发送：dn读扇区指令
    fun writeServerPayload(result: RepSocketData?) {
        LogUtils.i(logTag, "当前解码进度===========================3===========================")
        try {
            // Same framing as in SecondData: the three leading bytes and the final byte are
            // dropped.
            val dataBag = result?.data ?: throw NullPointerException()
            val intendMsg = ByteArray(dataBag.size - 4)
            System.arraycopy(dataBag, 3, intendMsg, 0, dataBag.size - 4)
            val writeMsg = NfcManager.writeMsg(intendMsg)
            if (writeMsg == null) {
                val message =
                    "本地通信失败${3},重试中" + StatusCode.LOCAL_DATA_ERROR.code
                sendReadCardMsg(StatusCode.READCARD_READING.code, message)
                openSocket(true)
                return
            }
            // readingActive must be true before readNfcSectors, whose loops stop as soon as it
            // turns false.
            readingActive = true
            readNfcSectors()
        } catch (e: Exception) {
            LogUtils.e(logTag, "---------------------------服务器解码异常:3" + e.message)
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    //第四步：读取扇区区指令，获取返回的数据 ---》 处理返回数据操作逻辑
    fun readNfcSectors() {
        //读硬件
        LogUtils.i(logTag, "nfcReadMsg")
        // Sectors 3 to 6 map to rows 0 to 3 of NFcCmd.CMD_READ_DATA.
        for (i in 3..6) {
            if (!readingActive) break
            var resultBytes: ByteArray? = null
            // Within a row the reply to the first command is discarded, the second starts the
            // sector buffer and each later reply is appended; a row of four commands with 2, 16,
            // 16 and 16-byte replies yields 48 bytes.
            for (j in NFcCmd.CMD_READ_DATA[i - 3].indices) {
                if (!readingActive) break
                // 写消息，处理 result
                var result = NfcManager.writeMsg(NFcCmd.CMD_READ_DATA[i - 3][j])
                if (result == null) {
                    result = NfcManager.writeMsg(NFcCmd.CMD_READ_DATA[i - 3][j]) //重新通讯
                    if (result == null) {
                        sendReadCardMsg(StatusCode.READCARD_READING.code, "本地通讯失败,重试中" + StatusCode.LOCAL_DATA_ERROR.code)
                        openSocket(true)
                        return
                    }
                }
                when (j) {
                    0 -> continue
                    1 -> {
                        // For sector 6 an all-zero first block ends the row early, so only that
                        // block is stored.
                        if (i == 6 && BytesUtils.isByteArrayAllZero(result)) {// 6扇区数据全为 0 时停止读取
                            resultBytes = result
                            break
                        }
                        resultBytes = result
                    }

                    else -> {
                        // If a row has no second command, resultBytes stays null here and the
                        // stored sector is null.
                        resultBytes = resultBytes?.plus(result)
                    }
                }
            }
            // Each sector is stored in the parent's field before decodeBlock is called with its
            // number, so the decoder reads what was just filled.
            when (i) {
                3 -> {
                    sector3Data = resultBytes
                    decodeBlock(3)
                }

                4 -> {
                    sector4Data = resultBytes
                    decodeBlock(4)
                }

                5 -> {
                    sector5Data = resultBytes
                    decodeBlock(5)
                }

                6 -> {
                    sector6Data = resultBytes
                    decodeBlock(6)
                }
            }
        }
    }

    override fun openSocket(isSecondSocket: Boolean) {
        //任务中断
        if (openSocketFuture != null && !openSocketFuture!!.isDone) {
            openSocketFuture?.cancel(true)
        }
        SocketManager.SocketClose()
        // Only the first attempt resets startTime, so the time reported for a cached card spans
        // every retry.
        if (!isSecondSocket) {
            startTime = SystemClock.elapsedRealtime()
        }
        openSocketFuture = executor.submit {
            try {
                if (!isSecondSocket) {
                    sendReadCardMsg(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg)
                    // The first exchange goes through writeFirstMsg with the Tag from the stored
                    // intent; the one retry uses writeMsg without the tag.
                    var resultBytes =
                        NfcManager.writeFirstMsg(intent?.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG),
                            NFcCmd.CMD_READ_UUID)
                    if (resultBytes == null) {
                        resultBytes = NfcManager.writeMsg(NFcCmd.CMD_READ_UUID) //重新通讯
                        if (resultBytes == null) {
                            sendReadCardMsg(StatusCode.FIND_CARD_FAIL.code, StatusCode.FIND_CARD_FAIL.msg)
                            SocketManager.SocketClose()
                            sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.READ_UID_FAILE.msg + StatusCode.READ_UID_FAILE.code)
                            return@submit
                        }
                    }
                    sendReadCardMsg(StatusCode.FIND_CARD_SUCCESS.code, StatusCode.FIND_CARD_SUCCESS.msg)
                    uuidData = BytesUtils.bytesToHexString(resultBytes)
                    LogUtils.i(logTag, "uuidData： $uuidData")
                    sendReadCardMsg(StatusCode.READCARD_START.code, "读卡中...")
                }

                //检查本地是否存在缓存
                if (Constant.isOpenLocalCache) {
                    if (cachedCard?.uuid == uuidData) {
                        cachedCard?.distime = SystemClock.elapsedRealtime() - startTime
                        sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                        handler.sendEmptyMessage(1001)
                        stopRead = true
                        return@submit
                    }
                }
                // A cached card with a different UID is dropped here, on every attempt.
                cachedCard = null

                // retryCount starts at 0 in readCardStart and rises once per socket open, so with
                // maxretryCount 3 the socket opens four times and the fifth call reports failure.
                if (retryCount > Constant.maxretryCount) {
                    LogUtils.e(logTag, "任务失败")
                    SocketManager.SocketClose()
                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                    return@submit
                }
                retryCount++
                LogUtils.i(logTag, "socket开启")
                // This object is passed as the SocketDataListener for the new connection.
                SocketManager.SocketOpen(this)

            } catch (e: Exception) {
                sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常" + e.message)
                LogUtils.e(logTag, "未知异常" + e.message)
            }
        }
    }

    override fun readCardInitNFCAndUSB(context: Context, appid: String, ip: String, port: Int, initListener: InitListener) {

        // Init fails only when no device id is available; otherwise the settings go to Constant
        // and SpManager and ININ_OK is reported.
        val deviceId = DevicesUtils.getDeviceId(context)
        if (TextUtils.isEmpty(deviceId)) {
            initListener.onResponse(StatusCode.ININ_FAILE.code)
            return
        }

        // The server address is overwritten only when both an ip and a nonzero port are given;
        // otherwise the earlier values stay.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.serviceIp = ip
            SpManager.servicePort = port
        }
        // The stored token is cleared on every init.
        SpManager.token = ""
        // SNH joins the app id, the literal nfc and the device id with ampersands; app id A1 and
        // device id D9 give A1&nfc&D9.
        Constant.SNH = "$appid&nfc&$deviceId"
        SpManager.SNH = Constant.SNH
        SpManager.appid = appid
        SpManager.deviceId = deviceId

        initListener.onResponse(StatusCode.ININ_OK.code)
    }

    /**
     * nfc/usb读卡--重写 实现或者父类方法
     */
    override fun readCardStart(context: Context, intent: Intent, readCardListener: ReadCardListener) {
        super.readCardStart(context, intent, readCardListener)
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        val techList = tag?.techList
        LogUtils.i(logTag, "NFC标签： " + JsonUtils.toJson(techList))
        if (techList?.contains("android.nfc.tech.NfcB") == true) {
            // The listener and intent are kept in fields because openSocket and the later steps
            // run on other threads and read them from there.
            this.readCardListener = readCardListener
            this.intent = intent
            LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
            try {
                stopRead = false
                taskCount = 0
                LogUtils.i(logTag, "开启任务")
                if (!stopRead) {
                    // Per-card state is reset before the first openSocket so values from an
                    // earlier card are not reused.
                    dnCmd = ""
                    retryCount = 0
                    dnData = ""
                    uuidData = ""
                    openSocket(false)
                }
            } catch (e: Exception) {
                SocketManager.SocketClose()
                sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.UNKONW_ERROR.msg + StatusCode.UNKONW_ERROR.code)
            }
        } //------------------------------------------------------------------------- IC 卡判断类型
        else if (techList?.contains("android.nfc.tech.IsoDep") == true) {
            // Card types are tried in a fixed order: transit, social security, SIM, then bank. A
            // reader returning true ends the search; the SIM reader ends it whenever that type is
            // enabled, so bank cards are reached only when the SIM type is off.
            val tech = IsoDep.get(tag)
            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_LCT)) { //LCT卡
                if (LCTCardReader.readLcTCard(tech, readCardListener)) return
            }
            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_SB)) { //社保卡
                if (SHBZCardReader.selectCard(tech, readCardListener)) return
            }
            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_CMCC_SIM)) { //移动 SIM 卡
                SimCardReader.load(tech, readCardListener)
                return
            }
            if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_BANK)) { //银联卡
                val util = PBOCUtil(tech)
                // The bank card is read on Dispatchers.IO, and the listener is called only after
                // that block returns.
                RxLifeScope().launch({
                    val iccardnumber = withContext(Dispatchers.IO) {
                        var iccardnumber: String? = ""
                        val pbocAppSelect = util.pbocAppSelect()
                        // A negative result from pbocAppSelect leaves the result empty, which is
                        // reported as a failure.
                        if (pbocAppSelect >= 0) {
                            val pbocCertificate = util.pbocCertificateNum()
                            //结构体 卡信息+详细流水
                            pbocCertificate["transDetail"] = util.pbocGetTransDetail()
                            iccardnumber = JsonUtils.toJson(pbocCertificate)
                        }
                        iccardnumber
                    }
                    if (iccardnumber.isNullOrBlank()) {
                        readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                    } else {
                        readCardListener.onReadCardState(StatusCode.READCARD_SUCCESS.code,
                            StatusCode.READCARD_SUCCESS.msg)
                        readCardListener.onReadICCardSuccess(iccardnumber, StatusCode.CARD_BANK.code)
                    }
                })
            }
        } //------------------------------------------------------------------------- IC 卡判断类型
        else if (techList?.contains("android.nfc.tech.NfcB") == false) {
            val bid = tag!!.id
            sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
            // Only the tag id is reported, as hex, with the CARD_IC code.
            readCardListener.onReadICCardSuccess(BytesUtils.bytesToHexString(bid), StatusCode.CARD_IC.code)
        }
    }


    override fun readCardStop() {
// 目前无用
    }
}
