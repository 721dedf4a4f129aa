/*
 * Holds the fixed byte sequences for a card reader in two groups: UART command codes with the
 * replies expected for them, and USB header and footer frames. CMD_READ_LENGTH gives, at the same
 * index, the data length expected for each command in CMD_USB_READ, so the two arrays must keep
 * the same length and order. Every entry is a ByteArray. val fixes only the reference, so writing
 * an element changes it for every user, and == on arrays compares identity rather than content.
 */
package com.vallerex.constants

object LocalCmd {
    /**
     * UART Command
     */
    val Cmd_RESET = byteArrayOf(0x66)
    val startArray = byteArrayOf(1, 2, 3)// 命令头
    val CMD_Test = byteArrayOf(0, 0, 1, 2)
    val cmd_voice = byteArrayOf(0x65, 0x32)
    val cmd_ic = byteArrayOf(0x0D)
    val Cmd_Uid = byteArrayOf(0x0C)
    val SocialCardId = byteArrayOf(0x14)
    val GreenCityPass = byteArrayOf(0x15)
    val M1CardNo = byteArrayOf(0x02)
    val CMD_OpenAutoScan = byteArrayOf(0x01, 0x01)
    val CMD_CloseAutoScan = byteArrayOf(0x01, 0x00)
    /**
     * Cmd_FindDN_FAILE, Cmd_READ_FAILE and CMD_AutoScan_FAILE hold the same bytes {0, 0}, so
     * matching by content cannot tell these failures apart.
     */
    val Cmd_FindDN_FAILE = byteArrayOf(0, 0)
    val Cmd_FindDN = byteArrayOf(0x06)//寻址并获取UID,
    val CMD_InternalAuthentic = byteArrayOf(0x07)
    val CMD_ExternalAuthentic = byteArrayOf(0x08)
    /**
     * Read big-endian, the last two bytes of each sector command equal its CMD_READ_LENGTH entry:
     * 0x00D6 = 214, 0x0100 = 256, and 0x0400 = 1024 for both 0x13 and 0x21. The second byte
     * matches the second byte of CMD_Header11 to CMD_Header21.
     */
    val CMD_Sector11 = byteArrayOf(0x0B, 0x11, 0x00, 0xD6.toByte())
    val CMD_Sector12 = byteArrayOf(0x0B, 0x12, 0x01, 0x00)
    val CMD_Sector13 = byteArrayOf(0x0B, 0x13, 0x04, 0x00)
    val CMD_Sector21 = byteArrayOf(0x0B, 0x21, 0x04, 0x00)
    /**
     * Each *_OK reply is the command byte followed by 0x00; for example, cmd_ic 0x0D gives {0x0D,
     * 0x00}.
     */
    val cmd_ic_OK = byteArrayOf(0x0D,0x00)
    val Cmd_Uid_OK = byteArrayOf(0x0C,0x00)
    val Cmd_UidFE_OK = byteArrayOf(0xFE.toByte(),0x00)
    val Cmd_READ_FAILE = byteArrayOf(0, 0)
    /**
     * Same bytes as CMD_CloseAutoScan.
     */
    val CMD_AutoScan_OK = byteArrayOf(0x01, 0x00)
    val CMD_AutoScan_FAILE = byteArrayOf(0, 0)
    val CMD_AutoScan_ID_OK = byteArrayOf(0x01, 0x10)
    val CMD_AutoScan_SB_OK = byteArrayOf(0x01, 0x01)
    val Cmd_FindDN_OK = byteArrayOf(0x06,0x00)
    val CMD_InternalAuthentic_OK = byteArrayOf(0x07,0x00)
    val CMD_ExternalAuthentic_OK = byteArrayOf(0x08,0x00)
    val CMD_21ERROR = byteArrayOf(0x45,0x52)
    val CMD_SB_NUMBER = byteArrayOf(0x14)//卡号长度
    val CMD_FirmwareVersion = byteArrayOf(0x64)//软件版本号
    val CMD_ReadSerialNumber = byteArrayOf(0x30)//序列号
    /**
     * Same leading byte as CMD_ReadSerialNumber, with a 0 appended.
     */
    val CMD_CheckSerialNumber = byteArrayOf(0x30, 0)
    val CMD_WriteSerialNumber = byteArrayOf(0x99.toByte())


    /**
     * USB Command
     */
    val CMD_DnHeader = byteArrayOf(0xBB.toByte(), 0xAA.toByte(), 0x01, 0xAA.toByte(), 0xBB.toByte(), 0xFF.toByte(), 0xFF.toByte())
    /**
     * Same bytes as CMD_Footer.
     */
    val CMD_DnFooter = byteArrayOf(0x90.toByte(), 0, 0)
    val CMD_Header1 = byteArrayOf(0xBB.toByte(), 0xA2.toByte())
    val CMD_Header2 = byteArrayOf(0xBB.toByte(), 0xB2.toByte())
    val CMD_Header3 = byteArrayOf(0xBB.toByte(), 0xA3.toByte())// area2 read header
    val CMD_Header11 = byteArrayOf(0xBB.toByte(), 0x11)
    val CMD_Header12 = byteArrayOf(0xBB.toByte(), 0x12)
    val CMD_Header13 = byteArrayOf(0xBB.toByte(), 0x13)
    val CMD_Header21 = byteArrayOf(0xBB.toByte(), 0x21)
    val CMD_Footer = byteArrayOf(0x90.toByte(), 0, 0)
    /**
     * CMD_Footer followed by 0xFF, 0xFF.
     */
    val CMD_Footer2 = byteArrayOf(0x90.toByte(), 0, 0, 0xFF.toByte(), 0xFF.toByte())


    // commands sent in order when reading over USB
    val CMD_USB_READ = arrayOf(
        Cmd_FindDN,
        CMD_InternalAuthentic,
        CMD_ExternalAuthentic,
        CMD_Sector11,
        CMD_Sector12,
        CMD_Sector13,
        CMD_Sector21,
    )


    // expected data length for each entry of CMD_USB_READ
    val CMD_READ_LENGTH = arrayOf(
        34,
        18,
        2,
        214,
        256,
        1024,
        1024,
    )
}
