/*
 * Holds the byte sequences for an NFC card, mostly commands that select a sector by a two-byte
 * identifier and then read it in fixed-size pieces. CMD_READ_DATA groups these into one list per
 * sector (0x11, 0x12, 0x13, 0x21), each list being a select followed by its reads in list order.
 * In each group the read sizes add up to the same totals as LocalCmd.CMD_READ_LENGTH. Some read
 * arrays appear in more than one group, and these are the same objects, not copies.
 */
package com.vallerex.constants

object NFcCmd {
    /**
     * UART Command
     */

    /** initialize */
    val Cmd_INIT1 = byteArrayOf(0x05, 0x00, 0x00)
    val CMD_INIT2 = byteArrayOf(0x1D, 0x00, 0x00, 0x00, 0x00, 0x00, 0x08, 0x01, 0x08)


    /**
     * Same bytes as LocalCmd.CMD_CloseAutoScan.
     */
    val CMD_CloseAutoScan = byteArrayOf(0x01, 0x00)

    val Cmd_FindDN = byteArrayOf(0x06)//寻址并获取UID,

    /**
     * USB Command
     */
    val CMD_DnHeader = byteArrayOf(0xBB.toByte(), 0xAA.toByte(), 0x01, 0xAA.toByte(), 0xBB.toByte(), 0xFF.toByte(), 0xFF.toByte())
    /**
     * Same bytes as LocalCmd.CMD_Header2.
     */
    val CMD_InternalAuthenticNetHeader = byteArrayOf(0xBB.toByte(), 0xB2.toByte())
    val CMD_Header3 = byteArrayOf(0xBB.toByte(), 0xA3.toByte())// area2 read header
    val CMD_Header11 = byteArrayOf(0xBB.toByte(), 0x11)
    val CMD_Header12 = byteArrayOf(0xBB.toByte(), 0x12)
    val CMD_Header13 = byteArrayOf(0xBB.toByte(), 0x13)
    val CMD_Header21 = byteArrayOf(0xBB.toByte(), 0x21)
    val CMD_Footer = byteArrayOf(0x90.toByte(), 0, 0)
    val CMD_Footer2 = byteArrayOf(0x90.toByte(), 0, 0, 0xFF.toByte(), 0xFF.toByte())
    /**
     * Differs from CMD_Footer only in its first byte, 0x6D instead of 0x90.
     */
    val CMD_Footer3 = byteArrayOf(0x6D, 0, 0)

