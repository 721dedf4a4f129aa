/*
 * Polls a USB card reader for ID cards on a background thread and reports results to a listener on
 * the main thread. readCardStart stores the listener, clears the stop flag and calls startPolling,
 * which submits one pass to a single-thread executor. A pass checks that the reader is ready, then
 * either resets it or tries to find, select and read a card, posting status messages (1005) and a
 * card-data message (1002) to a main-looper Handler. The pass's finally block posts 1001 after 200
 * ms, and handling 1001 calls startPolling again, so polling loops until readCardStop sets stopped
 * and clears pending messages.
 */
package com.vallerex.local.sam.usb

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.vallerex.bean.IdCardData
import com.vallerex.constants.Constant
import com.vallerex.enums.ReadCardType
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.INSdk
import com.vallerex.local.NSdkObject
import com.vallerex.utils.LogUtils
import com.vallerex.utils.ReadCardUtils
import com.vallerex.utils.TurnsUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ReadCardSamUsb : INSdk {
    private var readCardListener: ReadCardListener? = null
    /**
     * With one worker thread, a new pass can only start once the previous one has left the thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @Volatile
    private var pollFuture: Future<*>? = null
    private var idCardData: IdCardData? = null
    private var stopped = false

    @Volatile
    private var cardFindTime: Long = 0

    init {
        // Creating an instance sets the shared Constant.READCARD_TYPE to SAM_USB.
        Constant.READCARD_TYPE = ReadCardType.SAM_USB
    }

    override fun readCardInitNFCAndUSB(
        context: Context,
        appid: String,
        ip: String,
        port: Int,
        initListener: InitListener
    ) {
        // Only context and initListener are used; appid, ip and port are not read here.
        SamUsbDevice.init.initDevice(context, initListener)
    }

    override fun readCardStart(context: Context, readCardListener: ReadCardListener) {
        super.readCardStart(context, readCardListener)
        super.readCardStart(context, readCardListener)
        this.readCardListener = readCardListener
        stopped = false
        startPolling()
    }

    override fun usbOpenReadCard() {
        super.usbOpenReadCard()
        // startPolling drops this call if stopped is set or OPEN_USB is false.
        startPolling()
    }

    /**
     * Wraps code and text in message 1005 so that onReadCardState runs on the main thread even
     * when called from the worker.
     */
    private fun sendReadCardMsg(code: Int, str: String) {
        LogUtils.i("readcard", "------------状态信息：$str")
        val message = handler.obtainMessage()
        message.what = 1005
        val bundle = Bundle()
        bundle.putInt("code", code)
        bundle.putString("str", str)
        message.data = bundle
        handler.sendMessage(message)
    }

    private fun startPolling() {
        if (stopped || !Constant.OPEN_USB) return
        if (pollFuture != null && pollFuture!!.isDone == false) return
        pollFuture = executor.submit {
            try {
                // Query the SAM status up to five times until it answers 0x90 (ready)
                var resetFailCount = 0
                var buffer: ByteArray
                do {
                    resetFailCount++
                    SamUsbDevice.init.write(SamCmd.cmd_status, SamCmd.cmd_status.size)
                    Thread.sleep(50)
                    buffer = SamUsbDevice.init.read(64, 50)
                    Thread.sleep(20)
                } while (resetFailCount < 5 && buffer[9].compareTo(-112) != 0)
                if (buffer[9].compareTo(-112) != 0) {
                    // The reset is sent without a status message; the finally block still
                    // schedules the next pass.
                    SamUsbDevice.init.write(SamCmd.cmd_reset, SamCmd.cmd_reset.size)
                } else {
                    SamUsbDevice.init.write(SamCmd.cmd_find, SamCmd.cmd_find.size)
                    val buffer2 = SamUsbDevice.init.read(64, 1000)
                    // Any other byte ends the pass with no status message, so polling with no card
                    // present reports nothing.
                    if (buffer2[9].compareTo(-97) == 0) {
                        SamUsbDevice.init.write(SamCmd.cmd_select, SamCmd.cmd_select.size)
                        if (SamUsbDevice.init.read(64, 200)[9].compareTo(-112) == 0) {
                            this.cardFindTime = SystemClock.elapsedRealtime()
                            sendReadCardMsg(
                                StatusCode.FIND_CARD_SUCCESS.code,
                                StatusCode.FIND_CARD_SUCCESS.msg
                            )
                            SamUsbDevice.init.write(
                                SamCmd.cmd_read_zhiwen,
                                SamCmd.cmd_read_zhiwen.size
                            )
                            // Reads up to 2321 bytes with a 2000 ms timeout, a larger read than
                            // the 64-byte status replies.
                            val bufzhiwen = SamUsbDevice.init.read(2321, 2000)
                            if (bufzhiwen[9].compareTo(-112) == 0) {
                                this.idCardData = SamCmd.decodeIdCard(bufzhiwen, cardFindTime)
                                // A null from decodeIdCard is reported as a read failure, and 1002
                                // is not sent.
                                if (this.idCardData != null) {
                                    sendReadCardMsg(
                                        StatusCode.READCARD_SUCCESS.code,
                                        StatusCode.READCARD_SUCCESS.msg
                                    )
                                    // Sent after the success status, so the listener gets
                                    // onReadCardState first, then onReadIDCardSuccess.
                                    handler.sendEmptyMessage(1002)
                                } else {
                                    sendReadCardMsg(
                                        StatusCode.READCARD_FAILE.code,
                                        StatusCode.READCARD_FAILE.msg
                                    )
                                }
                            } else {
                                sendReadCardMsg(
                                    StatusCode.READCARD_FAILE.code,
                                    StatusCode.READCARD_FAILE.msg
                                )
                            }
                        } else {
                            sendReadCardMsg(
                                StatusCode.READCARD_FAILE.code,
                                StatusCode.READCARD_FAILE.msg
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // This also covers a reply shorter than 10 bytes, where indexing byte 9 throws.
                sendReadCardMsg(
                    StatusCode.READCARD_FAILE.code,
                    StatusCode.READCARD_FAILE.msg
                )
            } finally {
                // Reschedules only while OPEN_USB is true and stopped is false; this is what keeps
                // the polling loop going.
                if (!(!Constant.OPEN_USB || stopped)) {
                    handler.sendEmptyMessageDelayed(1001, 200)
                }
            }
        }
    }

    override fun readCardStop() {
        // Setting stopped first stops any pass already running from rescheduling in its finally
        // block. The next line then removes any 1001 already queued.
        stopped = true
        handler.removeCallbacksAndMessages(null)
        // If the weak context has been cleared, the device is left open.
        val ctx = NSdkObject.contextWeakReference.get() ?: return
        SamUsbDevice.init.close(ctx)
    }

    private val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1001 -> {
                    this@ReadCardSamUsb.startPolling()
                }

                1002 -> {
                    // If no card data is stored yet, the message is dropped.
                    val data = this@ReadCardSamUsb.idCardData ?: return true
                    readCardListener?.onReadIDCardSuccess(data)
                    LogUtils.i(
                        "STEPTIME",
                        "证件号：${TurnsUtils.getIDCardShort(data.id)} ，" +
                                " 头像bitmap是否正常：${data.bitmap != null}," +
                                " 指纹数据长度：${data.fingerprint.size} 总耗时：${data.distime}ms"
                    )
                    // After the success callback, the same data and listener go to
                    // ReadCardUtils.idCardPhoto.
                    ReadCardUtils.idCardPhoto(data, readCardListener)
                }

                1003 -> {
                    val icNumber = msg.data.getString("icNumber")
                    readCardListener?.onReadICCardSuccess(icNumber, StatusCode.CARD_IC.code)
                }

                1005 -> {
                    val code = msg.data.getInt("code")
                    val message = msg.data.getString("str")
                    readCardListener?.onReadCardState(code, message)
                }
            }
            // Every message is marked as handled, including ones whose what matches no branch.
            return true
        }
    })
}
