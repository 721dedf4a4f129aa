/*
 * Runs a card-reader exchange one step at a time. One of four transport functions (BLE, serial
 * port, USB HID or USB XZKJ) writes the command for a flow index and reads the reply. The reply is
 * then checked with localMsg, except on the XZKJ path. socketCmd wraps the reply bytes for that
 * same index in fixed headers and footers and sends them through SocketSendData. Indexes 0–2
 * expect fixed two-byte reply codes, and from index 3 on the reply length comes from
 * CMD_READ_LENGTH. Callers start each step with localTime 1, so that index 0 first resets the
 * transport's pending data. idCardPhoto runs separately once the card data is decoded.
 */
package com.vallerex.utils

import com.vallerex.bean.IdCardData
import com.vallerex.constants.Constant
import com.vallerex.constants.LocalCmd.CMD_21ERROR
import com.vallerex.constants.LocalCmd.CMD_DnFooter
import com.vallerex.constants.LocalCmd.CMD_DnHeader
import com.vallerex.constants.LocalCmd.CMD_ExternalAuthentic_OK
import com.vallerex.constants.LocalCmd.CMD_Footer2
import com.vallerex.constants.LocalCmd.CMD_Header11
import com.vallerex.constants.LocalCmd.CMD_Header12
import com.vallerex.constants.LocalCmd.CMD_Header13
import com.vallerex.constants.LocalCmd.CMD_Header2
import com.vallerex.constants.LocalCmd.CMD_Header21
import com.vallerex.constants.LocalCmd.CMD_InternalAuthentic_OK
import com.vallerex.constants.LocalCmd.CMD_READ_LENGTH
import com.vallerex.constants.LocalCmd.Cmd_FindDN_OK
import com.vallerex.enums.StatusCode
import com.vallerex.extentions.RxLifeScope
import com.vallerex.listener.ReadCardListener
import com.vallerex.local.ble.Ble2Manager
import com.vallerex.local.serialport.SerialPortManager
import com.vallerex.local.usb.UsbHidDevice
import com.vallerex.local.usb_xzkj.LocalCmdXZKJ
import com.vallerex.local.usb_xzkj.UsbHidDeviceXZKJ
import com.vallerex.net.SocketSendData

object ReadCardUtils {

    // 按证件尺寸 85.6 x 54.0 换算到 39.6 x 25.2 比例，再放大 10 倍
    fun scaleConversion(width: Float, height: Float): Pair<Float, Float> {
        val scale = 10f
        // The card size is mapped to the 39.6 x 25.2 frame and then multiplied by 10, so an input
        // of 85.6 x 54.0 returns 396 x 252.
        return Pair(width / 85.6f * 39.6f * scale, height / 54.0f * 25.2f * scale)
    }

    fun idCardPhoto(data: IdCardData?, readCardListener: ReadCardListener?) {
        // Every path other than a successful generation reports (null, null). A null listener with
        // non-null data makes the whole method a no-op.
        if (null == data) {
            readCardListener?.onReadIDCardPhoto(null, null)
            return
        }
        // 是否生成照片
        if (Constant.isIdCardPhoto && readCardListener != null) when (data.type) {
            StatusCode.CARD_IDCARD.code -> {
                // Generation runs in a coroutine. Only a thrown error is reported here; the
                // success callback is left to IdentityCardUtils, which receives the listener.
                RxLifeScope().launch({
                    IdentityCardUtils.identityCardImg(data, iDImage = null, readCardListener, data)
                }, {
                    readCardListener.onReadIDCardPhoto(null, null)
                    LogUtils.e("idCardPhoto", "生成身份证照片异常：${it.message}")
                })
            }

            StatusCode.CARD_IDCARD_GAT.code -> {
                // 港澳台
                RxLifeScope().launch({
                    IdentityCardUtils.identityGatCardImg(data, bmpFace = null, readCardListener, data)
                }, {
                    readCardListener.onReadIDCardPhoto(null, null)
                    LogUtils.e("idCardPhoto", "生成身份证照片异常：${it.message}")
                })
            }

            else -> {
                readCardListener.onReadIDCardPhoto(null, null)
            }
        } else {
            readCardListener?.onReadIDCardPhoto(null, null)
        }
    }

