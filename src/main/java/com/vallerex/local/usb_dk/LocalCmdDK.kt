/*
 * Holds fixed command frames for the DK26ME reader. Those without the _Port suffix follow the USB
 * framing of DKUSBApduUtil, a length byte followed by 00 and a command byte; the _Port ones follow
 * the serial framing of DKPortApdu, starting with 0xAA and a length.
 */
package com.vallerex.local.usb_dk

object LocalCmdDK {
    /**
     * The leading 05 counts the five bytes after it.
     */
    val DK26ME_StartFindCard = byteArrayOf(
        0x05,
        0x00,
        0x63,       //启动寻卡信令
        0xFF.toByte(),   //寻卡的卡片值
        0x14,
        0x76
    )
    val DK26ME_StopFindCard = byteArrayOf(
        0x05,
        0x00,
        0x63,       //停止寻卡信令
        0x00,
        0x14,
        0x00
    )
    val DK26ME_APDU_START = byteArrayOf(
        0x00,
        0x6F
    )
    /**
     * The leading 02 counts the two bytes after it.
     */
    val DK26ME_OFF_COM = byteArrayOf(
        0x02,
        0x00,
        0x6E
    )
    val CMD_READ_LENGTH = arrayOf(
        arrayOf(
            0x40,
            0xD6
        ),
        arrayOf(
            0x40,
            0xA0,
            0x60
        ),
        arrayOf(
            0x40,
            0xF0,
            0xF0,
            0xF0,
            0xF0,
            0x40
        ),
        arrayOf(
            0x40,
            0xF0,
            0xF0,
            0xF0,
            0xF0,
            0x40
        )
    )
    /**
     * Length 04 counts the command byte 0x95 and the three bytes after it, matching
     * DKPortApdu.pushDataFormat.
     */
    val DK26ME_StartFindCard_Port = byteArrayOf(
        0xaa.toByte(),
        0x04,
        0x95.toByte(),       //启动寻卡信令
        0x01,   //寻卡的卡片值
        0x14,
        0xd4.toByte()
    )
    val DK26ME_StopFindCard_Port = byteArrayOf(
        0xaa.toByte(),
        0x04,
        0x95.toByte(),       //停止寻卡信令
        0x00,   //寻卡的卡片值
        0x14,
        0xd4.toByte()
    )
}
