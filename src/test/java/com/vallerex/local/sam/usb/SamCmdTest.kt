/*
 * Checks how SamCmd.decodeIdCard turns a raw reader answer into IdCardData. It cuts fixed-width
 * fields out of the UTF-16LE text block and maps the sex and nation codes to text. The card-type
 * field decides whether any card comes back at all. record builds each answer so that every field
 * sits at its fixed place.
 */
package com.vallerex.local.sam.usb

import android.os.SystemClock
import com.vallerex.enums.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Card-data rules: the 256-character text block of an ID card record as a reader returns it. */
@RunWith(RobolectricTestRunner::class)
class SamCmdTest {

    /** a reader answer: 14 header bytes, the UTF-16LE text block (128 chars), 1024 photo bytes */
    private fun record(sex: String, nation: String, cardType: String): ByteArray {
        // The field widths 15+1+2+8+35+18+15+8+8 fill 110 chars; padEnd(124) plus the 4-char type
        // make 128 chars, which are 256 bytes once encoded.
        val text = StringBuilder()
            .append("张三".padEnd(15)).append(sex).append(nation).append("19800101")
            .append("浙江省杭州市西湖区文三路1号".padEnd(35)).append("330106198001010017")
            .append("杭州市公安局西湖分局".padEnd(15)).append("20200101").append("20400101")
            .toString().padEnd(124) + cardType.padEnd(4)
        return ByteArray(14) + text.toByteArray(Charsets.UTF_16LE) + ByteArray(1024)
    }

    @Test
    fun residentCardFieldsAreCutFromTheTextBlock() {
        // A blank type field is the resident card, so type is CARD_IDCARD; sex 1 and nation 01 map
        // to 男 and 汉.
        val card = SamCmd.decodeIdCard(record("1", "01", " "), SystemClock.elapsedRealtime())!!
        assertEquals("张三", card.name)
        assertEquals("男", card.sex)
        assertEquals("汉", card.nation)
        assertEquals("19800101", card.birthday)
        assertEquals("浙江省杭州市西湖区文三路1号", card.address)
        assertEquals("330106198001010017", card.id)
        assertEquals("杭州市公安局西湖分局", card.issue)
        assertEquals("20200101", card.startDate)
        assertEquals("20400101", card.endDate)
        assertEquals(StatusCode.CARD_IDCARD.code, card.type)
    }

    @Test
    fun sexOtherThanOneIsFemaleAndBadNationIsBlank() {
        val card = SamCmd.decodeIdCard(record("2", "xx", "0"), SystemClock.elapsedRealtime())!!
        assertEquals("女", card.sex)
        assertEquals("", card.nation)
    }

    @Test
    fun unknownCardTypeGivesNoCard() {
        assertNull(SamCmd.decodeIdCard(record("1", "01", "Q"), SystemClock.elapsedRealtime()))
        // 20 bytes cannot hold even the 14-byte header plus the 256-byte text block.
        assertNull(SamCmd.decodeIdCard(ByteArray(20), SystemClock.elapsedRealtime()))
    }
}