    /**
     * BLE本地发送通信
     *
     * @param index   当前流程
     * @param cmdData 发送的通信内容
     */
    fun localCmdBLE(localTime: Int, index: Int, cmdData: ByteArray, reCount: Int = 0): ByteArray? {
        // 首次连接的指令先重置数据
        if (index == 0 && localTime == 1) {
            Ble2Manager.init.resetData()
        }
        // localTime counts check failures. The recursive call below passes 2, which returns null
        // at once, so a reply that fails localMsg ends as null and the command is not resent.
        if (localTime > 1) return null
        if (Ble2Manager.init.sendData(cmdData)) {
            // A null result means nothing arrived within the 1000 timeout argument, and the retry
            // branch below handles that case.
            var readMsg = Ble2Manager.init.readDataSync(1000)
            if (readMsg != null) {
                if (localMsg(index, readMsg)) {
                    LogUtils.e("readcard", "本地返回数据校正 成功")
                } else {
                    LogUtils.e("readcard", "本地返回数据校正 失败")
                    // 返回数据校验失败，则循环操作次数 +1 并重新读取数据
                    readMsg = localCmdBLE(localTime + 1, index, cmdData)
                }
            } else {
                LogUtils.i("readcard", "本地接受通信异常")
                // 读取失败时最多重试3次
                if (reCount < 3) {
                    // A retry resends the command with localTime unchanged. This allows at most
                    // four sends in total, and after the last one the null readMsg is returned.
                    return localCmdBLE(localTime, index, cmdData, reCount + 1)
                }
            }
            return readMsg
        } else {
            LogUtils.i("readcard", "本地发送通信异常")
        }
        return null
    }

    /**
     * 串口本地发送通信
     *
     * @param index   当前流程
     * @param cmdData 发送的通信内容
     */
    fun localCmdSerialPort(localTime: Int, index: Int, cmdData: ByteArray, reCount: Int = 0): ByteArray? {
        // 首次连接的指令先重置数据
        if (index == 0 && localTime == 1) {
            // Index 0 drains any stale bytes before the first command, so that an old reply is not
            // read as this step's answer.
            SerialPortManager.readOtherMsg()
        }
        if (localTime > 1) return null
        if (SerialPortManager.writeMsg(cmdData) != null) {
            // 根据回复长度读取回复信息
            val length = if (index >= 3) CMD_READ_LENGTH[index] else 60
            var readMsg = SerialPortManager.readMsg(length)
            if (readMsg != null) {
                // 判断是否是错误指令，如果是，则不需要在获取身份证信息
                if (localMsg(index, readMsg)) {
                    LogUtils.e("readcard", "本地返回数据校正 成功")
                } else {
                    LogUtils.e("readcard", "本地返回数据校正 失败")
                    // 返回数据校验失败，则循环操作次数 +1 并重新读取数据
                    readMsg = localCmdSerialPort(localTime + 1, index, cmdData)
                }
            } else {
                LogUtils.i("readcard", "本地接受通信异常")
                // 读取失败时最多重试3次
                if (reCount < 3) {
                    return localCmdSerialPort(localTime, index, cmdData, reCount + 1)
                }
            }
            return readMsg
        } else {
            LogUtils.i("readcard", "本地发送通信异常")
        }
        return null
    }

    /**
     * USB本地发送通信
     *
     * @param index   当前流程
     * @param cmdData 发送的通信内容
     */
    fun localCmdUsb(localTime: Int, index: Int, cmdData: ByteArray, reCount: Int = 0): ByteArray? {
        // 首次连接的指令先重置数据
        if (index == 0 && localTime == 1) {
            UsbHidDevice.instance.usbReadOtherMsg()
        }
        if (localTime > 1) return null
        if (UsbHidDevice.instance.usbWriteMsg(cmdData) != null) {
            // 根据回复长度读取回复信息
            var readMsg = if (index >= 3) {
                val readLen = CMD_READ_LENGTH[index]
                UsbHidDevice.instance.usbReadMsg2(readLen)
            } else {
                UsbHidDevice.instance.usbReadMsg(64)
            }
            if (readMsg != null) {
                if (localMsg(index, readMsg)) {
                    LogUtils.e("readcard", "本地返回数据校正 成功")
                } else {
                    LogUtils.e("readcard", "本地返回数据校正 失败")
                    // 返回数据校验失败，则循环操作次数 +1 并重新读取数据
                    readMsg = localCmdUsb(localTime + 1, index, cmdData)
                }
            } else {
                LogUtils.i("readcard", "本地接受通信异常")
                // 读取失败时最多重试3次
                if (reCount < 3) {
                    return localCmdUsb(localTime, index, cmdData, reCount + 1)
                }
            }
            return readMsg
        } else {
            LogUtils.i("readcard", "本地发送通信异常")
        }
        return null
    }

