/*
 * Polls a serial-port ID card reader through a native library and reports results to a
 * ReadCardListener on the main thread. Init records the port path and fills the expected select
 * reply. Start then calls pollCard, which runs a find, select and read exchange on a single
 * background thread. Status and card data go back as Messages to a main-looper Handler, whose
 * callback invokes the listener. Each poll schedules the next one through message 1001 after 600
 * ms while the global port flag is set and the reader is not stopped, and readCardStop clears
 * both.
 */
package com.vallerex.local.sam.serialport

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.vallerex.bean.IdCardData
import com.vallerex.cache.SpManager
import com.vallerex.constants.Constant
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.INSdk
import com.vallerex.local.sam.usb.SamCmd
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.DevicesUtils
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils
import com.vallerex.utils.TurnsUtils
import com.zalratec.idCardUartDevice.JniReturnData
import com.zalratec.idCardUartDevice.publicSecurityIDCardLib
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ReadCardSamSerialport : INSdk {
    /**
     * Creating an instance sets the global read type to serial SAM, which affects any other code
     * that reads Constant.READCARD_TYPE.
     */
    init {
        Constant.READCARD_TYPE = ReadCardType.SAM_SERIALPORT
    }

    /**
     * One worker thread means at most one exchange runs on the port at a time.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Written on the main thread and read when deciding whether a poll is still running, so it is
     * volatile.
     */
    @Volatile
    private var pollFuture: Future<*>? = null

    /**
     * Set when a card passes select and handed to decodeIdCard along with the read bytes.
     */
    @Volatile
    private var lastReadTime: Long = 0
    /**
     * Written by the worker thread and read by the handler when message 1002 arrives.
     */
    private var cardData: IdCardData? = null
    private var portName = "/dev/ttyS3"
    private var readCardListener: ReadCardListener? = null
    private var stopped = false
    /**
     * Becomes true only after a successful init, and lets readCardStart turn the port flag back on
     * after a stop.
     */
    private var serialPortReady = false

    private val idCardLib = publicSecurityIDCardLib()

    // Expected reply to the select command; filled in once the serial port is initialised
    private val expectedSelectResponse = ByteArray(19)

    /**
     * Message codes: 1001 runs another poll, 1002 delivers cardData, 1003 delivers an IC number
     * from the bundle, and 1005 delivers a status code and text taken from the bundle.
     */
    private val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1001 -> pollCard()
                1002 -> {
                    cardData?.let {
                        readCardListener?.onReadIDCardSuccess(it)
                        LogUtils.i(
                            "STEPTIME", "证件号：${TurnsUtils.getIDCardShort(it.id)} ，" +
                                    " 头像bitmap是否正常：${it.bitmap != null}, 总耗时：${it.distime}ms"
                        )
                        // Runs after onReadIDCardSuccess, so the listener gets the card data
                        // before the photo handling.
                        ReadCardUtils.idCardPhoto(it, readCardListener)
                    }
                }

                1003 -> msg.data.getString("icNumber").also {
                    readCardListener?.onReadICCardSuccess(it, StatusCode.CARD_IC.code)
                }

                1005 -> {
                    val code = msg.data.getInt("code")
                    val str = msg.data.getString("str")
                    readCardListener?.onReadCardState(code, str)
                }
            }
            return true
        }
    })

    override fun readCardInitSerialPort(
        context: Context,
        appid: String,
        device: File,
        baudrate: Int,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        super.readCardInitSerialPort(context, appid, device, baudrate, ip, port, initListener)
        // A missing device file fails init early, leaving serialPortReady, the port flag and the
        // expected reply unchanged.
        if (!device.exists()) {
            initListener.onResponse(StatusCode.ININ_FAILE.code)
            return
        }
        this.portName = device.absolutePath
        Constant.SNH = DevicesUtils.getDeviceId(context)
        Constant.OPEN_SERIALPORT = true
        serialPortReady = true
        SpManager.hardwareNumber = ""
        initListener.onResponse(StatusCode.ININ_OK.code)
        // The listener is told OK before these bytes are set. Indices that are not assigned here
        // keep the 0 that ByteArray starts with, and all 19 bytes are compared in pollCard.
        expectedSelectResponse[0] = 0xAA.toByte()
        expectedSelectResponse[1] = 0xAA.toByte()
        expectedSelectResponse[2] = 0xAA.toByte()
        expectedSelectResponse[3] = 0x96.toByte()
        expectedSelectResponse[4] = 0x69
        expectedSelectResponse[6] = 0x0C
        expectedSelectResponse[9] = 0x90.toByte()
        expectedSelectResponse[18] = 0x9C.toByte()
    }

    override fun readCardOnceStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardOnceStart(context, readCardListener)
    }

    override fun readCardStart(
        context: Context,
        readCardListener: ReadCardListener
    ) {
        super.readCardStart(context, readCardListener)
        super.readCardStart(context, readCardListener)
        this.readCardListener = readCardListener
        stopped = false
        // readCardStop clears the global flag, so a restart only turns it back on if init
        // succeeded before.
        if (serialPortReady) Constant.OPEN_SERIALPORT = true
        // On this model a '1' is written to the control device before polling, and readCardStop
        // writes '0'.
        if ("SG7908" == Build.MODEL) {
            writeDeviceControl(charArrayOf('1'))
        }
        // The first poll runs at once, and later polls come from message 1001 posted in the
        // finally block.
        pollCard()
    }

    override fun readReSet() {
        super.readReSet()
    }

    override fun readCardStart(
        context: Context,
        intent: Intent,
        readCardListener: ReadCardListener
    ) {
        super.readCardStart(context, intent, readCardListener)
    }

    override fun readPassportStart(context: Context,
                                   intent: Intent,
                                   documentNumberStr: String,
                                   dateOfBirthStr: String,
                                   dateOfExpiryStr: String,
                                   readCardListener: ReadCardListener) {
        super.readPassportStart(context, intent, documentNumberStr, dateOfBirthStr, dateOfExpiryStr, readCardListener)
    }

    override fun readCardStop() {
        stopped = true
        Constant.OPEN_SERIALPORT = false
        // Clears pending 1001 messages so no further poll is scheduled. A task already running
        // sees stopped in its finally block and does not post another 1001.
        handler.removeCallbacksAndMessages(null)
        if ("SG7908" == Build.MODEL) {
            writeDeviceControl(charArrayOf('0'))
        }
    }

    fun pollCard() {
        if (stopped || !Constant.OPEN_SERIALPORT) return
        // Skips the call while a task is still running, so a late 1001 cannot queue a second
        // exchange behind the first.
        if (pollFuture?.isDone == false) return
        pollFuture = executor.submit(Runnable {
            try {
                val findResponse = idCardLib.idSamDataExchange(
                    JniReturnData(),
                    portName,
                    SamCmd.cmd_find
                )
                // Any result other than 15 ends this attempt without reporting anything, and the
                // finally block still schedules the next poll.
                if (findResponse.result != 15) return@Runnable
                val findBytes = BytesUtils.hexStringToBytes(findResponse.iDCardData)
                // The find reply must have 0x9f at index 9, or the poll ends silently.
                if (findBytes[9] != 0x9f.toByte()) return@Runnable

                val selectResponse = idCardLib.idSamDataExchange(
                    JniReturnData(),
                    portName,
                    SamCmd.cmd_select
                )
                if (selectResponse.result != 19) return@Runnable
                val selectBytes = BytesUtils.hexStringToBytes(selectResponse.iDCardData)
                var selected = true
                // All 19 bytes must match the reply filled in during init. A decoded reply shorter
                // than 19 bytes throws on indexing, and the catch block reports a read failure.
                for (i in 0..18) {
                    if (expectedSelectResponse[i] != selectBytes[i]) {
                        selected = false
                        break
                    }
                }
                if (!selected) return@Runnable

                // Taken after select succeeds and before the read, so the time passed to
                // decodeIdCard excludes the find and select steps.
                lastReadTime = SystemClock.elapsedRealtime()
                val findMsg = StatusCode.FIND_CARD_SUCCESS
                LogUtils.i("readcard", "------------状态信息：${findMsg.msg}")
                // Status goes out as message 1005, with the code and text stored in a Bundle under
                // "code" and "str".
                handler.obtainMessage().also { msg ->
                    msg.what = 1005
                    val data = Bundle()
                    data.putInt("code", findMsg.code)
                    data.putString("str", findMsg.msg)
                    msg.data = data
                    handler.sendMessage(msg)
                }

                val readResponse = idCardLib.idSamDataExchange(
                    JniReturnData(),
                    portName,
                    SamCmd.cmd_read
                )
                // The read's result field is not checked here. Index 9 of the data alone decides
                // between decoding and failure.
                val readBytes = BytesUtils.hexStringToBytes(readResponse.iDCardData)
                if (readBytes[9] == 0x90.toByte()) {
                    // A null result from decodeIdCard is reported as a read failure.
                    cardData = SamCmd.decodeIdCard(readBytes, lastReadTime)
                    if (cardData != null) {
                        val successMsg = StatusCode.READCARD_SUCCESS
                        LogUtils.i("readcard", "------------状态信息：${successMsg.msg}")
                        handler.obtainMessage().also { msg ->
                            msg.what = 1005
                            val data = Bundle()
                            data.putInt("code", successMsg.code)
                            data.putString("str", successMsg.msg)
                            msg.data = data
                            handler.sendMessage(msg)
                        }
                        // Sent after the success status, so the handler, which processes messages
                        // in order, reports the state before delivering the data.
                        handler.sendEmptyMessage(1002)
                    } else {
                        val failMsg = StatusCode.READCARD_FAILE
                        LogUtils.i("readcard", "------------状态信息：${failMsg.msg}")
                        handler.obtainMessage().also { msg ->
                            msg.what = 1005
                            val data = Bundle()
                            data.putInt("code", failMsg.code)
                            data.putString("str", failMsg.msg)
                            msg.data = data
                            handler.sendMessage(msg)
                        }
                    }
                } else {
                    val failMsg = StatusCode.READCARD_FAILE
                    LogUtils.i("readcard", "------------状态信息：${failMsg.msg}")
                    handler.obtainMessage().also { msg ->
                        msg.what = 1005
                        val data = Bundle()
                        data.putInt("code", failMsg.code)
                        data.putString("str", failMsg.msg)
                        msg.data = data
                        handler.sendMessage(msg)
                    }
                }
            } catch (error: Exception) {
                // Any exception from the exchange or from decoding is reported as a read failure
                // and is not rethrown.
                val failMsg = StatusCode.READCARD_FAILE
                LogUtils.i("readcard", "------------状态信息：${failMsg.msg}")
                handler.obtainMessage().also { msg ->
                    msg.what = 1005
                    val data = Bundle()
                    data.putInt("code", failMsg.code)
                    data.putString("str", failMsg.msg)
                    msg.data = data
                    handler.sendMessage(msg)
                }
            } finally {
                // Runs after success, failure, silent return or exception alike, so polling goes
                // on every 600 ms until stopped.
                if (Constant.OPEN_SERIALPORT && !stopped) {
                    handler.sendEmptyMessageDelayed(1001, 600)
                }
            }
        })
    }

    /**
     * Returns 0 after writing the characters to the control device. It returns 1 if the device
     * file does not exist or the write throws.
     */
    fun writeDeviceControl(value: CharArray): Int {
        return try {
            val file = File("/dev/l550_card")
            if (file.exists()) {
                val writer = BufferedWriter(FileWriter(file))
                writer.write(value)
                writer.close()
                LogUtils.i("readcard", "------------/dev/l550_card: ${String(value)}")
                0
            } else {
                1
            }
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

}
