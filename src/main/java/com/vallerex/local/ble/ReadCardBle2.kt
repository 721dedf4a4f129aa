/*
 * Reads cards through a Bluetooth reader of type DK309 or CSHT_BLE_02. ID cards are decoded
 * through a server socket, passports are read by relaying APDUs for the server, and bank, LCT and
 * IC cards are handled on the reader alone. A start method stores the listener and sets stopped to
 * false. On DK309, startFindCard waits for the reader's find-card callback, which for ID cards
 * sets dk309FindCard and calls autoReadCard; CSHT_BLE_02 calls autoReadCard directly. autoReadCard
 * clears per-card state and calls openSocket, whose executor task reads the UID, tries the result
 * caches and the retry limit, then opens the socket. firstLocalData, SecondData and
 * handleServerData relay data between server and card up to readDataBlocks, and most failures call
 * openSocket(true), which retries with the first attempt's start time.
 */
package com.vallerex.local.ble

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import com.vallerex.autograde.AutoGradeMannger
import com.vallerex.bean.BLEDataCacheBean
import com.vallerex.bean.EPassportData
import com.vallerex.bean.RepSocketData
import com.vallerex.bean.SDKMsgBean
import com.vallerex.bean.isBusy
import com.vallerex.bean.isOutTime
import com.vallerex.bean.isTokenExpired
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.constants.NFcCmd
import com.vallerex.enums.BleDeviceType
import com.vallerex.enums.EnableCardScanType
import com.vallerex.enums.MsgTypeEnums
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.extentions.RxLifeScope
import com.vallerex.listener.BleFindCardListener
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.ReadCardParent
import com.vallerex.local.epassport.CommandAPDU
import com.vallerex.local.epassport.DESedeSecureMessagingWrapper
import com.vallerex.local.epassport.ResponseAPDU
import com.vallerex.local.epassport.SecureMessagingWrapper
import com.vallerex.local.epassport.Util
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.JsonUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils
import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.crypto.SecretKey

/**
 * Holds the state of one reading session on top of ReadCardParent. The stopped, readingData,
 * future3, retryCount and bleDataCache fields are read and written both by the public start and
 * stop methods and by tasks running on the parent's executor, so their order of updates matters
 * more than any single call.
 */
class ReadCardBle2 : ReadCardParent() {
    private val TAG = "ReadCardBle2"
    // the parent's read state under this reader's names
    private var blockData3: ByteArray? by this::dataBlock3
    private var blockData4: ByteArray? by this::dataBlock4
    private var blockData5: ByteArray? by this::dataBlock5
    private var blockData6: ByteArray? by this::fingerprintData
    /**
     * Set to -1 while no card kind has been decided. It is then set to a StatusCode card code
     * (bank, LCT variants or IC) before a result is reported. The local probe in startFindCard
     * uses -1 to decide whether to try the LCT check.
     */
    private var cardType: Int by this::icCardType
    private var dnData: String by this::dn
    private var uid: String by this::uuid
    /**
     * Cleared to an empty string in autoReadCard and filled from ReadCardUtils.socketCmd(-1, dn)
     * in firstLocalData before handleSocketResult is called.
     */
    private var socketCmd: String? by this::pendingDecodeCmd
    /**
     * Gate polled by readDataBlocks before each block and before each DK309 read command. Only
     * handleServerData sets it true, after the key reply arrives. openSocket, startFindCard and
     * readCardStop set it false, so an ongoing block read stops at its next check.
     */
    private var readingData: Boolean by this::decoding
    /**
     * The single executor task this reader tracks. openSocket and startFindCard cancel it with
     * interruption when it is not done yet, before starting new work. The find-card callback
     * replaces it without cancelling the previous task.
     */
    private var future3: java.util.concurrent.Future<*>? by this::future
    /**
     * Updated when a cached ID or passport result is reported. The CSHT_BLE_02 polling loop in
     * openSocket sleeps 1000 ms first when less than 1000 ms have passed since this time.
     */
    private var lastSuccessTime: Long by this::lastReadTime
    /**
     * Only read in this class, in the passport branch of openSocket, as the login time that the
     * 180000 ms window is measured from.
     */
    private var lastLogintime: Long by this::socketOkTime
    /**
     * Volatile because executor tasks poll it while caller threads flip it. It starts true. Each
     * start method returns early when it is already false, so a second start during a running
     * session only updates fields and does not begin another read.
     */
    @Volatile private var stopped = true
    /**
     * Decides what happens after a finished or failed read. When true, stopped is set to true and
     * reading ends. When false, autoReadCard is called to wait for the next card.
     */
    private var singleReadCard = false
    /**
     * Set only by readPassportStart and cleared by readCardStart. It routes the find-card
     * callback, openSocket and firstLocalData to the passport flow instead of the ID card flow.
     */
    private var readPassport = false
    /**
     * Reset to 0 by autoReadCard and incremented in openSocket before each non-passport socket
     * open. With Constant.maxretryCount = 3, opens happen at counts 0, 1, 2 and 3, and the fifth
     * call sees 4 > 3 and fails. That gives maxretryCount + 1 attempts per card.
     */
    private var retryCount = 0
    private var sessionCount = 0

    /**
     * Result of readPassportData, delivered by RunnablePassport. openSocket also treats it as a
     * cache: when local cache is on and its document number, birth date and expiry match the
     * current inputs, it is reported again without reading.
     */
    internal var passportData: EPassportData? = null
    /**
     * One-shot gate for autoReadCard on DK309. Only the find-card callback sets it (card type 2,
     * or type 1 during a passport read), and autoReadCard clears it at once. Each DK309 read
     * therefore needs a fresh callback.
     */
    private var dk309FindCard = false
    /**
     * The three passport inputs set by readPassportStart. They are sent to the server in the
     * startEpassport message and compared with the cached passportData in openSocket.
     */
    private var documentNumberStr: String = ""
    private var dateOfBirthStr: String = ""
    private var dateOfExpiryStr: String = ""
    /**
     * Per-card cache of the four data blocks, kept across attempts. bb11, bb12, bb13 and bb21 hold
     * blocks 3 to 6 of readDataBlocks. count records how far the first pass for this dn has got,
     * and dn is the card the cache belongs to.
     */
    private val bleDataCache: BLEDataCacheBean = BLEDataCacheBean()

