/*
 * Reads a passport by camera OCR after logging in over a socket, and reports progress and results
 * to a ReadCardListener on the main thread. readCardInitNFCAndUSB stores the app context, server
 * address and identity in Constant and SpManager. readPassportStart then calls startTask, which
 * queues a login attempt on a single-thread executor through scheduleRead. That attempt either
 * reuses a recent token or opens a socket; onSocketOK registers if needed and then opens the
 * scanning activity, while the socket error callbacks loop back into scheduleRead until the retry
 * cap is passed. Every status goes through sendReadCardMsg and the main-looper handler, so
 * listener callbacks arrive in the order they were sent.
 */
package com.vallerex.local.nfc.passport

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import cn.mtjsoft.ocr_android.ScanningManager
import cn.mtjsoft.ocr_android.config.Config
import cn.mtjsoft.ocr_android.enums.ScanTypeEnum
import cn.mtjsoft.ocr_android.interfaces.ScanResultListener
import com.vallerex.bean.EPassportData
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.listener.SocketDataListener
import com.vallerex.local.INSdk
import com.vallerex.net.SocketManager
import com.vallerex.net.SocketSendData
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Acts as both the SDK entry point and the socket callback target, so socket events feed straight
 * back into its own retry and scan logic.
 */
class ReadCardOcrPassport : INSdk, SocketDataListener {
    init {
        // Runs on construction, so creating an instance switches the shared read-card type to OCR
        // passport.
        Constant.READCARD_TYPE = ReadCardType.OCR_PASSPORT
    }

    private val TAG = "OcrPassportManager"
    /**
     * Set by the scan success callback and read later on the main thread by message 1001; it is
     * set to null on every failed or undecodable scan.
     */
    private var passportData: EPassportData? = null
    private lateinit var mContext: Context
    private var readCardListener: ReadCardListener? = null
    /**
     * A single worker runs login attempts one at a time, in the order scheduleRead submits them.
     */
    private val executor = Executors.newSingleThreadExecutor()
    @Volatile
    private var readTask: Future<*>? = null
    @Volatile
    private var enabled = true
    /**
     * Wall-clock time in milliseconds of the last successful login, checked against the
     * five-minute token reuse window in scheduleRead.
     */
    private var lastLogintime = 0L
    /**
     * Counts socket opens since the last startTask; scheduleRead compares it with
     * Constant.maxretryCount.
     */
    private var retryCount = 0

    /**
     * Runs on the main looper, so every listener callback and every SocketClose it triggers
     * happens on the UI thread, whatever thread posted the message.
     */
    private val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1001 -> {
                    // If a later failure has already set passportData to null, message 1001
                    // delivers nothing.
                    passportData?.let {
                        readCardListener?.onReadPassportSuccess(it)
                    }
                }

                1002 -> {
                    LogUtils.i(TAG, "读卡关闭")
                    SocketManager.SocketClose()
                }

                1003 -> {
                    LogUtils.i(TAG, "读卡关闭")
                    SocketManager.SocketClose()
                }

