/*
 * Drives passport reading through a USB HID card reader: it polls the reader to turn on automatic
 * card search, waits for a card, then hands off to a card-found task and finally to the base
 * class's e-passport reader. startTask or readPassportStart begins a search. Each search runs on
 * the executor as readTask, while a 5-second watchdog posted on handler ends a search that finds
 * no card. Cancelling readTask and setting isStopped are the two ways to end the worker loops, and
 * readCardStop does both. Once a card answers, startData points DKUSBApduUtil at this device's USB
 * connection, so that later apduTransceive calls reach the card.
 */
package com.vallerex.local.usb_dk.passport

import android.content.Context
import android.content.Intent
import android.os.SystemClock

import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.epassport.EpassportReadCardParent
import com.vallerex.local.usb_dk.LocalCmdDK
import com.vallerex.local.usb_dk.UsbHidDevicedk
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils


class ReadCardUSBDKPassport : EpassportReadCardParent(),
    EpassportReadCardParent.EPassportReadCardListener {
    private val tag = "ReadCardUSBDKPassport"

    init {
        // Creating an instance sets the global read type, so any code reading
        // Constant.READCARD_TYPE sees this reader from construction on.
        Constant.READCARD_TYPE = ReadCardType.USB_DK_PASSPORT
    }

    /**
     * Takes the second element of the pair returned by sendAPDUWithReturn as the card's response
     * bytes.
     */
    override fun apduTransceive(byteArray: ByteArray, time: Int): ByteArray? {
        return DKUSBApduUtil.getInstance().sendAPDUWithReturn(byteArray, 200).second as ByteArray?
    }

    /**
     * Cleared at the start of every new search and shared across threads, hence volatile.
     */
    @Volatile
    internal var isFindCard = false
    /**
     * Counts failed attempts to start automatic search. It is reset in startTask and after each
     * attempt loop, so one search's failures don't carry into the next.
     */
    private var retryCount = 0

    /**
     * Keeps the posted timeout runnable so that a later startFindCard can remove it before posting
     * a new one.
     */
    @Volatile
    private var watchdog: Runnable? = null

    fun startTask() {
        try {
            isStopped = false
            LogUtils.i(tag, "开启任务")
            if (isStopped) return
            // A new task starts with a clean retry count and as a first (non-repeat) search, so
            // the timer restarts.
            retryCount = 0
            startFindCard(false)
        } catch (e: Exception) {
            SocketManager.SocketClose()
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                StatusCode.UNKONW_ERROR.msg + StatusCode.UNKONW_ERROR.code
            )
        }
    }

    /**
     * 开启扫描卡
     */
    fun startFindCard(isRepete: Boolean) {
        SocketManager.SocketClose()
        // Cancelling with interruption ends any earlier search; its worker then leaves through the
        // InterruptedException catch without reporting anything.
        if (readTask != null && readTask?.isDone == false) {
            readTask?.cancel(true)
        }
        watchdog?.let { handler.removeCallbacks(it) }
        if (!Constant.OPEN_USB) {
            sendReadCardMsg(
                StatusCode.READCARD_FAILE.code,
                "USB异常，请检查设备${StatusCode.USB_NOINTERFACE_CODE.code}"
            )
        } else {
            // Only a first search resets startTime, so a repeat search still measures duration
            // from the original start.
            if (!isRepete) {
                startTime = SystemClock.elapsedRealtime()
            }
            if (Constant.isOpenLocalCache) {
                // With the local cache on, a stored result whose three MRZ keys match the current
                // ones is reported as success without touching the card, and the search stops
                // here.
                if (passportData?.documentNumber == documentNumber &&
                    passportData?.dateOfBirth == dateOfBirth &&
                    passportData?.dateOfExpiry == dateOfExpiry
                ) {
                    passportData?.duration = SystemClock.elapsedRealtime() - startTime
                    sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, StatusCode.READCARD_SUCCESS.msg)
                    handler.sendEmptyMessage(1001)
                    isStopped = true
                    return
                }
            }
            isFindCard = false
            // Drops the previous result before the new search begins.
            passportData = null
            readTask = executor.submit(Runnable {

                if (isStopped) return@Runnable
                // 创建扫描卡任务
                var zdsk: Boolean
                try {
                    // Only the first search sends usbReadOtherMsg and reports FIND_CARD_START;
                    // repeat searches skip both.
                    if (!isRepete) {
                        UsbHidDevicedk.getInstance().usbReadOtherMsg()
                        sendReadCardMsg(
                            StatusCode.FIND_CARD_START.code,
                            StatusCode.FIND_CARD_START.msg
                        )
                    }
                        while (true) {
                            if (isStopped || Thread.currentThread().isInterrupted) return@Runnable
                            val usbReadMsg: ByteArray?
                            UsbHidDevicedk.getInstance().usbWriteMsg(LocalCmdDK.DK26ME_StartFindCard)
                            usbReadMsg = UsbHidDevicedk.getInstance().usbReadMsg(64, 200)
                            // Up to four attempts. Each of the first three failures increments
                            // retryCount (1, 2, 3), sleeps 100 ms and continues; the fourth makes
                            // it 4, so zdsk becomes false and the loop breaks.
                            zdsk = if (usbReadMsg != null && BytesUtils.bytesToHexString(usbReadMsg)
                                    .startsWith("0400649000")
                            ) {
                                true
                            } else {
                                retryCount++
                                Thread.sleep(100)
                                if (retryCount < 4) continue else false
                            }
                            break
                        }
                        retryCount = 0
                        if (!zdsk) {
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_FAIL.code,
                                StatusCode.FIND_CARD_FAIL.msg
                            )
                            sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡失败，自动寻卡开启失败")
                            return@Runnable
                        } else {
                            LogUtils.i("readcard", "开启自动寻卡，寻卡中")
                            // After automatic search is on, the device is sent DK26ME_OFF_COM and
                            // its one 100 ms reply is read and discarded.
                            UsbHidDevicedk.getInstance().usbWriteMsg(LocalCmdDK.DK26ME_OFF_COM)
                            UsbHidDevicedk.getInstance().usbReadMsg(64, 100)
                        }
                        var findCardData: ByteArray? = null
                        var type: Byte? = 0
                        // If no card has answered after 5000 ms, this reports both failures and
                        // sets isStopped, which ends the polling loop below. It shares type and
                        // findCardData with the worker thread.
                        handler.postDelayed(object : Runnable {
                            override fun run() {

                                if (type == 0.toByte() || findCardData == null) {
                                    sendReadCardMsg(
                                        StatusCode.FIND_CARD_FAIL.code,
                                        StatusCode.FIND_CARD_FAIL.msg
                                    )
                                    sendReadCardMsg(
                                        StatusCode.READCARD_FAILE.code,
                                        StatusCode.FIND_CARD_FAIL.msg
                                    )
                                    isStopped = true
                                }
                            }
                        }.also { watchdog = it }, 5000)
                        val huzhaoApdu: ByteArray = BytesUtils.hexStringToBytes("00A4040C07A0000002471001")
                        while (true) {
                            if (isStopped || Thread.currentThread().isInterrupted) return@Runnable
                            // Polls in 100 ms reads. The loop ends only when findCardData is set,
                            // when isStopped becomes true (through the watchdog, an error or a
                            // stop), or when the thread is interrupted.
                            val type1 = UsbHidDevicedk.getInstance().usbReadDKMsg(64, 100)
                            val first = type1.first as Byte?
                            if (first != null && first == 0x63.toByte()) {
                                if (type1.second != null) {
                                    val bytes = type1.second as ByteArray?
                                    type = bytes!![0]
                                    // Only type bytes 1 or 2 lead to sending huzhaoApdu. Other
                                    // types keep polling.
                                    if (type == 2.toByte() || type == 1.toByte()) {
                                        UsbHidDevicedk.getInstance().usbWriteDKAPDUMsg(huzhaoApdu)
                                        val retB: ByteArray? =
                                            (UsbHidDevicedk.getInstance().usbReadDKMsg(64, 100).second
                                                    as ByteArray?)
                                        if (retB != null) {
                                            // Only an exact "9000" reply counts as a found card;
                                            // anything else keeps the loop polling.
                                            if (BytesUtils.bytesToHexString(retB) == "9000") {
                                                findCardData = retB
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            if (findCardData != null) break
                        }

                        // Checked again so that a stop which arrived during the last exchange
                        // still prevents the hand-off.
                        if (isStopped || Thread.currentThread().isInterrupted) return@Runnable
                        Constant.count = 0
                        if (findCardData != null && findCardData.isNotEmpty()) {
                            LogUtils.i(tag, "收到数据:${BytesUtils.bytesToHexString(findCardData)}")
                            // readTask now refers to the card-found task, so a later cancel or
                            // stop ends that task instead of this finished search.
                            readTask =
                                executor.submit(UsbCardFoundTask(this@ReadCardUSBDKPassport))
                        }
                } catch (e: InterruptedException) {
                    // cancelled by a newer search, which now owns isStopped
                } catch (e: Exception) {
                    // Any other failure is reported with its message and marks the session
                    // stopped.
                    sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常" + e.message)
                    isStopped = true
                }
            })
        }
    }


    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        // The server address is stored only when both ip and port are given; otherwise the
        // previously saved values stay.
        if (ip.isNotEmpty() && port != 0) {
            Constant.SOCKETIP = ip
            Constant.PORT = port
            SpManager.setServiceIp(ip)
            SpManager.setServicePort(port)
        }
        context.applicationContext.let {
            Constant.SNH = appid
            SpManager.setDeviceId(DevicesUtils.getDeviceId(context))
            SpManager.setToken("")
            SpManager.setAppid(appid)
        }
        // USB device setup gets the caller's initListener to report its own result.
        UsbHidDevicedk.getInstance().initDevice(context, appid, initListener)
    }

    override fun readCardStop() {
        super.readCardStop()
        // Removing all callbacks also drops a pending watchdog, so it can't report a failure after
        // the stop.
        handler.removeCallbacksAndMessages(null)
        LogUtils.i(tag, "读卡关闭")
        if (readTask != null && readTask?.isDone == false) {
            readTask?.cancel(true)
        }
        // The listener is cleared last, after the running task has been cancelled.
        readCardListener = null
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
            context.applicationContext.let {
                // These keys feed both the cache comparison in startFindCard and the base class's
                // passport read, so they must be set before startTask.
                setDocumentNumber(documentNumberStr)
                setDateOfBirth(dateOfBirthStr)
                setDateOfExpiry(dateOfExpiryStr)
                this.readCardListener = readCardListener
                startTask()
            }
        } catch (e: Exception) {
            // An exception during setup is reported straight to the listener that was passed in,
            // not through sendReadCardMsg.
            readCardListener.onReadCardState(StatusCode.READCARD_FAILE.code, e.message)
        }
    }

    override fun startData() {
        super.startData()
        // The APDU helper has to be given this device's connection and endpoints before
        // readEPassportData runs, since apduTransceive sends through it.
        DKUSBApduUtil.getInstance().setUsbDeviceConnection(
            UsbHidDevicedk.getInstance().usbConnection,
            UsbHidDevicedk.getInstance().mInUsbEndpoint,
            UsbHidDevicedk.getInstance().mOutUsbEndpoint,
        )
        readEPassportData(this)
    }
}
