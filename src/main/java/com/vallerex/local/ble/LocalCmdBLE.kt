/*
 * Holds fixed command byte arrays for the local card readers and groups some of them into ordered
 * sequences. The leading-byte groups and the bank commands are plain constants; the bank ones are
 * built from hex strings through BytesUtils.hexStringToBytes when the object first loads.
 * CMD_USB_READ and CMD_READ_LENGTH form an index-aligned pair. DK3090_CMD_READ_DATA nests one
 * sequence per sector, each a select command followed by read commands, several taken from NFcCmd.
 * ByteArray contents are mutable, so writing into one alters it for every later user.
 */
package com.vallerex.local.ble

import com.vallerex.constants.NFcCmd
import com.vallerex.utils.BytesUtils

/** 本地蓝牙指令 */
object LocalCmdBLE {
    /**
     * This group shares the leading byte 0x10; the voice entries add a third byte 0x00, 0x01 or
     * 0x02 to pick close, open or play.
     */
    val CMD_FirmwareVersion = byteArrayOf(0x10.toByte(), 0x01)
    val Cmd_voice_close = byteArrayOf(0x10.toByte(), 0x02, 0x00)
    val Cmd_voice_open = byteArrayOf(0x10.toByte(), 0x02, 0x01)
    val Cmd_voice_play = byteArrayOf(0x10.toByte(), 0x02, 0x02)
    val CMD_ReadSerialNumber = byteArrayOf(0x10.toByte(), 0x03)
    val CMD_WriteSerialNumber = byteArrayOf(0x10.toByte(), 0x04)


    /**
     * The 0x20 group differs by its second byte; the four sector entries share 0x20 0x06 and take
     * the sector number as a third byte, e.g. 0x13 for CMD_Sector13.
     */
    val Cmd_Uid = byteArrayOf(0x20.toByte(), 0x01)
    val Cmd_FindDN = byteArrayOf(0x20.toByte(), 0x02)
    val CMD_InternalAuthentic = byteArrayOf(0x20.toByte(), 0x03)
    val CMD_RandomNum = byteArrayOf(0x20.toByte(), 0x04)
    val CMD_ExternalAuthentic = byteArrayOf(0x20.toByte(), 0x05)
    val CMD_Sector11 = byteArrayOf(0x20.toByte(), 0x06.toByte(), 0x11.toByte())
    val CMD_Sector12 = byteArrayOf(0x20.toByte(), 0x06.toByte(), 0x12.toByte())
    val CMD_Sector13 = byteArrayOf(0x20.toByte(), 0x06.toByte(), 0x13.toByte())
    val CMD_Sector21 = byteArrayOf(0x20.toByte(), 0x06.toByte(), 0x21.toByte())
    val CMD_IC_Card = byteArrayOf(0x30.toByte(), 0x01)
    /**
     * Seven commands in read order; entry i pairs with CMD_READ_LENGTH[i], e.g. CMD_Sector11 at
     * index 3 with 214, so both arrays must be edited together.
     */
    val CMD_USB_READ = arrayOf(Cmd_FindDN, CMD_InternalAuthentic, CMD_ExternalAuthentic, CMD_Sector11, CMD_Sector12, CMD_Sector13, CMD_Sector21)
    val CMD_READ_LENGTH = arrayOf(34, 18, 2, 214, 256, 1024, 1024)

    // ================     银行卡专用操作  Start   ========================
    /**银行卡专用合成请求代码指令 选择目录  */
    val BANK_APP = byteArrayOf(
        0x00, 0xA4.toByte(), 0x04,
        0x00, 0x0E, 0x31, 0x50, 0x41,
        0x59, 0x2E, 0x53, 0x59, 0x53, 0x2E, 0x44, 0x44, 0x46,
        0x30, 0x31, 0x00
    )

    /**银行卡专用合成请求代码指令 选择目录  */
    val BANK_APP2 = BytesUtils.hexStringToBytes("00A404000E325041592E5359532E444446303100")