    val CMD_READ_UUID = byteArrayOf(0x00, 0x36, 0x00, 0x00, 0x08)
    /**
     * The fifth byte, 0x02, counts the two bytes after it. CMD_Sector11 to CMD_Sector21 use the
     * same layout and change only the last byte.
     */
    val CMD_SectorDN = byteArrayOf(0x00, 0xA4.toByte(), 0x00, 0x00, 0x02, 0x60, 0x02)
    /**
     * The last byte of each read command is the piece size; here it is 0x20 = 32.
     */
    val CMD_READ_DN = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x00, 0x00, 0x20)

    //一、从区域使用内部密钥进行鉴权
    val CMD_InternalAuthentic = byteArrayOf(0x00, 0x84.toByte(), 0x00, 0x00, 0x08)

    //二、以下区域对应的发送数据
    val CMD_Sector11 = byteArrayOf(0x00, 0xA4.toByte(), 0x00, 0x00, 0x02, 0x60, 0x11) //计费表信息11
    /**
     * 0xD6 = 214, the size LocalCmd.CMD_READ_LENGTH gives for sector 0x11.
     */
    val CMD_Read11 = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x00, 0x00, 0xD6.toByte()) //读区计费表信息11域

    val CMD_Sector12 = byteArrayOf(0x00, 0xA4.toByte(), 0x00, 0x00, 0x02, 0x60, 0x12) //钱包12
    /**
     * The two wallet reads split 256 bytes. The first reads 0xA0 = 160 from offset 0, and the
     * second reads 0x60 = 96 from offset 0x00A0 (bytes three and four), ending at 256.
     */
    val CMD_FirstRead12 = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x00, 0x00, 0xA0.toByte()) //第一次读区钱包
    val CMD_SecondRead12 = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x00, 0xA0.toByte(), 0x60) //第二次读区钱包

    val CMD_Sector13 = byteArrayOf(0x00, 0xA4.toByte(), 0x00, 0x00, 0x02, 0x60, 0x13) //灵活钱包13
    val CMD_Sector21 = byteArrayOf(0x00, 0xA4.toByte(), 0x00, 0x00, 0x02, 0x60, 0x21) //身份信息21
    /**
     * Bytes three and four step through 0x0000, 0x00F0, 0x01E0, 0x02D0 and 0x03C0, each 240 apart.
     * The size is 0xF0 = 240 except 0x40 = 64 in the last read, giving 4 × 240 + 64 = 1024.
     */
    val CMD_OneRead = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x00, 0x00, 0xF0.toByte())
    val CMD_TwoRead = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x00, 0xF0.toByte(), 0xF0.toByte())
    val CMD_ThreeRead = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x01, 0xE0.toByte(), 0xF0.toByte())
    val CMD_FourRead = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x02, 0xD0.toByte(), 0xF0.toByte())
    val CMD_FiveRead = byteArrayOf(0x80.toByte(), 0xB0.toByte(), 0x03, 0xC0.toByte(), 0x40)

    val CMD_READ_DATA11 = arrayOf(
        CMD_Sector11,
        CMD_Read11,
    )
    val CMD_READ_DATA12 = arrayOf(
        CMD_Sector12,
        CMD_FirstRead12,
        CMD_SecondRead12,
    )
    val CMD_READ_DATA13 = arrayOf(
        CMD_Sector13,
        CMD_OneRead,
        CMD_TwoRead,
        CMD_ThreeRead,
        CMD_FourRead,
        CMD_FiveRead,
    )
    val CMD_READ_DATA21 = arrayOf(
        CMD_Sector21,
        CMD_OneRead,
        CMD_TwoRead,
        CMD_ThreeRead,
        CMD_FourRead,
        CMD_FiveRead,
    )
    /**
     * Within each group, index 0 is the select and the rest are reads in offset order.
     * CMD_READ_DATA13 and CMD_READ_DATA21 share the very same read arrays and differ only in their
     * first entry.
     */
    val CMD_READ_DATA = arrayOf(
        CMD_READ_DATA11,
        CMD_READ_DATA12,
        CMD_READ_DATA13,
        CMD_READ_DATA21
    )

    /**
     * Same bytes as the matching LocalCmd replies.
     */
    val Cmd_FindDN_OK = byteArrayOf(0x06, 0x00)
    val CMD_InternalAuthentic_OK = byteArrayOf(0x07, 0x00)
    val CMD_ExternalAuthentic_OK = byteArrayOf(0x08, 0x00)
    val CMD_21ERROR = byteArrayOf(0x45, 0x52)


    val CMD_FirmwareVersion = byteArrayOf(0x64)//软件版本号
    val CMD_ReadSerialNumber = byteArrayOf(0x30)//序列号
    val CMD_CheckSerialNumber = byteArrayOf(0x30, 0)

    val CMD_1 = byteArrayOf(0x26)//读取UID

    val CMD_2 = byteArrayOf(0x5D, 0x20)

    val CMD_3 = byteArrayOf(0x5F, 0x20)

    val CMD_4 = byteArrayOf(0x61, 0x20)

    /**
     * Shares its first byte with CMD_2 and differs only in the second.
     */
    val CMD_5 = byteArrayOf(0x5D, 0x70)
    val CMD_6 = byteArrayOf(0x00, 0xA4.toByte(), 0x00, 0x00, 0x02, 0x3F, 0x00)//金卡
    val CMD_7 = byteArrayOf(0x00, 0xB0.toByte(), 0x85.toByte(), 0x00, 0x00)//金卡
    /**
     * Differs from CMD_7 only in its third byte, 0x86 instead of 0x85.
     */
    val CMD_10 = byteArrayOf(0x00, 0xB0.toByte(), 0x86.toByte(), 0x00, 0x00)//金卡

    /**
     * The fifth byte, 0x0F = 15, equals the number of bytes after it.
     */
    val CMD_16 = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x0F, 0x73, 0x78, 0x31, 0x2E, 0x73, 0x68, 0x2E, 0xC9.toByte(), 0xE7.toByte(), 0xBB.toByte(), 0xE1.toByte(), 0xB1.toByte(), 0xA3.toByte(), 0xD5.toByte(), 0xCF.toByte())
    val CMD_11 = byteArrayOf(0x00, 0xB0.toByte(), 0x55.toByte(), 0x00, 0x1E)// 公积金
    val CMD_15 = byteArrayOf(0x00, 0xB0.toByte(), 0x5F.toByte(), 0x00, 0x0E)// 消费
    /**
     * Same bytes as CMD_CheckSerialNumber.
     */
    val CMD_8 = byteArrayOf(0x30, 0)//卡序列号

    val CMD_9 = byteArrayOf(0x5A)


    /**
     * Same four leading bytes as CMD_16, with no count or data after them.
     */
    val CMD_21 = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00)
}