                1005 -> {
                    val code: Int = msg.data.getInt("code")
                    val str: String? = msg.data.getString("str")
                    // The non-null assertion holds because sendReadCardMsg takes a non-null String
                    // and always puts it under "str".
                    readCardListener?.onReadCardState(code, str!!)
                }
            }
            // Returning false lets Handler.handleMessage run as well.
            return false
        }
    })

    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        // Keeps the application context rather than the caller's, because it is used later to
        // launch the scanning activity.
        mContext = context.applicationContext
        val deviceId = DevicesUtils.getDeviceId(context)
        if (TextUtils.isEmpty(deviceId)) {
            // With no device id the SNH identity and the registration command cannot be built, so
            // init stops here.
            initListener.onResponse(StatusCode.ININ_FAILE.code)
            return
        }

        // 设置socket参数
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.serviceIp = ip
            SpManager.servicePort = port
        }

        // Clearing the token makes the next scheduleRead register again instead of reusing an
        // earlier login.
        SpManager.token = ""
        // For example, appid "a1" and device id "d9" give "a1&nfc&d9".
        Constant.SNH = "$appid&nfc&$deviceId"
        SpManager.SNH = Constant.SNH
        SpManager.appid = appid
        SpManager.deviceId = deviceId
        initListener.onResponse(StatusCode.ININ_OK.code)
    }

    override fun readPassportStart(
        context: Context, usbDevice: Intent, documentNumberStr: String, dateOfBirthStr: String, dateOfExpiryStr: String,
        readCardListener: ReadCardListener
    ) {
        // This class reads the passport by camera scan, so apart from the super call the document
        // number, dates and usbDevice are not used here.
        super.readPassportStart(context, usbDevice, documentNumberStr, dateOfBirthStr, dateOfExpiryStr, readCardListener)
        this.readCardListener = readCardListener
        try {
            startTask()
        } catch (e: java.lang.Exception) {
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, e.message)
        }
    }

    fun startTask() {
        try {
            enabled = false
            retryCount = 0
            LogUtils.i(TAG, "开启任务")
            // enabled was set to false just above, so this always schedules a fresh, non-retry
            // read.
            if (!enabled) scheduleRead(false)
        } catch (e: Exception) {
            SocketManager.SocketClose()
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.UNKONW_ERROR.msg + StatusCode.UNKONW_ERROR.code)
        }
    }

    override fun readCardStop() {
    }

    override fun onSocketOK() {
        // Registers only when no token is stored: it writes the registration command and then
        // reads the reply as a (success, message) pair.
        val loginResult = if (SpManager.token.isEmpty()) {
            SocketManager.SocketWriteMsg(SocketSendData.cmdRegist(SpManager.deviceId, ""))
            SocketManager.socketRegistReadMsg()
        } else {
            // A stored token counts as an existing login, which is the path scheduleRead takes
            // inside the five-minute window.
            Pair(true, "")
        }

        if (loginResult.first) {
            // 登录成功
            lastLogintime = System.currentTimeMillis() // 记录登陆成功的时间
            // onSocketOK can run on the executor thread, so the camera activity is launched
            // through the main handler.
            handler.post {
                ScanningManager.getInstance().openCamera1Activity(
                    mContext,
                    Config(
                        false,
                        ScanTypeEnum.PASSPORT_ALL,
                        cameraId = Constant.cameraId,
                        displayOrientation = Constant.displayOrientation,
                        true,
                        object : ScanResultListener {
                            override fun onFailureListener(error: String) {
                                SocketManager.SocketClose()
                                sendReadCardMsg(StatusCode.READCARD_FAILE.code, "失败，$error")
                            }

                            override fun onSuccessListener(value: String?, headBitmap: Bitmap?) {
                                try {
                                    if (value == null || value.isEmpty()) {
                                        passportData = null
                                        sendReadCardMsg(StatusCode.READCARD_FAILE.code, "识别失败")
                                    } else {
                                        // Text that is not JSON throws here and falls into the
                                        // "解码异常" branch below.
                                        val jsonPassport = JSONObject(value)

                                        // optString with a "" default turns any missing key into
                                        // an empty field instead of an error.
                                        val documentNumber = jsonPassport.optString("documentNumber", "") // 护照号码

                                        val dateOfBirth = jsonPassport.optString("dateOfBirth", "") // 出生日期
                                        val dateOfExpiry = jsonPassport.optString("dateOfExpiry", "") // 过期日期
                                        val nationality = jsonPassport.optString("nationality", "") // 国籍英文简写,例如:CHN
                                        val primaryIdentifier = jsonPassport.optString("primaryIdentifier", "")
                                        val secondaryIdentifier = jsonPassport.optString("secondaryIdentifier", "")
                                        val gender = jsonPassport.optString("gender", "") // 性别M:男 F:女

                                        passportData = EPassportData("", primaryIdentifier, secondaryIdentifier, gender, dateOfBirth, nationality, dateOfExpiry, documentNumber)
                                        passportData?.run { this.headBitmap = headBitmap }
                                        // The socket is closed before anything is reported. The
                                        // state message is queued before message 1001, so the
                                        // listener gets onReadCardState success first and
                                        // onReadPassportSuccess second.
                                        SocketManager.SocketClose()
                                        sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                                        handler.sendEmptyMessage(1001)
                                    }
                                } catch (e: java.lang.Exception) {
                                    passportData = null
                                    LogUtils.e(TAG, "解码异常:1 ---> ${e.message}")
                                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, "解码异常")
                                }
                            }
                        },
                    )
                )
            }
        } else {
            // 登录失败
            SocketManager.SocketClose()
            // A failed registration ends the read with no retry, unlike the socket error
            // callbacks.
            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "失败，${loginResult.second}")
        }
    }

    override fun onSocketError(code: Int) {
        // Each socket error reports a reading state and schedules another attempt, which uses up
        // one unit of the retry budget unless the token is reused.
        sendReadCardMsg(StatusCode.READCARD_READING.code, "socket异常,重试中")
        scheduleRead(true)
    }

    override fun onSocketReadError() {
        sendReadCardMsg(StatusCode.READCARD_READING.code, "socket读取异常")
        scheduleRead(true)
    }

    override fun onSocketWriteError() {
        sendReadCardMsg(StatusCode.READCARD_READING.code, "socket写入异常,重试中")
        scheduleRead(true)
    }

    fun scheduleRead(isReading: Boolean) {
        // True only when a task exists and has not finished. cancel(true) interrupts it so that
        // two attempts do not overlap.
        if (readTask?.let { !readTask?.isDone!! } == true) {
            readTask?.cancel(true)
        }
        // Closes any old connection so the next attempt starts from a closed socket.
        SocketManager.SocketClose()
        if (!isReading) {
            SystemClock.elapsedRealtime()
        }
        readTask =
            executor.submit(Runnable {
                try {
                    // 登录未超过5分钟时复用已有token
                    if (SpManager.token != "" && System.currentTimeMillis() - lastLogintime <= 5 * 60 * 1000) {
                        onSocketOK()
                    } else {
                        SpManager.token = ""
                        // retryCount is reset in startTask: opens 0 to maxretryCount go ahead, then
                        // the read fails.
                        if (retryCount > Constant.maxretryCount) {
                            SocketManager.SocketClose()
                            sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                            return@Runnable
                        }
                        // Because the increment comes after the check, a maxretryCount of 3 allows
                        // opens at counts 0 to 3, so four opens in all, and the fifth call fails.
                        retryCount++
                        SocketManager.SocketOpen(this)
                    }
                } catch (e: java.lang.Exception) {
                    // Reports any exception thrown inside the attempt as a failed read instead of
                    // letting it escape the executor.
                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常" + e.message)
                    LogUtils.e(TAG, "未知异常" + e.message)
                }
            })
    }

    fun sendReadCardMsg(code: Int, msg: String) {
        LogUtils.i(TAG, "------------状态信息：${msg}")
        // Takes a pooled Message, so each call allocates little. The code and text travel in its
        // Bundle and are read back by case 1005.
        val infoMsg: Message = Message.obtain()
        infoMsg.what = 1005
        val bundle = Bundle()
        bundle.putInt("code", code)
        bundle.putString("str", msg)
        infoMsg.data = bundle
        handler.sendMessage(infoMsg)
    }
}
