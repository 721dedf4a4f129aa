/*
 * Drives HandoverSheetPrinter.print with a filled PrintBean and one titled picture, then waits for
 * the "交接单已打印" toast. It reads only the pages PrintApis recorded after a size snapshot and checks
 * the sheet text, its printer and the picture page. The other two tests pass short strings to
 * PrintUtils.MakeCode128String and compare the exact Code 128 text: digit runs are packed one
 * character per pair in code set C, and other text stays in set B.
 */
package com.quanora.vehicle.ui.print

import android.graphics.Bitmap
import com.galnotra.printlib.export.PrintApis
import com.galnotra.printlib.utils.PrintUtils
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.PrintBean
import com.quanora.vehicle.bean.ShowHandoverBean
import com.quanora.vehicle.ui.main.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Printing the handover sheet on the vehicle printer (open, print text and picture, close). */
@RunWith(RobolectricTestRunner::class)
class PrintJobServiceTest {

    // The sheet's rules: "1" = no vital signs at that moment (readings left out); fluids given print
    // their names; a signature with a picture prints its title and the picture.
    @Test
    fun printsTheSheetAndPicture() {
        // The test expects this property's value back as the printer of the first page.
        System.setProperty("galnotra.printers", "GP-80")
        val bean = PrintBean(patientName = "王五", gender = "男", age = "60岁", hasVitalSigns1 = "1",
            temperature2 = "36.5", hasVitalSigns3 = "1",
            patientSignList = listOf(ShowHandoverBean("意识", "清醒")),
            bloodSugarList = listOf(BloodBean("6.1", "2026-12-17 08:00")),
            timeLineList = listOf(ShowHandoverBean("到达现场", "08:10")), lensStatus = "1", jing1 = "生理盐水")
        // PrintApis.printed still holds pages from earlier tests, so the count is taken now and
        // those pages are dropped below.
        val before = PrintApis.printed.size
        HandoverSheetPrinter.print(RuntimeEnvironment.getApplication(), bean,
            listOf("心电图" to Bitmap.createBitmap(288, 100, Bitmap.Config.ARGB_8888)))
        waitUntil("printed", 15000) { ShadowToast.getTextOfLatestToast() == "交接单已打印" }
        val pages = PrintApis.printed.drop(before)
        val sheet = pages[0].text()
        assertEquals(3, pages.size)
        assertEquals("GP-80", pages[0].printer)
        assertTrue(sheet.startsWith("院前交接单"))
        assertTrue(sheet.contains("姓名：王五\r\n"))
        // "1" = no vital signs at that moment: the readings are left out
        assertTrue(sheet.contains("急救车前无生命体征"))
        assertTrue(sheet.contains("体温：36.5℃"))
        // There is exactly one temperature line because moments 1 and 3 are marked "1", so only
        // temperature2 (36.5) is printed.
        assertEquals(1, Regex("体温：").findAll(sheet).count())
        assertTrue(sheet.contains("意识：清醒"))
        assertTrue(sheet.contains("：6.1\r\n"))
        assertTrue(sheet.contains("到达现场：08:10"))
        assertTrue(sheet.contains("晶体1：生理盐水"))
        assertFalse(sheet.contains("--\r\n"))

        // Page 1 holds the picture's title, then a placeholder carrying the bitmap's 288 × 100
        // size.
        assertEquals("心电图\n[picture 288x100]\n", pages[1].text())
    }

    @Test
    fun barcodeTextPacksDigitPairsInCodeSetC() {
        // Each digit pair becomes one character with the pair's value, so "1234" gives {C, char
        // 12, char 34. In "AB12345" the odd first digit stays in set B so that 2345 can pair up,
        // and "A12" stays wholly in set B.
        assertEquals("{C" + 12.toChar() + 34.toChar(), PrintUtils.MakeCode128String("1234"))
        assertEquals("{BAB1{C" + 23.toChar() + 45.toChar(), PrintUtils.MakeCode128String("AB12345"))
        assertEquals("{BA12", PrintUtils.MakeCode128String("A12"))
    }

    @Test
    fun barcodeTextKeepsTheTextAfterTheDigits() {
        // After the digits, {B switches back for the trailing letters, and "X1234Y" switches into
        // set C and out again.
        assertEquals("{C" + 12.toChar() + 34.toChar() + "{BAB", PrintUtils.MakeCode128String("1234AB"))
        assertEquals("{BX{C" + 12.toChar() + 34.toChar() + "{BY", PrintUtils.MakeCode128String("X1234Y"))
    }
}
