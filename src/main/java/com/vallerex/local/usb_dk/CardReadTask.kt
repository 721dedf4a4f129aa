/*
 * Obtains an 8-byte card UID, either from a received frame or by sending the read-UID command. It
 * then reuses a cached result with the same UID or opens a socket read, and counts socket attempts
 * in retryCount. Each path that ends without opening the socket either restarts reading through
 * autoReadCard or, when isStopped is set, marks readFinished.
 */
package com.vallerex.local.usb_dk

import android.os.SystemClock
import com.vallerex.constants.Constant
import com.vallerex.constants.NFcCmd
import com.vallerex.enums.StatusCode
import com.vallerex.local.usb_dk.DKPortApdu
import com.vallerex.local.usb_dk.ReadCardPortDK
import com.vallerex.net.SocketManager
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.LogUtils

/**
 * 读取卡片UID，命中本地缓存时直接返回结果，否则开启socket读卡
 */
class CardReadTask(val readCardPort: ReadCardPortDK, val data: ByteArray?) : Runnable {




    override fun run() {
        try {
            val uuidArray: ByteArray?
            if (data != null) {
                // In a received frame, bytes 3 to 10 are the UID and everything from byte 11 on
                // becomes dnData. For example, a 20-byte frame gives 8 UID bytes and 9 dnData
                // bytes.
                uuidArray = data!!.copyOfRange(3, 11)
                readCardPort.dnData = data!!.copyOfRange(11, data!!.size)
                // An all-zero tail is treated as absent and replaced with an empty array.
                if (BytesUtils.isByteArrayAllZero(readCardPort.dnData))
                    readCardPort.dnData = ByteArray(0)
            } else {
                // Without a frame, the UID is the second element of the APDU result, and dnData is
                // left empty.
                uuidArray =  DKPortApdu.instance.sendAPDUWithReturn(NFcCmd.CMD_READ_UUID).second as ByteArray?
                readCardPort.dnData = ByteArray(0)
            }

            // A null UID, or one of any length other than 8, counts as a failed card search.
            if (uuidArray != null && uuidArray!!.size == 8) {
                val uuid = BytesUtils.bytesToHexString(uuidArray!!)
                readCardPort.uuid = uuid
                Constant.count = 0
                LogUtils.i("readcard", "寻卡成功UID：${readCardPort.uuid}")

                readCardPort.startTime = SystemClock.elapsedRealtime()
                readCardPort.sendReadCardMsg(StatusCode.FIND_CARD_SUCCESS.code,StatusCode.FIND_CARD_SUCCESS.msg)
                readCardPort.sendReadCardMsg(StatusCode.READCARD_START.code,"读卡中...")
                if(Constant.isOpenLocalCache){
                    // A cache hit needs the stored idCardData to carry the same UID as the card
                    // just found.
                    if(readCardPort.idCardData?.uuid == readCardPort.uuid){
                        readCardPort.voice()

                        readCardPort.readEndTime = SystemClock.elapsedRealtime()
                        // distime is measured from the startTime set just above.
                        readCardPort?.idCardData?.distime = SystemClock.elapsedRealtime() - readCardPort.startTime


                        readCardPort.sendReadCardMsg(StatusCode.READCARD_SUCCESS.code, "解码完成")

                        readCardPort.handler.sendEmptyMessage(1001)
                        if (!readCardPort.isStopped!!) {
                            readCardPort.autoReadCard()
                        }else{
                            readCardPort.readFinished = true
                        }
                        return
                    }

                }
                // Clearing idCardData first stops a later cache check from matching an earlier
                // card's result.
                readCardPort.idCardData = null

                // The check runs before the increment. With maxretryCount 3, a call that arrives
                // with retryCount 0 to 3 opens the socket, and one that arrives with 4 fails.
                if (readCardPort?.retryCount!! > Constant.maxretryCount){
                    LogUtils.i("readcard", "任务失败")
                    readCardPort.sendReadCardMsg(StatusCode.READCARD_FAILE.code, "读卡失败" + StatusCode.SOCKET_SYS_CODE.code)
                    if (!readCardPort.isStopped!!) {
                        readCardPort.autoReadCard()
                    }else{
                        readCardPort.readFinished = true
                    }
                    return
                }

                readCardPort.retryCount = readCardPort.retryCount + 1

                LogUtils.i("readcard", "socket开启")
                SocketManager.SocketOpen(readCardPort)
            } else {
                readCardPort.sendReadCardMsg(StatusCode.READCARD_FAILE.code, StatusCode.READCARD_FAILE.msg)
                if (!readCardPort.isStopped!!) {
                    readCardPort.autoReadCard()
                }else{
                    readCardPort.readFinished = true
                }
            }
        }catch (e : Exception){
            readCardPort.sendReadCardMsg(StatusCode.READCARD_FAILE.code, "未知异常"+e.message)
            LogUtils.e("readcard", "未知异常"+e.message)
            if (!readCardPort.isStopped!!) {
                readCardPort.autoReadCard()
            }else{
                readCardPort.readFinished = true
            }
        }

    }
}
