/*
 * Reads an electronic passport over NFC. readPassportStart checks that the tag carried by the
 * intent offers IsoDep, stores the intent and access data in the parent's fields, and submits a
 * read task to the parent's executor. startData then opens IsoDep on that stored tag and runs
 * readEPassportData with this object as listener, so every APDU goes out through apduTransceive.
 * readCardInitNFCAndUSB is separate setup that records server address, appid and device id in
 * Constant and SpManager.
 */
package com.vallerex.local.nfc.passport

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.SystemClock
import android.text.TextUtils
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.epassport.EpassportReadCardParent
import com.vallerex.local.nfc.NfcManager
import com.vallerex.net.SocketManager
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.JsonUtils
import com.vallerex.utils.LogUtils

class ReadCardNfcPassport : EpassportReadCardParent(),
    EpassportReadCardParent.EPassportReadCardListener {

    /**
     * Null until startData runs; while null, apduTransceive returns null instead of sending
     * anything.
     */
    var isoDep: IsoDep? = null
    internal val logTag2 = "NfcPassportManager"
    // the parent's request fields under this reader's names
    private var documentNumberStr: String by this::documentNumber
    private var dateOfBirthStr: String by this::dateOfBirth
    private var dateOfExpiryStr: String by this::dateOfExpiry
    private var stopRead: Boolean by this::isStopped
    var intent: Intent? = null

    init {
        // Runs on every construction, so the most recently created reader sets the global read
        // type.
        Constant.READCARD_TYPE = ReadCardType.NFC_PASSPORT
    }

    override fun readPassportStart(
        context: Context,
        intent: Intent,
        documentNumberStr: String,
        dateOfBirthStr: String,
        dateOfExpiryStr: String,
        readCardListener: ReadCardListener
    ) {
        super.readPassportStart(
            context,
            intent,
            documentNumberStr,
            dateOfBirthStr,
            dateOfExpiryStr,
            readCardListener
        )
        try {

            val tag =
                intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            val technologies = tag?.techList
            LogUtils.i(logTag2, "NFC标签： ${JsonUtils.toJson(technologies)}")
            // A null tech list, such as when the intent has no tag, passes this check and reading
            // goes ahead.
            if (technologies != null
                && !technologies.contains(IsoDep::class.java.name)
            ) {
                readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, "不支持的标签")
                return
            }
            // Fields are stored only once the tag passes the check, so a rejected tag leaves the
            // previous request untouched.
            this.intent = intent
            this.documentNumberStr = documentNumberStr
            this.dateOfBirthStr = dateOfBirthStr
            this.dateOfExpiryStr = dateOfExpiryStr
            this.readCardListener = readCardListener
            startReadTask()
        } catch (e: Exception) {
            // Failures here are reported through the listener with the exception message rather
            // than thrown to the caller.
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, e.message)
        }
    }

    /** Cancels a still running read task and submits a new one. */
    fun startReadTask() {
        try {
            stopRead = false
            LogUtils.i(logTag2, "开启任务")
            if (stopRead) return
            // An unfinished earlier task is cancelled with interruption so two reads never share
            // the tag.
            if (readTask != null && readTask?.isDone == false) {
                readTask?.cancel(true)
            }
            SocketManager.SocketClose()
            // Start time is taken just before submission, so the measured time covers only the new
            // task.
            startTime = SystemClock.elapsedRealtime()
            readTask = executor.submit(NfcPassportReadTask((this), false))
        } catch (e: Exception) {
            SocketManager.SocketClose()
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                StatusCode.UNKONW_ERROR.msg + StatusCode.UNKONW_ERROR.code
            )
        }
    }

    /**
     * The time argument is not used; the call is passed straight to NfcManager on the current
     * IsoDep.
     */
    override fun apduTransceive(byteArray: ByteArray, time: Int): ByteArray? {
        return isoDep?.run {
            NfcManager.apduTransceive(this, byteArray)
        }
    }

    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        val app = context.applicationContext
        val deviceId: String = DevicesUtils.getDeviceId(context)
        if (TextUtils.isEmpty(deviceId)) {
            initListener.onResponse(StatusCode.ININ_FAILE.code)
            return
        }
        // Server address changes only when both are given; an empty ip or port 0 keeps earlier
        // values.
        if (ip.isNotEmpty() && 0 != port) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.serviceIp = ip
            SpManager.servicePort = port
        }
        // Clears any stored token so a fresh one is needed after re-initialisation.
        SpManager.token = ""
        // For example, appid "app1" and device id "dev9" give "app1&nfc&dev9".
        Constant.SNH = appid + "&" + "nfc" + "&" + deviceId
        SpManager.SNH = Constant.SNH
        SpManager.appid = appid
        SpManager.deviceId = deviceId
        initListener.onResponse(StatusCode.ININ_OK.code)
    }

    override fun startData() {
        super.startData()
        // Uses the intent saved by readPassportStart, so that call must come first.
        isoDep = IsoDep.get(intent?.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG))
        readEPassportData(this)
    }
}