    /**银行卡专用合成请求代码指令 选择目录  */
    val BANK_NUMBER = BytesUtils.hexStringToBytes("00B2011400")

    /**银行卡专用合成请求代码指令 读卡数据库  */
    val BANK_SELECT1 = BytesUtils.hexStringToBytes("00B2010C00")

    /**银行卡专用合成请求代码指令 读卡数据库  */
    val BANK_SELECT2 = BytesUtils.hexStringToBytes("00A4040008A00000033301010100")

    /** 银行卡专用合成请求代码指令 读卡数据库 */
    val BANK_SELECT3 = BytesUtils.hexStringToBytes("00A4040008A00000033301010200")

    // ================     银行卡专用操作  End   ========================   
    // ================     DK3090 的CMD 命令 Start ========================  
    /**蓝牙5指令 [0x00, 0xa0]  */
    val DK3090_BLE5 = byteArrayOf(0x00.toByte(), 0xa0.toByte())

    /**蓝牙读取固件版本号指令  */
    val DK3090_CMD_FirmwareVersion = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0xa2.toByte())

    /**蓝牙读取电池电压指令  */
    val DK3090_Battery_Voltage = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x70.toByte())

    /**蓝牙寻卡功能命令  */
    val DK3090_StartFindCard = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x63.toByte(), 0xff.toByte(), 0x14.toByte(), 0x02)

    /**蓝牙开启自带蜂鸣器  */
    val DK3090_Buzzer = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x72.toByte(), 0x00.toByte(), 0x32.toByte(), 0x00.toByte(), 0x32.toByte(), 0x01.toByte())

    /**蓝牙停止寻卡  */
    val DK3090_StopFindCard = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x63.toByte(), 0x00.toByte(), 0x14.toByte(), 0x02)

    /**蓝牙APDU  */
    val DK3090_APDU_START = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x6f.toByte())


    /**
     * 蓝牙透传安卓快速读卡命令
     */
    val DK3090_ANDROID_FAST_PARAMS_COM = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x78.toByte())

    /**
     * 修改蓝牙名称
     */
    val DK3090_CHANGE_BLE_NAME_COM = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x79.toByte())

    /**
     * 设置SN码
     */
    val DK3090_SET_SN = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x83.toByte())

    /**
     * 获取SN码
     */
    val DK3090_GET_SN = byteArrayOf(0xaa.toByte(), 0x00.toByte(), 0x84.toByte())


    // ================     DK3090 的读卡命令  Start   ========================  
    /**蓝牙第 11 扇区指令  */
    val DK3090_CMD_Sector11 = byteArrayOf(0x00.toByte(), 0xA4.toByte(), 0x00.toByte(), 0x00.toByte(), 0x02, 0x60.toByte(), 0x11.toByte())
    /**
     * DK3090_CMD_Read11Second has 0xa0 as its fourth byte, the same value as the last byte of this
     * command.
     */
    val DK3090_CMD_Read11 = byteArrayOf(0x80.toByte(), 0xb0.toByte(), 0x00.toByte(), 0x00.toByte(), 0xa0.toByte())
    val DK3090_CMD_Read11Second = byteArrayOf(0x80.toByte(), 0xb0.toByte(), 0x00.toByte(), 0xa0.toByte(), 0x36.toByte())

    /**蓝牙第 12 扇区指令  */
    val DK3090_CMD_Sector12 = byteArrayOf(0x00.toByte(), 0xA4.toByte(), 0x00.toByte(), 0x00.toByte(), 0x02, 0x60.toByte(), 0x12.toByte())
    /**
     * Used after DK3090_CMD_Sector12 and before DK3090_CMD_SecondRead12 in DK3090_CMD_READ_DATA12.
     */
    val DK3090_CMD_FirstRead12 = byteArrayOf(
        0x80.toByte(), 0xb0.toByte(),
        0x00.toByte(), 0x00.toByte(), 0xa0.toByte()
    )
    val DK3090_CMD_SecondRead12 = byteArrayOf(0x80.toByte(), 0xb0.toByte(), 0x00.toByte(), 0xa0.toByte(), 0x60)

    /**蓝牙第 13 扇区指令  */
    val DK3090_CMD_Sector13 = byteArrayOf(0x00.toByte(), 0xA4.toByte(), 0x00.toByte(), 0x00.toByte(), 0x02, 0x60.toByte(), 0x13.toByte())
    /**
     * OneRead to SevenRead share their first two bytes; bytes three and four rise by 0xa0 each
     * step, e.g. 0x00a0 to 0x0140 to 0x01e0, ending at 0x03c0, where SevenRead's last byte is 0x40
     * instead of 0xa0.
     */
    val DK3090_CMD_OneRead = byteArrayOf(
        0x80.toByte(), 0xb0.toByte(), 0x00.toByte(),
        0x00.toByte(), 0xa0.toByte()
    )
    val DK3090_CMD_TwoRead = byteArrayOf(
        0x80.toByte(), 0xb0.toByte(), 0x00.toByte(),
        0xa0.toByte(), 0xa0.toByte()
    )
    val DK3090_CMD_ThreeRead = byteArrayOf(0x80.toByte(), 0xb0.toByte(), 0x01.toByte(), 0x40.toByte(), 0xa0.toByte())
    val DK3090_CMD_FourRead = byteArrayOf(0x80.toByte(), 0xb0.toByte(), 0x01.toByte(), 0xe0.toByte(), 0xa0.toByte())
    val DK3090_CMD_FiveRead = byteArrayOf(0x80.toByte(), 0xb0.toByte(), 0x02.toByte(), 0x80.toByte(), 0xa0.toByte())
    val DK3090_CMD_SixRead = byteArrayOf(0x80.toByte(), 0xb0.toByte(), 0x03.toByte(), 0x20.toByte(), 0xa0.toByte())
    val DK3090_CMD_SevenRead = byteArrayOf(0x80.toByte(), 0xb0.toByte(), 0x03.toByte(), 0xc0.toByte(), 0x40.toByte())

    /**蓝牙第 21 扇区指令  */
    val DK3090_CMD_Sector21 = byteArrayOf(0x00.toByte(), 0xA4.toByte(), 0x00.toByte(), 0x00.toByte(), 0x02, 0x60.toByte(), 0x21.toByte())
    /**
     * Each per-sector sequence keeps its select command at index 0, followed by the reads to send
     * after it.
     */
    val DK3090_CMD_READ_DATA11 = arrayOf(DK3090_CMD_Sector11, NFcCmd.CMD_Read11)
    val DK3090_CMD_READ_DATA12 = arrayOf(DK3090_CMD_Sector12, DK3090_CMD_FirstRead12, DK3090_CMD_SecondRead12)
    /**
     * The 13 and 21 sequences share the same five NFcCmd reads and differ only in the select
     * command, so changing those NFcCmd entries affects both.
     */
    val DK3090_CMD_READ_DATA13 = arrayOf(
        DK3090_CMD_Sector13, NFcCmd.CMD_OneRead, NFcCmd.CMD_TwoRead,
        NFcCmd.CMD_ThreeRead, NFcCmd.CMD_FourRead, NFcCmd.CMD_FiveRead
    )
    val DK3090_CMD_READ_DATA21 = arrayOf(
        DK3090_CMD_Sector21, NFcCmd.CMD_OneRead, NFcCmd.CMD_TwoRead,
        NFcCmd.CMD_ThreeRead, NFcCmd.CMD_FourRead, NFcCmd.CMD_FiveRead
    )
    /**
     * Order is 11, 12, 13, 21; position is the only sector marker, so reordering changes which
     * sequence sits at each index.
     */
    val DK3090_CMD_READ_DATA = arrayOf(
        DK3090_CMD_READ_DATA11,
        DK3090_CMD_READ_DATA12,
        DK3090_CMD_READ_DATA13,
        DK3090_CMD_READ_DATA21
    )
    // ================     DK3090 的读卡命令  End 

}