    init {
        // Runs on every construction, so creating an instance switches the global read type to BLE
        // for all code that reads Constant.READCARD_TYPE.
        Constant.READCARD_TYPE = ReadCardType.BLE
    }


    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener,
    ) {
        // The server address is replaced only when both ip and port are given. An empty ip or a
        // zero port keeps the stored address.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.serviceIp = ip
            SpManager.servicePort = port
        }
        val deviceId: String = DevicesUtils.getDeviceId(context)
        SpManager.deviceId = deviceId
        // The stored token is cleared on every init, so the passport path in openSocket cannot
        // reuse a token from before this call.
        SpManager.token = ""
        SpManager.appid = appid
        // An already connected reader is reported as initialised at once without reinitialising
        // it. Otherwise the listener is handed to startInitBleDeivce.
        if (Ble2Manager.init.isConnect()) {
            initListener.onResponse(StatusCode.ININ_OK.code, StatusCode.ININ_OK.msg)
        } else {
            Ble2Manager.init.startInitBleDeivce(context, initListener)
        }
    }

    /**
     * 开启自动读卡
     */
    fun startReadCard() {
        // Without a listener nothing is started and nothing is reported.
        if (readCardListener == null) {
            return
        }
        sendReadCardMsg(StatusCode.READCARD_READING.code, "开启读卡")
        sessionCount = 0
        // On DK309, autoReadCard returns at once unless the find-card callback has already set
        // dk309FindCard. This call only starts work on CSHT_BLE_02 or right after a DK309 find.
        autoReadCard()
    }

    /**
     * 开始检测卡片
     */
    fun startFindCard() {
        // Both checks report a failure and return without touching the current task, so a call
        // while stopped or disconnected leaves any state as it is.
        if (stopped) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡未开启")
            return
        }
        if (!Ble2Manager.init.isConnect()) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "蓝牙未连接")
            return
        }
        // Stops any running block read, socket and executor task before asking the reader to look
        // for a card. Otherwise a late reply from the old read could mix with the new card's
        // exchange.
        readingData = false
        SocketManager.SocketClose()
        future3?.let {
            if (!it.isDone) {
                it.cancel(true)
            }
        }
        sendReadCardMsg(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg)
        //蓝牙连接正常的情况下  开始读NFC数据
        Ble2Manager.init.dk309StartReadCard(object : BleFindCardListener {
            // Dispatches on the reader's card kind. Type 1 runs the bank and LCT probe on the
            // executor. Type 2 is an ID card and goes through autoReadCard and the server. Type 4
            // is reported as an IC card with the given uid. Any other type is ignored.
            override fun onFindCard(type: Int, uid: String) {
                LogUtils.e(TAG, "onFindCard type:$type uid:$uid")
                if (type == 1) {
                    // The probe runs as an executor task because each readDataSync call waits up
                    // to 500 or 1000 ms for the reader. Storing it in future3 lets openSocket and
                    // readCardStop cancel it.
                    future3 = executor.submit(Runnable {
                        var cardNumber = ""
                        var CertificateNumber = ""
                        var s = ""
                        // During a passport read every type 1 card goes to the passport flow, so
                        // the bank and LCT probes never run.
                        if (readPassport) {
                            dk309FindCard = true
                            autoReadCard()
                            return@Runnable
                        }
                        cardType = -1
                        // 银行卡检测
                        if (Constant.hasEnableCardScanType(EnableCardScanType.CARD_BANK)) {
                            // The reply to BANK_APP2 is fetched and not used. Only the reply to
                            // the following BANK_APP command is searched for the expected hex
                            // marker.
                            Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + LocalCmdBLE.BANK_APP2)
                            val readDataSync1 =
                                Ble2Manager.init.readDataSync(500)
                            BytesUtils.bytesToHexString(readDataSync1)
                            Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + LocalCmdBLE.BANK_APP)
                            val readDataSync = BytesUtils.bytesToHexString(
                                Ble2Manager.init.readDataSync(500)
                            )
                            // The checks work on the reply as an upper-case hex string using
                            // contains. A reply without the marker leaves cardType at -1, and the
                            // task falls through to the LCT check.
                            if (readDataSync.contains("5041592E5359532E4444463031")) {
                                Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + LocalCmdBLE.BANK_SELECT1)
                                val readDataSync2 =
                                    BytesUtils.bytesToHexString(Ble2Manager.init.readDataSync(500))
                                // The reply picks which select command follows. When neither ID
                                // appears, nothing is sent and the next readDataSync only reads
                                // whatever reply is pending.
                                if (readDataSync2.contains("A000000333010101")) {
                                    Ble2Manager.init
                                        .sendData(LocalCmdBLE.DK3090_APDU_START + LocalCmdBLE.BANK_SELECT2)
                                } else if (readDataSync2.contains("A000000333010102")) {
                                    Ble2Manager.init
                                        .sendData(LocalCmdBLE.DK3090_APDU_START + LocalCmdBLE.BANK_SELECT3)
                                }
                                //这里会获取银行卡的ID信息
                                val cardSelect = BytesUtils.bytesToHexString(
                                    Ble2Manager.init.readDataSync(500)
                                )
                                // Like the earlier checks, this is a substring test on hex text,
                                // so the ID may match anywhere in the reply.
                                if (cardSelect.contains("A00000033301010")) {
                                    Ble2Manager.init
                                        .sendData(LocalCmdBLE.DK3090_APDU_START + LocalCmdBLE.BANK_NUMBER)
                                    val codeInfo = BytesUtils.bytesToHexString(
                                        Ble2Manager.init.readDataSync(500)
                                    )
                                    // Parsing needs a non-empty reply that starts with "70", is
                                    // longer than 10 hex characters and contains "5A". When any of
                                    // these fails, the task moves on to the LCT check.
                                    val startIndex5A = codeInfo.indexOf("5A")
                                    //开始判断和解析数据部分
                                    if (!TextUtils.isEmpty(codeInfo) && codeInfo.startsWith("70") && codeInfo.length > 10 && startIndex5A != -1) {
                                        try {
                                            //5A标签后一个字节是卡号长度
                                            val messageLengthStr =
                                                codeInfo.substring(startIndex5A + 2, startIndex5A + 4)
                                            // Worked example: if "5A" is followed by "0A", the
                                            // number is 0x0A = 10 bytes, so 20 hex characters
                                            // after the length byte are taken. The replace then
                                            // drops every "F", so "6200001234567890123F" becomes a
                                            // 19-digit number.
                                            val cardMessageStr =
                                                codeInfo.substring(
                                                    startIndex5A + 4,
                                                    startIndex5A + 4 + messageLengthStr.toInt(16) * 2
                                                )
                                            cardNumber = cardMessageStr.replace("F", "")
                                            cardType = StatusCode.CARD_BANK.code
                                            //开始对卡的有效期进行获取
                                            Ble2Manager.init
                                                .sendData(LocalCmdBLE.DK3090_APDU_START + LocalCmdBLE.BANK_SELECT1)
                                            // BANK_SELECT1 is sent again and the reply is searched
                                            // for the card number just parsed. The value is taken
                                            // from a fixed window of 8 hex characters starting 29
                                            // characters after where the number begins.
                                            val CardValidityPeriodStr =
                                                BytesUtils.bytesToHexString(Ble2Manager.init.readDataSync(500))
                                            // Any failure here, such as a window past the end of
                                            // the reply, is ignored and certificateNum stays an
                                            // empty string.
                                            try {
                                                val CardValidityPeriod =
                                                    CardValidityPeriodStr.indexOf(cardNumber)
                                                CertificateNumber = CardValidityPeriodStr.substring(
                                                    CardValidityPeriod + 29, CardValidityPeriod + 37
                                                ).replace(
                                                    "F", ""
                                                )
                                            } catch (_: Exception) {
                                            }
                                            if (cardType != -1 && cardNumber.isNotEmpty()) {
                                                //保存结果
                                                val repBankMap: MutableMap<String, Any?> = HashMap()
                                                repBankMap["cardNumber"] = cardNumber
                                                repBankMap["certificateNum"] = CertificateNumber
                                                //转换成数据格式返回
                                                try {
                                                    // When Gson fails, s stays an empty string and is
                                                    // still passed to setUuid as the result.
                                                    s = JsonUtils.gson.toJson(repBankMap)
                                                } catch (e: Exception) {
                                                    LogUtils.e("JsonUtils", "数据解析错误： " + e.message)
                                                }
                                                //返回数据
                                                setUuid(s)
                                                sendReadCardMsg(
                                                    StatusCode.READCARD_SUCCESS.code,
                                                    "其他类型卡类型，解码完成"
                                                )
                                                // Message 1004 is sent for every non-ID card result
                                                // in this class (bank, LCT and IC), each time after
                                                // setUuid and a success state.
                                                handler.sendEmptyMessage(1004)
                                                voice()
                                            }
                                        } catch (e: Exception) {
                                            sendReadCardMsg(
                                                StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg
                                            )
                                        }
                                        // Once a reply passes the structure check, the task ends
                                        // here even if parsing threw. The LCT check runs only when
                                        // the bank path never got this far.
                                        return@Runnable
                                    }
                                }
                            }
                        }
                        // A FIND_CARD_SUCCESS state is reported before the read, so a card that
                        // then fails the LCT read shows a find followed by READCARD_FAILE.
                        if (cardType == -1 && Constant.hasEnableCardScanType(EnableCardScanType.CARD_LCT)) {
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_SUCCESS.code,
                                StatusCode.FIND_CARD_SUCCESS.msg
                            )
                            Ble2Manager.init.sendData(
                                LocalCmdBLE.DK3090_APDU_START +
                                        byteArrayOf(0x00, 0xB0.toByte(), 0x85.toByte(), 0x00, 0x00),
                            )
                            val data: ByteArray? = Ble2Manager.init.readDataSync(1000)
                            // A reply shorter than 20 bytes is reported as a failure. A long
                            // enough reply whose code is not recognised ends with no state at all.
                            if (data != null && data.isNotEmpty() && data.size >= 20) {
                                // Bytes 8 to 15 become the uid as 16 hex characters. Characters 4
                                // to 7 of that string are bytes 10 and 11 of the reply. For
                                // example, bytes 8 to 11 of 10 00 66 04 give cardCode "6604",
                                // which maps to CARD_LCT_STUDENT, while "6612" only matches the
                                // "66" prefix and maps to CARD_LCT_NORMAL.
                                val msg: String =
                                    BytesUtils.bytesToHexString(data.copyOfRange(8, 16))
                                setUuid(msg)
                                // The qualifier is needed because the callback's own uid parameter
                                // shadows the class property inside onFindCard.
                                val cardCode = this@ReadCardBle2.uid.subSequence(4, 8).toString()
                                when (cardCode) {
                                    "6604" -> cardType = StatusCode.CARD_LCT_STUDENT.code
                                    "6605" -> cardType = StatusCode.CARD_LCT_OLD.code
                                    else -> if (cardCode.startsWith("66")) {
                                        cardType = StatusCode.CARD_LCT_NORMAL.code
                                    }
                                }
                                //返回读卡结果
                                if (cardType != -1 && this@ReadCardBle2.uid.isNotEmpty()) {
                                    sendReadCardMsg(
                                        StatusCode.READCARD_SUCCESS.code, "其他类型卡类型，解码完成"
                                    )
                                    handler.sendEmptyMessage(1004)
                                    voice()
                                }
                            } else {
                                sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                            }
                        }
                    })
                } else if (type == 2) {
                    // Sets the one-shot gate before autoReadCard, because autoReadCard returns at
                    // once on DK309 without it.
                    dk309FindCard = true; //标记走完
                    autoReadCard()
                } else if (type == 4) {
                    sendReadCardMsg(
                        StatusCode.FIND_CARD_SUCCESS.code,
                        StatusCode.FIND_CARD_SUCCESS.msg
                    )
                    // Type 4 is handled on the callback's thread with the uid from the reader,
                    // without any command to the card and without the executor.
                    cardType = StatusCode.CARD_IC.code;
                    setUuid(uid)
                    sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, "其他类型卡类型，解码完成")
                    handler.sendEmptyMessage(1004)
                    voice()
                }
            }
        })
    }

    override fun autoReadCard() {
        // The gate is cleared before the stopped check, so a stopped reader still uses up a
        // pending find.
        if (Ble2Manager.mBleDeviceType == BleDeviceType.DK309 && !dk309FindCard) return; //二代证必须等待卡走完
        dk309FindCard = false
        LogUtils.i(TAG, "开启任务")
        try {
            if (stopped) {
                return
            }
            // Clears the previous card's command, retry count, dn and uuid, then opens with
            // isRetry false. That resets startTime and makes openSocket read the UID again.
            socketCmd = ""
            retryCount = 0
            sessionCount = 0
            setDn("")
            setUuid("")
            openSocket(false)
        } catch (e: Exception) {
            // On an exception the method calls itself again. On DK309 the gate was already
            // cleared, so that call returns at once and reading waits for the next find-card
            // callback.
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常" + StatusCode.UNKONW_ERROR.code)
            LogUtils.e(TAG, "寻卡未知异常" + e.message)
            autoReadCard()
        }
    }

    /**
     * Shares the instance lock with readCardStart, so only one of these two can flip stopped from
     * true to false.
     */
    @Synchronized
    override fun readCardOnceStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardOnceStart(context, readCardListener);
        LogUtils.i(TAG, "开启外部调用单次读卡")
        if (!stopped) {
            return
        }
        stopped = false
        // A single read goes straight to startReadCard without startFindCard. On DK309 it
        // therefore reaches openSocket only if dk309FindCard is already set.
        singleReadCard = true
        this.readCardListener = readCardListener
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        startReadCard()
    }

    @Synchronized
    @Throws(UnsupportedEncodingException::class)
    override fun changeBleName(name: String, callBack: (Boolean, String) -> Unit) {
        // Only a connected DK309 can be renamed. Any other device type or a disconnected reader
        // gets false and a message instead.
        if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType && Ble2Manager.init
                .isConnect()
        ) {
            // The name is URL-encoded as UTF-8 before being turned into bytes and appended to the
            // rename command.
            val urlName: String = URLEncoder.encode(name, "utf-8")
            // The callback gets sendData's boolean with the same message text whether the send
            // succeeded or not.
            callBack(
                Ble2Manager.init
                    .sendData(
                        LocalCmdBLE.DK3090_CHANGE_BLE_NAME_COM +
                                BytesUtils.urlStringToBytes(urlName)
                    ),
                "修改成功，请重启蓝牙设备"
            )
        } else {
            callBack(false, "指定蓝牙设备未连接")
        }
    }

    @Synchronized
    override fun getBLEVoltage(callBack: (String) -> Unit) {
        // When the device is not a connected DK309, the callback is never called.
        if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType && Ble2Manager.init
                .isConnect()
        ) {
            Ble2Manager.init.sendData(LocalCmdBLE.DK3090_Battery_Voltage)
            // The wait for the reply runs in RxLifeScope. On an error the callback gets an empty
            // string. On success it gets the raw reply as hex, with no conversion to a voltage.
            RxLifeScope()
                .launch({
                    val voltage = Ble2Manager.init.readDataSync(500)
                    callBack(BytesUtils.bytesToHexString(voltage))
                }, {
                    callBack("")
                })
        }
    }

    override fun readPassportStart(
        context: Context,
        intent: Intent,
        documentNumberStr: String,
        dateOfBirthStr: String,
        dateOfExpiryStr: String,
        readCardListener: ReadCardListener,
    ) {
        // The passport inputs and listener are stored before the stopped check. A call during a
        // running session therefore replaces the keys used by the next attempt without starting a
        // new read.
        super.readPassportStart(
            context,
            intent,
            documentNumberStr,
            dateOfBirthStr,
            dateOfExpiryStr,
            readCardListener
        )
        readPassport = true
        context.applicationContext
        this.intent = intent
        this.documentNumberStr = documentNumberStr
        this.dateOfBirthStr = dateOfBirthStr
        this.dateOfExpiryStr = dateOfExpiryStr
        this.readCardListener = readCardListener
        idCardData = null;
        // A cached result without an image is dropped when photos are required, so the cache check
        // in openSocket cannot return a passport without its photo.
        if (Constant.isPassportPhoto && passportData?.image == null) {
            passportData = null;
        }
        LogUtils.i(TAG, "开启护照读卡")
        if (!stopped) {
            return
        }
        stopped = false
        singleReadCard = false
        // Only DK309 can read passports, and the read starts by waiting for a card through
        // startFindCard.
        if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
            //蓝牙连接正常的情况下  开始读NFC数据
            startFindCard()
        } else {
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, "暂不支持护照/通行证读取")
        }
    }

    /**
     * Restarts reading only for a session that is already running and still has its listener. It
     * reports a failure when reading is off.
     */
    override fun usbOpenReadCard() {
        if (stopped) {
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡未开启")
            return
        }
        if (readCardListener == null) {
            return
        }
        startReadCard()
    }

    @Synchronized
    override fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        context.applicationContext
        this.readCardListener = readCardListener
        // Clears the passport mode and its cached result before the stopped check, so even a call
        // during a running session switches later attempts back to ID cards.
        readPassport = false
        passportData = null
        LogUtils.i(TAG, "开启读卡11")
        if (!stopped) {
            return
        }
        stopped = false
        singleReadCard = false
        LogUtils.isLogToFile(SpManager.isLogSaveFile, context)
        // DK309 waits for the reader's find-card callback. CSHT_BLE_02 starts at once and polls
        // for cards inside openSocket. No other device type starts a read.
        if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
            //蓝牙连接正常的情况下  开始读NFC数据
            startFindCard()
        } else if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.CSHT_BLE_02.codeType) {
            //CSHT_02 设备直接持续寻卡
            startReadCard()
        }
    }

    override fun readCardStop() {
        LogUtils.i(TAG, "读卡关闭")
        // readingData is cleared first so that a readDataBlocks loop on the executor stops at its
        // next check. The socket is closed and the task is cancelled afterwards.
        readingData = false
        idCardData = null
        stopped = true
        // The saved reader address is cleared, and DK309 is told to stop finding cards and then
        // disconnected.
        SpManager.bluetoothAddress = ""
        Ble2Manager.init.stopScanDevice()
        SocketManager.SocketClose()
        if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
            Ble2Manager.init.sendData(LocalCmdBLE.DK3090_StopFindCard)
            Ble2Manager.init.disconnect()
        }
        future3?.let {
            if (!it.isDone) {
                it.cancel(true)
            }
        }
        // The listener is copied before the field is nulled, so the posted "closed" state still
        // reaches the listener that was active.
        val listener = readCardListener
        handler.post { listener?.onReadCardState(StatusCode.READCARD_READING.code, "读卡关闭成功") }
        readCardListener = null
    }

    /**
     * Stops like readCardStop but only clears fields and cancels the task. It sends nothing to the
     * reader, closes no socket and reports nothing.
     */
    fun readCardDestory() {
        idCardData = null
        readCardListener = null
        stopped = true
        future3?.let {
            if (!it.isDone) {
                it.cancel(true)
            }
        }
    }

    fun readPassportData() {
        passportData = null
        // startTime is reset here, so the 12000 ms limit below and any duration count from the
        // start of the server exchange, not from openSocket.
        startTime = SystemClock.elapsedRealtime()

        try {
            // The server drives the read. After the startEpassport line with the three inputs, it
            // sends one JSON message per line and this loop answers each one until a result
            // arrives or the limit passes.
            val repMap: MutableMap<String, Any?> = HashMap()
            repMap["type"] = MsgTypeEnums.startEpassport.typeName
            repMap["documentNumberStr"] = documentNumberStr
            repMap["dateOfBirthStr"] = dateOfBirthStr
            repMap["dateOfExpiryStr"] = dateOfExpiryStr
            repMap["isPassportPhoto"] = Constant.isPassportPhoto
            var json: String = ""
            try {
                json = JsonUtils.gson.toJson(repMap)
            } catch (e: Exception) {
                LogUtils.e("JsonUtils", "数据解析错误： " + e.message)
            }
            SocketManager.SocketWriteMsg("$json\n")

            var isBackMessage = false
            // The loop ends on resultOk, on resultFail, on any exception while handling a message,
            // or after the message that follows the 12000 ms mark. Unparsable lines and unknown
            // types only continue the loop.
            while (true) {
                val msgStr = SocketManager.bufferedReaderString()
                try {
                    var sdkMsgBean: SDKMsgBean? = null
                    try {
                        sdkMsgBean = JsonUtils.gson.fromJson(
                            msgStr, SDKMsgBean::class.java
                        )
                    } catch (e: Exception) {
                        LogUtils.e("JsonUtils", "数据解析错误： " + e.message)
                    }
                    if (sdkMsgBean != null) {
                        val type = sdkMsgBean.type
                        // sendApdu relays the server's bytes to the card with
                        // sendAPDUWithReturn(500, 10). The card's reply is sent back as
                        // apduResponse with the same uid so the server can match it.
                        if (MsgTypeEnums.sendApdu.typeName == type) {
                            val apduMap: MutableMap<String, Any?> = HashMap()
                            apduMap.clear()
                            apduMap["type"] = MsgTypeEnums.apduResponse.typeName
                            apduMap["uid"] = sdkMsgBean.uid
                            val datas = sdkMsgBean.data
                            val readDataSync = Ble2Manager.init.sendAPDUWithReturn(datas, 500, 10);
                            apduMap["data"] = readDataSync
                            var apduJson: String = ""
                            try {
                                apduJson = JsonUtils.gson.toJson(apduMap)
                            } catch (e: Exception) {
                                LogUtils.e("JsonUtils", "数据解析错误： " + e.message)
                            }
                            SocketManager.SocketWriteMsg(apduJson + "\n")

                        } else if (MsgTypeEnums.ePassportKeySeed.typeName == type) {

                        } else if (MsgTypeEnums.startEPassportImage.typeName == type) {
                            //读头像
                            var photoData = ByteArray(0)
                            try {
                                val data = sdkMsgBean.data
                                // The two session keys are derived from the server's data, with
                                // mode 1 for kenc and mode 2 for kmac. The wrapper starts from the
                                // server's ssc, so every APDU below must go through this wrapper
                                // in order.
                                val kenc: SecretKey = Util.deriveKey(data, 1)
                                val kmac: SecretKey = Util.deriveKey(data, 2)
                                var wrapper: SecureMessagingWrapper =
                                    DESedeSecureMessagingWrapper(kenc, kmac, 65536, false, sdkMsgBean.ssc)
                                //选中DG2文件
                                var command: CommandAPDU =
                                    CommandAPDU(BytesUtils.hexStringToBytes("00A4020C020102"))
                                command = wrapper.wrap(command)
                                val readDataSync = Ble2Manager.init.sendAPDUWithReturn(command.bytes, 500, 10);
                                var resp: ResponseAPDU = ResponseAPDU(readDataSync)
                                resp = wrapper.unwrap(resp)
                                // A failed select returns an empty photo, which still gets sent
                                // back to the server in the finally block.
                                photoData = if (resp.sw != 0x9000) {
                                    //返回错误信息
                                    ByteArray(0)
                                } else {
                                    //读取该文件的前八字节，拿到文件的边界信息
                                    val outt = ByteArrayOutputStream()
                                    command = CommandAPDU(BytesUtils.hexStringToBytes("00B0000008"))
                                    command = wrapper.wrap(command)
                                    val readDataSync1 = Ble2Manager.init.sendAPDUWithReturn(command.bytes, 500, 10);
                                    resp = ResponseAPDU(readDataSync1)
                                    resp = wrapper.unwrap(resp)
                                    // The 8-byte header is written to the output first. Reading
                                    // only goes on when the status is 0x9000, the first byte is
                                    // 0x75 and exactly 8 bytes came back.
                                    if (resp.sw == 0x9000 && resp.data[0] == 0x75.toByte() && resp.data.size == 8
                                    ) {
                                        outt.write(resp.data)
                                        //因为上面没有读完整，所以长度得减去前四字节
                                        val length =
                                            BytesUtils.hexToDec(BytesUtils.bytesToHexString(resp.data.copyOfRange(2, 4))) - 4
                                        //记录读到的字节长度
                                        var readByte = 0
                                        //开始读取文件信息
                                        //打开文件偏移量   在不读头8个字节的长度，所以得加上他的长度到偏移量里
                                        var paramP = 8
                                        //remaining 用来分割读取次数，如果length太大的话他没办法一次性读取大量长度
                                        val remaining = 223
                                        //构造读取指令
                                        val header = byteArrayOf(
                                            0x00.toByte(),
                                                0xB0.toByte(),
                                                (paramP shr 8 and 0xFF).toByte(),
                                                (paramP and 0xFF).toByte(),
                                            remaining.toByte()
                                        )
                                        //cacheLength -> 剩余长度
                                        var cacheLength: Int
                                        // The offset grows by 223 only after the first read. The
                                        // offset goes into P1 and P2 as a big-endian 16-bit value,
                                        // and the chunk size goes into the last byte, so 223 is
                                        // sent as 0xDF.
                                        do {
                                            if (readByte > 0) {
                                                //如果不是第一次读取则偏移量往上增加
                                                paramP += remaining
                                            }
                                            //填充读取偏移量
                                            header[2] = (paramP shr 8 and 0xFF).toByte()
                                            header[3] = (paramP and 0xFF).toByte()
                                            //获取剩余长度
                                            cacheLength = length - readByte
                                            //剩余长度不超过remaining
                                            if (cacheLength > remaining) cacheLength = remaining
                                            //填入读取长度
                                            header[4] = cacheLength.toByte()
                                            //记录已读长度
                                            readByte += cacheLength

                                            //构造读取包
                                            val command3 = CommandAPDU(header)
                                            //获取返回结果
                                            val readDataSync2 = Ble2Manager.init.sendAPDUWithReturn(
                                                wrapper.wrap(command3).bytes,
                                                500,
                                                10
                                            );
                                            val resp3 = ResponseAPDU(readDataSync2)
                                            //返回结果展开
                                            val resp2 = wrapper.unwrap(resp3)
                                            //如果解不开失败，直接停止循环
                                            if (resp2 == null || resp2.sw != 0x9000) break

                                            //存到数组中
                                            outt.write(resp2.data)


                                            //当已读长度小于长度的时候，则再读取，直到将文件全部读完
                                        } while (length > readByte && (resp2.sw == 0x9000))
                                    }

                                    //返回图片数据
                                    outt.toByteArray()
                                }
                            } catch (e: Exception) {
                                //读取出错时回传空数据
                            } finally {
                                // The finally block always answers the image request, even after
                                // an exception, so the server gets exactly one reply. Gson writes
                                // the ByteArray as a JSON array of numbers.
                                val imageMap: MutableMap<String, Any?> = HashMap()
                                imageMap.clear()
                                imageMap["type"] = MsgTypeEnums.apduResponse.typeName
                                imageMap["uid"] = sdkMsgBean.uid
                                imageMap["data"] = photoData
                                var imageJson: String = ""
                                try {
                                    imageJson = JsonUtils.gson.toJson(imageMap)
                                } catch (e: Exception) {
                                    LogUtils.e("JsonUtils", "数据解析错误： " + e.message)
                                }
                                SocketManager.SocketWriteMsg(imageJson + "\n")
                            }

                        } else if (MsgTypeEnums.resultOk.typeName == type) {
                            //读卡到此结束，返回数据
                            var resultBean: EPassportData? = null
                            try {
                                resultBean = JsonUtils.gson.fromJson(
                                    sdkMsgBean.msg, EPassportData::class.java
                                )
                            } catch (e: Exception) {
                                LogUtils.e("JsonUtils", "数据解析错误： " + e.message)
                            }
                            // A resultOk whose msg cannot be parsed leaves passportData null,
                            // which is then reported as a decode failure.
                            passportData = resultBean
                            isBackMessage = true
                        } else if (MsgTypeEnums.resultFail.typeName == type) {
                            passportData = null
                            isBackMessage = true
                        }
                    }
                } catch (e: Exception) {
                    isBackMessage = true
                }

                if (!isBackMessage && SystemClock.elapsedRealtime() - startTime < 12000) {
                    continue
                }
                break
            }
            // A failure leaves the socket open and does not restart reading. A success closes the
            // socket and posts the result, and nothing here starts the next read either.
            if (passportData == null) {
                sendReadCardMsg(StatusCode.READCARD_FAILE.code, "解码异常")
                return
            }
            voice()
            SocketManager.SocketClose()
            sendReadCardMsg(
                StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg
            )
            idcardResult()
        } catch (e: Exception) {
            LogUtils.e(TAG, "解码异常:1 ---> " + e.message)
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "解码异常")
        }

    }

    private fun idcardResult() {
        // Delivery happens on the handler's thread. RunnablePassport reads passportData when it
        // runs, not when it is posted.
        handler.post(RunnablePassport())
    }

    /**
     * 读取卡片DN码，开始服务器解码流程
     */
    override fun firstLocalData() {
        // In passport mode the server exchange is the whole passport read, so the DN stages below
        // are skipped.
        if (readPassport) {
            readPassportData()
            return;
        }
        LogUtils.i(TAG, "当前解码进度===========================dn===========================")
        try {
            if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
                // The first command's reply is only checked for null. The DN comes from the second
                // command and must be exactly 32 bytes.
                Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + NFcCmd.CMD_SectorDN)
                val bs1: ByteArray? = Ble2Manager.init.readDataSync(500)
                if (bs1 == null) {
                    sendReadCardMsg(
                        StatusCode.READCARD_READING.code,
                        "dn码失败，重试中" + StatusCode.LOCAL_DATA_ERROR.code
                    )
                    // Every DN failure calls openSocket(true). That keeps startTime and skips the
                    // UID read but increases retryCount, so repeated failures end at the retry
                    // limit.
                    openSocket(true)
                    return
                }
                Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + NFcCmd.CMD_READ_DN)
                val dn: ByteArray? = Ble2Manager.init.readDataSync(500)
                if (dn == null || dn.size != 32) {
                    sendReadCardMsg(
                        StatusCode.READCARD_READING.code,
                        "dn码失败，重试中" + StatusCode.LOCAL_DATA_ERROR.code
                    )
                    openSocket(true)
                    return
                }
                //数据全0是无效数据
                if (BytesUtils.isByteArrayAllZero(dn)) {
                    sendReadCardMsg(StatusCode.READCARD_READING.code, "dn码失败，重试中")
                    openSocket(true)
                } else {
                    setDn(BytesUtils.bytesToHexString(dn))
                    LogUtils.i(TAG, "dnData： $dnData")
                    //换卡后清空缓存
                    if (bleDataCache.dn != dnData) {
                        bleDataCache.dn = dnData
                        bleDataCache.bb11 = byteArrayOf()
                        bleDataCache.bb12 = byteArrayOf()
                        bleDataCache.bb13 = byteArrayOf()
                        bleDataCache.bb21 = byteArrayOf()
                        bleDataCache.count = 0
                    }
                    // The DN command is built from the raw 32 bytes, and handleSocketResult
                    // continues the server exchange.
                    socketCmd = ReadCardUtils.socketCmd(-1, dn)
                    handleSocketResult()
                }
            } else if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.CSHT_BLE_02.codeType) {
                // CSHT_BLE_02 reads the DN with a single command and checks only its size. It
                // neither rejects an all-zero DN nor touches bleDataCache.
                val emmcInfoCmd: ByteArray = LocalCmdBLE.CMD_USB_READ[0]
                Ble2Manager.init.sendData(emmcInfoCmd)
                val dn = Ble2Manager.init.readDataSync(500)
                if (dn == null || dn.size != 32) {
                    sendReadCardMsg(
                        StatusCode.READCARD_READING.code,
                        "dn码失败，重试中" + StatusCode.LOCAL_DATA_ERROR.code
                    )
                    openSocket(true)
                } else {
                    setDn(BytesUtils.bytesToHexString(dn))
                    LogUtils.i("readcard", "获取DN成功：$dnData")
                    socketCmd = ReadCardUtils.socketCmd(-1, dn)
                    LogUtils.e(TAG, "-------------------------socketDnCmd")
                    handleSocketResult()
                }
            }
        } catch (e: Exception) {
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器解码失败:1，重试中")
            openSocket(true)
        }
    }

    override fun SecondData(repSocketData: RepSocketData?) {
        LogUtils.i(TAG, "当前解码进度===========================2===========================")
        try {
            //看看操作多少长度，要不要放到bytes数组里面。
            val length = repSocketData!!.data!!.size - 4
            val bytes = repSocketData.data!!.copyOfRange(3, 3 + length)
            if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
                Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + bytes)
            } else if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.CSHT_BLE_02.codeType) {
                val RANDOM_NUM: ByteArray = LocalCmdBLE.CMD_USB_READ[1]
                Ble2Manager.init.sendData(RANDOM_NUM + bytes)
            }
            // Only the first 8 bytes of each reader reply are used. A missing or shorter reply
            // restarts through openSocket(true).
            val bs1: ByteArray? = Ble2Manager.init.readDataSync(500)
            if (bs1 == null || bs1.size < 8) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信检查1失败,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }
            val sN = bs1.copyOfRange(0, 8)
            //硬件操作部分
            if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
                Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + NFcCmd.CMD_InternalAuthentic)
            } else if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.CSHT_BLE_02.codeType) {
                Ble2Manager.init.sendData(LocalCmdBLE.CMD_RandomNum)
            }
            //此处会操作硬件。
            val bs2: ByteArray? = Ble2Manager.init.readDataSync(500)
            if (bs2 == null || bs2.size < 8) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信失败2,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
                return
            }

            //补齐12位信息，0返回给服务器，拿到第一步数据，和第二步硬件操作的数据，返回给服务器做处理。
            val bytes2 = bs2.copyOfRange(0, 8)
            // The answer is 2 zero bytes, then the first reply's 8 bytes, then the second reply's
            // 8 bytes: 18 bytes in total, sent with socketCmd type 1.
            val bs: ByteArray = byteArrayOf(0x00, 0x00) + sN + bytes2
            val socketDnCmd: String? = ReadCardUtils.socketCmd(1, bs)
            SocketManager.SocketWriteMsg(socketDnCmd!!)
            //拿到第二步数据，继续给服务端请求
            val repSocketData: RepSocketData? = SocketManager.socketReadMsg("BBB2")
            //没拿到第二次服务器信息
            if (repSocketData == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "服务器解码失败2，重试中"
                )
                openSocket(true)
                return
            }
            if (!repSocketData.success) {
                // Token expiry, busy and timeout messages retry through openSocket(true) and count
                // toward the retry limit. Any other server refusal closes the socket and ends this
                // card's attempt.
                if (repSocketData.msg.isTokenExpired() || repSocketData.msg.isBusy() || repSocketData.msg.isOutTime()) {
                    openSocket(true)
                } else {
                    SocketManager.SocketClose()
                    sendReadCardMsg(
                        StatusCode.READCARD_FAILE.code,
                        "读卡失败，" + repSocketData.msg
                    )
                    if (!singleReadCard) {
                        autoReadCard()
                    } else {
                        stopped = true
                    }
                }
                return
            }
            handleServerData(repSocketData)
        } catch (e: Exception) {
            LogUtils.e(TAG, "---------------------------服务器解码异常:2")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    fun handleServerData(serverData: RepSocketData?) {
        LogUtils.i(TAG, "当前解码进度===========================3===========================")
        try {
            //看看返回多少,要不要放到bytes数组里面
            val length = serverData!!.data!!.size - 4
            val bytes = serverData.data!!.copyOfRange(3, 3 + length)
            if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
                Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + (bytes))
            } else if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.CSHT_BLE_02.codeType) {
                Ble2Manager.init.sendData(LocalCmdBLE.CMD_USB_READ[2] + bytes)
            }
            // The reply is only checked for null. Its contents are not used here.
            val key = Ble2Manager.init.readDataSync(500)
            if (key == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_READING.code,
                    "本地通信检查2失败，重试中" + StatusCode.LOCAL_DATA_ERROR.code
                )
                openSocket(true)
            } else {
                // readingData is set just before the block loop runs on this same thread.
                // openSocket or readCardStop can clear it and stop the loop between blocks.
                readingData = true
                readDataBlocks()
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "---------------------------服务器解码异常:3")
            sendReadCardMsg(StatusCode.READCARD_READING.code, "服务器 解码异常，重试中")
            openSocket(true)
        }
    }

    /**
     * 读取离线数据，按照数据的下标的顺序，分别获取离线数据
     */
    fun readDataBlocks() {
        // Blocks 3 to 6 are read in order and stored in bb11, bb12, bb13 and bb21 of the cache.
        // Any block that cannot be read ends the whole read.
        for (i in 3..6) {
            LogUtils.i(
                TAG,
                "当前解码进度=========================== readUsbData: $i ======= readData: $readingData ===================="
            )
            if (!readingData) {
                return
            }
            var cacheData: ByteArray? = null
            // A cached block is used only for the same dn and only when its size equals
            // CMD_READ_LENGTH for that block. Block 6 is also accepted when its cached copy is
            // non-empty and all zero. bleDataCache.dn is only assigned on the DK309 path of
            // firstLocalData.
            if (bleDataCache.dn == dnData) {
                if (i == 3 && bleDataCache.bb11.size == LocalCmdBLE.CMD_READ_LENGTH[i]) {
                    cacheData = bleDataCache.bb11
                } else if (i == 4 && bleDataCache.bb12.size == LocalCmdBLE.CMD_READ_LENGTH[i]) {
                    cacheData = bleDataCache.bb12
                } else if (i == 5 && bleDataCache.bb13.size == LocalCmdBLE.CMD_READ_LENGTH[i]) {
                    cacheData = bleDataCache.bb13
                } else if (i == 6 && (bleDataCache.bb21.size == LocalCmdBLE.CMD_READ_LENGTH[i] || (BytesUtils.isByteArrayAllZero(
                        bleDataCache.bb21
                    ) && bleDataCache.bb21.isNotEmpty()))
                ) {
                    cacheData = bleDataCache.bb21
                }
            }
            if (cacheData == null) {
                if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
                    var readByte: ByteArray? = null
                    var lengthCount = 0
                    // Each block is a list of reader commands. lengthCount 0 is the first command,
                    // lengthCount 1 starts the block, and later replies are appended. A list with
                    // a single command leaves readByte null, and the block is treated as a
                    // failure.
                    for (item in LocalCmdBLE.DK3090_CMD_READ_DATA[i - 3]) {
                        if (!readingData) {
                            break
                        }
                        Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + item)
                        val result = Ble2Manager.init.readDataSync(500, 5)
                        // A missing reply clears readingData and retries through openSocket(true),
                        // so the blocks read so far stay only in the cache for the next attempt.
                        if (result == null) {
                            sendReadCardMsg(
                                StatusCode.READCARD_READING.code,
                                "本地通讯失败,重试中" + StatusCode.LOCAL_DATA_ERROR.code
                            )
                            readingData = false
                            openSocket(true)
                            return
                        }
                        //第一条指令的应答不计入数据
                        if (lengthCount == 1) {
                            //第一次返回数据
                            readByte = result
                            //第21块全0说明没有数据，直接使用这份全0结果
                            if (i == 6 && BytesUtils.isByteArrayAllZero(result)) {
                                break
                            }
                        } else if (lengthCount > 1) {
                            //后续返回数据依次拼接
                            if (readByte != null) {
                                readByte += result
                            }
                        }
                        lengthCount++
                    }
                    cacheData = readByte
                } else if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.CSHT_BLE_02.codeType) {
                    cacheData = ReadCardUtils.localCmdBLE(0, i, LocalCmdBLE.CMD_USB_READ[i])
                }
            }
            // Unlike most failures this one does not retry. It reports and either waits for the
            // next card or stops.
            if (cacheData == null) {
                sendReadCardMsg(
                    StatusCode.READCARD_FAILE.code,
                    "本地通信异常，读卡结束" + StatusCode.LOCAL_DATA_ERROR.code
                )
                if (!singleReadCard) {
                    autoReadCard()
                } else {
                    stopped = true
                }
                return
            }
            // For a new card, count goes 1, 2, 3 and then 4 at block 6, which triggers
            // openSocket(true) instead of decoding. On the next pass for the same dn, count is
            // already 4, and every block, mostly taken from the cache, goes to decodeBlock. A new
            // card is therefore decoded on its second pass.
            when (i) {
                3 -> {
                    blockData3 = cacheData
                    bleDataCache.bb11 = cacheData
                    if (bleDataCache.count >= 4) {
                        decodeBlock(3)
                    } else {
                        bleDataCache.count = 1
                    }
                }

                4 -> {
                    blockData4 = cacheData
                    bleDataCache.bb12 = cacheData
                    if (bleDataCache.count >= 4) {
                        decodeBlock(4)
                    } else {
                        bleDataCache.count = 2
                    }
                }

                5 -> {
                    blockData5 = cacheData
                    bleDataCache.bb13 = cacheData
                    if (bleDataCache.count >= 4) {
                        decodeBlock(5)
                    } else {
                        bleDataCache.count = 3
                    }
                }

                6 -> {
                    blockData6 = cacheData
                    bleDataCache.bb21 = cacheData
                    if (bleDataCache.count >= 4) {
                        decodeBlock(6)
                    } else {
                        bleDataCache.count = 4
                        openSocket(true)
                    }
                }
            }
        }
    }


    /**
     * 开启读卡任务
     */
    override fun openSocket(isRetry: Boolean) {
        // Any running block read, socket and task are stopped first, so two attempts never talk to
        // the reader at once.
        readingData = false;
        SocketManager.SocketClose()
        future3?.let {
            if (!it.isDone) {
                it.cancel(true)
            }
        }
        // A disconnected reader ends the attempt with a failure. No retry is scheduled.
        if (!Ble2Manager.init.isConnect()) {
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "蓝牙未连接，请检查设备连接" + StatusCode.LOCAL_DATA_ERROR.code
            )
            return
        }
        // Retries keep the first attempt's startTime, so reported durations cover every retry of
        // the same card.
        if (!isRetry) {
            startTime = SystemClock.elapsedRealtime()
        }
        Ble2Manager.init.resetData();
        future3 = executor.submit(Runnable {
            // The task ends silently when reading was stopped after it was queued, or while
            // AutoGradeMannger reports an upgrade.
            if (stopped || AutoGradeMannger.init().isUpgradeing) {
                return@Runnable
            }
            try {
                if (readPassport) {
                    //开启护照读卡
                    sendReadCardMsg(
                        StatusCode.FIND_CARD_SUCCESS.code, StatusCode.FIND_CARD_SUCCESS.msg
                    )
                    sendReadCardMsg(StatusCode.READCARD_START.code, "读卡中...")

                    if (Constant.isPassportPhoto && passportData?.image == null) {
                        passportData = null;
                    }
                    // A cached passport is reused only when local cache is on and all three inputs
                    // equal the cached values. Its duration is measured from startTime, and its
                    // image is removed when photos are not requested.
                    if (Constant.isOpenLocalCache && passportData?.documentNumber == documentNumberStr && passportData?.dateOfBirth == dateOfBirthStr && passportData?.dateOfExpiry == dateOfExpiryStr) {
                        lastSuccessTime = SystemClock.elapsedRealtime();
                        passportData?.duration = SystemClock.elapsedRealtime() - startTime;
                        if (!Constant.isPassportPhoto) {
                            passportData?.headBitmap = null;
                        }
                        voice();
                        sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, "解码完成")
                        idcardResult()
                        if (!singleReadCard) {
                            autoReadCard()
                        } else {
                            stopped = true
                        }
                        return@Runnable
                    }
                    // Both cached results are cleared before the socket is opened, so a failed
                    // read cannot leave an older card's data behind. In SocketOpen(this), this is
                    // the reader object, because a Kotlin lambda has no this of its own.
                    idCardData = null;
                    passportData = null
                    LogUtils.i(TAG, "socket开启")
                    // A token that is non-empty and from a login within the last 180000 ms (3
                    // minutes) is kept while the socket is opened again for the passport read.
                    // Otherwise the token is cleared and a fresh socket is opened.
                    if (SpManager.token != "" && lastLogintime != 0L && SystemClock.elapsedRealtime() - lastLogintime <= 180000L) {
                        SocketManager.SocketOpen(this)
                    } else {
                        SpManager.token = ""
                        SocketManager.SocketOpen(this);

                    }
                    // The passport branch opens the socket without touching retryCount, so
                    // passport attempts are not limited by maxretryCount here.
                    return@Runnable
                }
                passportData = null
                // The UID is only read on a first attempt. Retries reuse the uid already set for
                // the card.
                if (!isRetry) {
                    if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
                        cardType = -1
                        setUuid("")
                        if (!Ble2Manager.init.isConnect()) {
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_FAIL.code, StatusCode.FIND_CARD_FAIL.msg + "，蓝牙未连接"
                            )
                            return@Runnable
                        }
                        Ble2Manager.init.sendData(LocalCmdBLE.DK3090_APDU_START + NFcCmd.CMD_READ_UUID)
                        val uuidByte: ByteArray? = Ble2Manager.init.readDataSync(500)
                        // The DK309 UID must be exactly 8 bytes. A failure ends the task without a
                        // restart, so the reader waits for the next find-card callback.
                        if (uuidByte == null || uuidByte.size != 8) {
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_FAIL.code,
                                StatusCode.FIND_CARD_FAIL.msg + StatusCode.READ_UID_FAILE.code
                            )
                            return@Runnable
                        }
                        setUuid(BytesUtils.bytesToHexString(uuidByte))
                    } else if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.CSHT_BLE_02.codeType) {
                        //如果不是单次寻卡
                        LogUtils.i(TAG, "发送自动读卡指令")
                        if (!singleReadCard) {
                            //CSHT_02 设备直接持续寻卡
                            LogUtils.i(TAG, "发送自动读卡指令")
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg
                            )
                            if (SystemClock.elapsedRealtime() - lastSuccessTime < 1000) {
                                SystemClock.sleep(1000)
                            }
                            var cardFound = false
                            // The polling loop runs until a new 8-byte UID is found or reading is
                            // stopped. Each round waits up to 200 ms for a UID and then sleeps 500
                            // ms.
                            while (!stopped) {
                                cardType = -1
                                setUuid("")
                                if (!Ble2Manager.init.isConnect()) {
                                    sendReadCardMsg(
                                        StatusCode.FIND_CARD_FAIL.code, StatusCode.FIND_CARD_FAIL.msg
                                    )
                                    autoReadCard()
                                    return@Runnable
                                }
                                Ble2Manager.init.sendData(LocalCmdBLE.Cmd_Uid)
                                var readUidBytes1: ByteArray? = Ble2Manager.init.readDataSync(200)
                                // Any non-null reply to CMD_IC_Card is reported as an IC card, and
                                // the loop restarts through autoReadCard. A null reply falls
                                // through with a null UID and the loop continues.
                                if (readUidBytes1 == null || readUidBytes1.size != 8) {
                                    //如果uid读取不到  那就认为这里是IC卡
                                    Ble2Manager.init.sendData(LocalCmdBLE.CMD_IC_Card)
                                    readUidBytes1 = Ble2Manager.init.readDataSync(200)
                                    if (readUidBytes1 != null) {
                                        sendReadCardMsg(
                                            StatusCode.FIND_CARD_SUCCESS.code,
                                            StatusCode.FIND_CARD_SUCCESS.msg
                                        )
                                        setUuid(BytesUtils.bytesToHexString(readUidBytes1))
                                        cardType = StatusCode.CARD_IC.code
                                        sendReadCardMsg(
                                            StatusCode.READCARD_SUCCESS.code, "其他类型卡类型，解码完成"
                                        )
                                        handler.sendEmptyMessage(1004)
                                        voice()
                                        autoReadCard()
                                        return@Runnable
                                    }
                                }
                                if (readUidBytes1 != null) {
                                    setUuid(BytesUtils.bytesToHexString(readUidBytes1))
                                }
                                SystemClock.sleep(500)
                                //同一张证且不重复返回时继续寻卡
                                if (readUidBytes1 == null || readUidBytes1.size != 8 || idCardData?.uuid == uid && !Constant.resultRepeatIdCard) {
                                    continue
                                }
                                cardFound = true
                                break
                            }
                            // The loop only ends without a card when stopped is set, and then the
                            // task just returns.
                            if (!cardFound) {
                                return@Runnable
                            }
                        } else {
                            sendReadCardMsg(StatusCode.FIND_CARD_START.code, StatusCode.FIND_CARD_START.msg)
                            Ble2Manager.init.sendData(LocalCmdBLE.Cmd_Uid)
                            val readUidBytes: ByteArray? = Ble2Manager.init.readDataSync(500)
                            //此时代表非接触读卡失败，尝试直接寻接触卡
                            if (readUidBytes == null || readUidBytes.size != 8) {
                                cardType = -1
                                setUuid("")
                                Ble2Manager.init.sendData(LocalCmdBLE.CMD_IC_Card)
                                val readIDCardBytes: ByteArray? = Ble2Manager.init.readDataSync(200)
                                if (readIDCardBytes == null) {
                                    sendReadCardMsg(
                                        StatusCode.FIND_CARD_FAIL.code, StatusCode.FIND_CARD_FAIL.msg
                                    )
                                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, "解码失败")
                                    stopped = true
                                    return@Runnable
                                }
                                sendReadCardMsg(
                                    StatusCode.FIND_CARD_SUCCESS.code, StatusCode.FIND_CARD_SUCCESS.msg
                                )
                                setUuid(BytesUtils.bytesToHexString(readIDCardBytes))
                                cardType = StatusCode.CARD_IC.code
                                sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, "其他类型卡类型，解码完成")
                                handler.sendEmptyMessage(1004)
                                voice()
                                stopped = true
                                return@Runnable
                            }
                            setUuid(BytesUtils.bytesToHexString(readUidBytes))
                        }
                    }
                    Constant.count = 0L
                    LogUtils.i("readcard", "寻卡成功UID：$uid")
                    // startTime is reset after the card is found, so the reported time leaves out
                    // the polling before it.
                    startTime = SystemClock.elapsedRealtime()
                    sendReadCardMsg(
                        StatusCode.FIND_CARD_SUCCESS.code, StatusCode.FIND_CARD_SUCCESS.msg
                    )
                    sendReadCardMsg(StatusCode.READCARD_START.code, "读卡中...")
                }
                // When local cache is on, the same uid as the last ID result is reported again
                // with message 1001 and a new distime, without any server exchange.
                if (Constant.isOpenLocalCache && idCardData?.uuid == uid) {
                    lastSuccessTime = SystemClock.elapsedRealtime();
                    idCardData?.let { it.distime = SystemClock.elapsedRealtime() - startTime }
                    voice()
                    sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, "解码完成")
                    handler.sendEmptyMessage(1001)
                    if (!singleReadCard) {
                        autoReadCard()
                    } else {
                        stopped = true
                    }
                    return@Runnable
                }
                idCardData = null
                // The limit is checked before the increment, so reading fails once retryCount
                // already exceeds maxretryCount.
                if (retryCount > Constant.maxretryCount) {
                    LogUtils.i(TAG, "任务失败")
                    sendReadCardMsg(
                        StatusCode.READCARD_FAILE.code,
                        "读卡失败" + StatusCode.SOCKET_SYS_CODE.code
                    )
                    if (!singleReadCard) {
                        autoReadCard()
                    } else {
                        stopped = true
                    }
                    return@Runnable
                }
                retryCount++
                LogUtils.i(TAG, "socket开启")
                SocketManager.SocketOpen(this)
            } catch (e: Exception) {
                sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常" + e.message)
                LogUtils.e(TAG, "未知异常" + e.message)
                if (!singleReadCard) {
                    autoReadCard()
                } else {
                    stopped = true
                }
            }
        })
    }


    override fun voice() {
        super.voice()
        // Besides the parent's voice, the reader's own buzzer sounds only when Constant.OPEN_VOICE
        // is on. The command depends on the device type.
        if (Constant.OPEN_VOICE) {
            if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.DK309.codeType) {
                Ble2Manager.init.sendData(LocalCmdBLE.DK3090_Buzzer);
            } else if (Ble2Manager.mBleDeviceType.codeType == BleDeviceType.CSHT_BLE_02.codeType) {
                Ble2Manager.init.sendData(LocalCmdBLE.Cmd_voice_play);
            }
        }
    }

    /**
     * Delivers the passport result on the handler's thread. If passportData was cleared between
     * post and run, nothing is delivered.
     */
    inner class RunnablePassport : Runnable {

        override fun run() {
            val data = passportData ?: return
            readCardListener?.onPassportData(data)
        }
    }

    override fun isStopReadCard(): Boolean {
        // The parent's result is discarded. The answer comes only from this class's stopped flag.
        super.isStopReadCard();
        return stopped;
    }
}
