/*
 * Collects fixed command byte arrays for a USB reader; CMD_USB_READ and CMD_READ_LENGTH are
 * parallel arrays that are read by index.
 */
package com.vallerex.local.usb_xzkj

object LocalCmdXZKJ {
    val CMD_FirmwareVersion = byteArrayOf(0x10, 0x02)// 获取固件版本
    val CMD_ReadSerialNumber = byteArrayOf(0x10, 0x0C)// 硬件编号
    val CMD_APDU = byteArrayOf(0x10, 0x05)
    val CMD_InternalAuthentic_APDU =
        byteArrayOf(0x0, 0x84.toByte(), 0x00, 0x00, 0x08)// do internal authentic

    val Cmd_Uid = byteArrayOf(0x10, 0x06)
    val Cmd_FindDN = byteArrayOf(0x10, 0x07)// find dn
    val CMD_InternalAuthentic = byteArrayOf(0x10, 0x08.toByte())
    val CMD_ExternalAuthentic = byteArrayOf(0x10, 0x09)
    val CMD_Sector11 = byteArrayOf(0x10, 0x0A, 0x11)
    val CMD_Sector12 = byteArrayOf(0x10, 0x0A, 0x12)
    val CMD_Sector13 = byteArrayOf(0x10, 0x0A, 0x13)
    val CMD_Sector21 = byteArrayOf(0x10, 0x0A, 0x21)
    /**
     * Each entry lines up with the number at the same index in CMD_READ_LENGTH, so index 0,
     * Cmd_FindDN, pairs with 34.
     */
    val CMD_USB_READ = arrayOf(
        Cmd_FindDN, CMD_InternalAuthentic, CMD_ExternalAuthentic,
        CMD_Sector11, CMD_Sector12, CMD_Sector13, CMD_Sector21
    )
    /**
     * These seven values must stay in the same order as the seven commands above, or every later
     * pair is misaligned.
     */
    val CMD_READ_LENGTH =
        arrayOf(34, 18, 2, 222, 264, 1032, 1032)

    val Cmd_voice_close = byteArrayOf(0x10, 0x03, 0x00)
    val Cmd_voice_open = byteArrayOf(0x10, 0x03, 0x01)
    val Cmd_voice_play = byteArrayOf(0x10, 0x03, 0x02)
}