    /**
     * USB XZKJ本地发送通信
     *
     * @param index   当前流程
     * @param cmdData 发送的通信内容
     */
    fun localCmdUsbXZKJ(localTime: Int, index: Int, cmdData: ByteArray, reCount: Int = 0): ByteArray? {
        // 首次连接的指令先重置数据
        if (index == 0 && localTime == 1) {
            UsbHidDeviceXZKJ.instance.usbReadOtherMsg()
        }
        if (localTime > 1) return null
        // The command is wrapped by pushDataFormat before writing. The reply is unwrapped by
        // getResultDataBytes and is never passed to localMsg, so localTime only matters for the
        // first-call reset.
        val msg = UsbHidDeviceXZKJ.instance.usbWriteMsg(UsbHidDeviceXZKJ.instance.pushDataFormat(cmdData))
        if (msg != null) {
            // 根据回复长度读取回复信息
            val readMsg = if (index >= 3) {
                val readLen = LocalCmdXZKJ.CMD_READ_LENGTH[index]
                UsbHidDeviceXZKJ.instance.usbReadMsg2(readLen)
            } else {
                UsbHidDeviceXZKJ.instance.usbReadMsg(64)
            }
            return if (readMsg != null) {
                UsbHidDeviceXZKJ.instance.getResultDataBytes(readMsg)
            } else {
                LogUtils.i("readcard", "本地接受通信异常")
                // 读取失败时最多重试3次
                if (reCount < 3) {
                    // A read failure resends with reCount + 1; after three retries the method
                    // returns null.
                    return localCmdUsbXZKJ(localTime, index, cmdData, reCount + 1)
                }
                null
            }
        } else {
            LogUtils.i("readcard", "本地发送通信异常")
        }
        return null
    }

    /**
     * 判断是否返回数据错误
     *
     * @param index   当前流程
     * @param readMsg 接受通信内容
     */
    fun localMsg(index: Int, readMsg: ByteArray): Boolean {
        // Indexes 0–2 pass only when the first two bytes match that step's OK code. Index 3 passes
        // unless they match CMD_21ERROR, and any other index always passes. A reply shorter than
        // two bytes throws, the exception is swallowed, and the method returns false.
        when (index) {
            0 -> {
                try {
                    return readMsg[0] == Cmd_FindDN_OK[0] && readMsg[1] == Cmd_FindDN_OK[1]
                } catch (e: Exception) {

                }
            }

            1 -> {
                try {
                    return readMsg[0] == CMD_InternalAuthentic_OK[0] && readMsg[1] == CMD_InternalAuthentic_OK[1]
                } catch (e: Exception) {

                }
            }

            2 -> {
                try {
                    return readMsg[0] == CMD_ExternalAuthentic_OK[0] && readMsg[1] == CMD_ExternalAuthentic_OK[1]
                } catch (e: Exception) {

                }
            }

            3 -> {
                try {
                    return !(readMsg[0] == CMD_21ERROR[0] && readMsg[1] == CMD_21ERROR[1])
                } catch (e: Exception) {

                }
            }

            else -> {
                return true
            }
        }
        return false
    }

    /**
     * 提交后台命令
     *
     * @param index   当前流程
     * @param usbReadMsg 接受通信内容
     */
    fun socketCmd(index: Int, usbReadMsg: ByteArray): String? {
        // The same index used for the device step selects how the reply is framed for the backend.
        // Index 2 and any unlisted index send nothing and return an empty string.
        when (index) {
            -1 -> {
                return SocketSendData.cmdDn(CMD_DnHeader + usbReadMsg + CMD_DnFooter, Constant.decodeImageType.codeTypeName)
            }

            0 -> {
                // Bytes 2–33 of the reply are taken, 32 bytes in all. A reply shorter than 34
                // bytes makes copyOfRange throw, and that is not caught here.
                val indexDnCmd = usbReadMsg.copyOfRange(2, 34)
                return SocketSendData.cmdDn(CMD_DnHeader + indexDnCmd + CMD_DnFooter, Constant.decodeImageType.codeTypeName)
            }

            1 -> {
                // The reply is split into two 8-byte parts, bytes 2–9 and bytes 10–17, with
                // CMD_Footer2 placed between them. A reply shorter than 18 bytes throws.
                val indexRndCmd = usbReadMsg.copyOfRange(2, 10)
                val indexRndCmdRnd = usbReadMsg.copyOfRange(10, 18)
                return SocketSendData.cmdData( CMD_Header2 + indexRndCmd + CMD_Footer2 + indexRndCmdRnd + CMD_DnFooter, "BBB2")
            }

            3 -> {
                // From index 3 on, the whole reply is prefixed with the header for that step and
                // tagged with a matching code; index 7 alone is sent without a header.
                return SocketSendData.cmdData(CMD_Header11 + usbReadMsg, "BB11")
            }

            4 -> {
                return SocketSendData.cmdData(CMD_Header12 + usbReadMsg, "BB12")
            }

            5 -> {
                return SocketSendData.cmdData(CMD_Header13 + usbReadMsg, "BB13")
            }

            6 -> {
                return SocketSendData.cmdData(CMD_Header21 + usbReadMsg, "BB21")
            }

            7 -> {
                return SocketSendData.cmdData(usbReadMsg, "BB21_2")
            }
        }
        return ""
    }
}
