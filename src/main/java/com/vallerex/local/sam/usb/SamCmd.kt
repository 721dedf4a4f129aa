/*
 * Builds the fixed byte command frames sent to a card reader and turns a raw read response into an
 * IdCardData. The frames are private arrays exposed through read-only getters. decodeIdCard first
 * checks two header bytes to pick one of two offset layouts, cuts out a photo block and a 256-byte
 * text block, and decodes the text as UTF-16LE. It reads fields at fixed character positions
 * chosen by a card-type character, and in the shifted layout it also copies a trailing fingerprint
 * block. Any failure in the text parsing is logged and yields null.
 */
package com.vallerex.local.sam.usb

import android.graphics.Bitmap
import android.os.SystemClock
import com.vallerex.bean.IdCardData
import com.vallerex.enums.StatusCode
import com.vallerex.utils.BytesUtils
import com.vallerex.utils.ImageUtil
import com.vallerex.utils.LogUtils
import com.vallerex.utils.NationDeal

object SamCmd {
    //寻卡
    private val findCommand: ByteArray = byteArrayOf(
        0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0x96.toByte(),
        0x69, 0x00, 0x03, 0x20, 0x01, 0x22
    )

    //选卡
    private val selectCommand: ByteArray = byteArrayOf(
        0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0x96.toByte(),
        0x69, 0x00, 0x03, 0x20, 0x02, 0x21
    )

    //读取身份证信息
    private val readCommand: ByteArray = byteArrayOf(
        0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0x96.toByte(),
        0x69, 0x00, 0x03, 0x30, 0x01, 0x32
    )

    //读取身份证指纹数据
    private val readFingerprintCommand: ByteArray = byteArrayOf(
        0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0x96.toByte(),
        0x69, 0x00, 0x03, 0x30, 0x10, 0x23
    )

    //读取UID
    private val uidCommand: ByteArray = byteArrayOf(
        0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0x96.toByte(),
        0x69, 0x00, 0x03, 0x30, 0x05, 0x36
    )

    //状态
    private val statusCommand: ByteArray = byteArrayOf(
        0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0x96.toByte(),
        0x69, 0x00, 0x03, 0x11, 0xFF.toByte(), 0xED.toByte()
    )

    //重置
    private val resetCommand: ByteArray = byteArrayOf(
        0xAA.toByte(), 0xAA.toByte(), 0xAA.toByte(), 0x96.toByte(),
        0x69, 0x00, 0x03, 0x10, 0xFF.toByte(), 0xEC.toByte()
    )

    private val readIcCommand = byteArrayOf(
        0xaa.toByte(), 0x00.toByte(),
        //长度
        0x03.toByte(),
        //命令
        0x25.toByte(),
        0x26.toByte(), 0x00, 0x00,
        0xbb.toByte())

    /**
     * Each getter returns the private array itself, not a copy, so a caller that writes into the
     * returned array changes the frame for every later use.
     */
    val cmd_find: ByteArray get() = findCommand

    val cmd_reset: ByteArray get() = resetCommand

    val cmd_select: ByteArray get() = selectCommand

    val cmd_read: ByteArray get() = readCommand

    val cmd_read_zhiwen: ByteArray get() = readFingerprintCommand

    val cmd_uid: ByteArray get() = uidCommand

    val cmd_status: ByteArray get() = statusCommand

    val cmd_readIc: ByteArray get() = readIcCommand

    /**
     * startReadTime must come from SystemClock.elapsedRealtime(), because distime is computed
     * against that clock. Returns null when the response is too short for any index used, or when
     * the card-type character matches no branch.
     */
    fun decodeIdCard(data: ByteArray, startReadTime: Long): IdCardData? {
        var idCardData: IdCardData? = null
        var iszhiwen = false
        try {
            // When these two header bytes match, every block sits two bytes later: the photo at
            // 272 instead of 270 and the text at 16 instead of 14. This flag also enables the
            // fingerprint copy at the end.
            if (data[6] == 10.toByte() && data[7] == 0.toByte()) {
                iszhiwen = true
            }
            //头像
            var photobyte = byteArrayOf()
            var bitmap: Bitmap? = null
            // Photo failures are swallowed so the text fields can still be returned. If the slice
            // succeeds but the bitmap decode throws, photobyte keeps its bytes and bitmap stays
            // null.
            try {
                photobyte = if (!iszhiwen) BytesUtils.subBytesByCount(data, 270, 1024)
                else BytesUtils.subBytesByCount(data, 272, 1024)
                //解析头像
                bitmap = ImageUtil.getBitmap(photobyte)
            } catch (e: Exception) {
            }

            //基本信息
            val photoinfobyte =
                if (!iszhiwen) BytesUtils.subBytesByCount(data, 14, 256)
                else BytesUtils.subBytesByCount(data, 16, 256)
            // 256 bytes of UTF-16LE give 128 chars. All substring indexes below are char
            // positions, not byte offsets.
            val photoinfostr = String(photoinfobyte, Charsets.UTF_16LE)
            // Char 124 holds the card-type marker. Trimming makes a space there equal to "" so it
            // takes the first branch.
            var cardType = photoinfostr.substring(124, 125)
            cardType = cardType.trim()
            // A blank or "0" marker selects the first layout. Each branch reads its own set of
            // fixed character ranges.
            when (cardType) {
                "" , "0" -> {
                    //身份证
                    val name = photoinfostr.substring(0, 15).trim()
                    val sex = photoinfostr.substring(15, 16).trim()
                    // Only "1" maps to 男. Any other value, including blank, maps to 女.
                    val gender = if (sex == "1") "男" else "女"
                    var clsNation = ""
                    // A blank or non-numeric nation code throws inside this try and leaves
                    // clsNation as "".
                    try {
                        val nationCode = photoinfostr.substring(16, 18).trim()
                        clsNation = NationDeal.decodeNation(nationCode.toInt())
                    } catch (e: Exception) {
                    }
                    val validDate0 = photoinfostr.substring(18, 26).trim()
                    val address = photoinfostr.substring(26, 61).trim()
                    val idNum = photoinfostr.substring(61, 79).trim()
                    val zhuguan = photoinfostr.substring(79, 94).trim()
                    val validDate1 = photoinfostr.substring(94, 102).trim()
                    val validDate2 = photoinfostr.substring(102, 110).trim()
                    // Arguments are positional, and their order differs between branches. Check
                    // the IdCardData parameter order before moving any value.
                    idCardData = IdCardData(
                        address, validDate0, "", validDate2, idNum, photobyte, zhuguan, "",
                        name, clsNation, gender, validDate1, StatusCode.CARD_IDCARD.code, "", cardType
                    )
                    idCardData.bitmap = bitmap
                    idCardData.distime = SystemClock.elapsedRealtime() - startReadTime
                }
                "I" -> {
                    //旧版外国人永久居留证
                    val name = photoinfostr.substring(0, 60).trim()
                    val sex = photoinfostr.substring(60, 61).trim()
                    val gender = if (sex == "1") "男" else "女"
                    val validDate0 = photoinfostr.substring(61, 76).trim()
                    val issueTime = photoinfostr.substring(76, 79).trim()
                    val zhuguan = photoinfostr.substring(79, 94).trim()
                    val validDate1 = photoinfostr.substring(94, 102).trim()
                    val validDate2 = photoinfostr.substring(102, 110).trim()
                    val idNum = photoinfostr.substring(110, 118).trim()
                    val issueCount = photoinfostr.substring(118, 120).trim()
                    val nation = photoinfostr.substring(120, 124).trim()
                    // Here idNum is passed second and validDate0 fifth, the reverse of the first
                    // branch's positions.
                    idCardData = IdCardData(
                        null,
                        idNum,
                        null,
                        validDate2,
                        validDate0,
                        photobyte,
                        nation,
                        null,
                        null,
                        null,
                        gender,
                        validDate1,
                        StatusCode.CARD_IDCARD_FOREIGN_OLD.code, null, cardType, null, zhuguan,
                        name, null, issueTime, null, issueCount
                    )
                    idCardData.bitmap = bitmap
                    idCardData.distime = SystemClock.elapsedRealtime() - startReadTime
                }
                "J" -> {
                    //港澳台居民居住证
                    val name = photoinfostr.substring(0, 15).trim()
                    val sex = photoinfostr.substring(15, 16).trim()
                    val gender = if (sex == "1") "男" else "女"
                    var clsNation = ""
                    try {
                        val nationCode = photoinfostr.substring(16, 18).trim()
                        clsNation = NationDeal.decodeNation(nationCode.toInt())
                    } catch (e: Exception) {
                    }
                    val validDate0 = photoinfostr.substring(18, 26).trim()
                    val address = photoinfostr.substring(26, 61).trim()
                    val idNum = photoinfostr.substring(61, 79).trim()
                    val zhuguan = photoinfostr.substring(79, 94).trim()
                    val validDate1 = photoinfostr.substring(94, 102).trim()
                    val validDate2 = photoinfostr.substring(102, 110).trim()
                    // Adds two ranges after char 110 that the first branch does not read. Together
                    // they end at char 121.
                    val idmima = photoinfostr.substring(110, 119).trim()
                    val issueCount = photoinfostr.substring(119, 121).trim()
                    idCardData = IdCardData(
                        address, validDate0, "", validDate2, idNum, photobyte, zhuguan, "",
                        name, clsNation, gender, validDate1, StatusCode.CARD_IDCARD_GAT.code, "",
                        cardType, null, null, null, null, null, null, null, idmima, issueCount
                    )
                    idCardData.bitmap = bitmap
                    idCardData.distime = SystemClock.elapsedRealtime() - startReadTime
                }
                "Y" -> {
                    //外国人身份证
                    val name = photoinfostr.substring(0, 15).trim()
                    val sex = photoinfostr.substring(15, 16).trim()
                    val gender = if (sex == "1") "男" else "女"
                    // If the two chars are not numeric, countTemp stays 0 and is passed on as "0".
                    var countTemp = 0
                    try {
                        val issueCount = photoinfostr.substring(16, 18).trim()
                        countTemp = issueCount.toInt()
                    } catch (e: Exception) {
                    }
                    val validDate0 = photoinfostr.substring(18, 26).trim()
                    val address = photoinfostr.substring(26, 61).trim()
                    val idNum = photoinfostr.substring(61, 79).trim()
                    // The range 79–94 is not read for this type.
                    val validDate1 = photoinfostr.substring(94, 102).trim()
                    val validDate2 = photoinfostr.substring(102, 110).trim()
                    val otherInfo = photoinfostr.substring(110, 121).trim()
                    val idmima = photoinfostr.substring(121, 124).trim()
                    // Reads chars 125–127, past the type marker, so this branch needs all 128
                    // chars.
                    val issueTime = photoinfostr.substring(125, 128).trim()
                    idCardData = IdCardData(
                        null,
                        validDate0,
                        null,
                        validDate2,
                        idNum,
                        photobyte,
                        null,
                        null,
                        null,
                        null,
                        gender,
                        validDate1,
                        StatusCode.CARD_IDCARD_FOREIGN.code, null, cardType, issueTime, name,
                        address, otherInfo, idmima, countTemp.toString()
                    )
                    idCardData.bitmap = bitmap
                    idCardData.distime = SystemClock.elapsedRealtime() - startReadTime
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // Reached mainly through out-of-range array or substring access on a short response.
            // Partial results are discarded.
            LogUtils.e("readcard", "------------读取卡片失败：${e.message}")
            return null
        }
        //指纹数据
        if (iszhiwen) {
            try {
                // data[14] is a signed byte times 256. For example, 2 gives 512, while any value
                // of 0x80 or above is negative, so the copy is skipped.
                val zhiwenLen = data[14] * 16 * 16
                if (zhiwenLen > 0 && idCardData != null) {
                    // 1296 is 272 + 1024, the end of the photo in the shifted layout. If data is
                    // shorter than 1296 + zhiwenLen, copyOfRange throws, which is caught here, and
                    // fingerprint stays unset.
                    idCardData.fingerprint = data.copyOfRange(1296, 1296 + zhiwenLen)
                }
            } catch (e: Exception) {
            }
        }
        // A result is returned only when a card-type branch built one.
        return idCardData
    }

}
