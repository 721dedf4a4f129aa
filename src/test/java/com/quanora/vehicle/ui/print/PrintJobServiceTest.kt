package com.quanora.vehicle.ui.print

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.galnotra.printlib.export.PrintApis
import com.galnotra.printlib.export.errorCodes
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

/** J88: printing the handover sheet on the vehicle printer (open, print text and picture, close). */
@RunWith(RobolectricTestRunner::class)
class PrintJobServiceTest {

    @Test
    fun opensPrintsAndCloses() {
        System.setProperty("galnotra.printers", "GP-80")
        val messages = mutableListOf<Triple<Int, Int, String?>>()
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                messages.add(Triple(msg.what, msg.data.getInt("code"), msg.data.getString("message")))
            }
        }
        val service = PrintJobService.getObject(RuntimeEnvironment.getApplication(), handler)

        // a printer that is not there: the open fails and nothing is connected
        service.doInvoke(PrintJobService.COMMAND_TYPE.CMD_OPEN, "BT-ABSENT", "port")
        waitUntil("open failed", 12000) { messages.isNotEmpty() }
        assertEquals(Triple(0, 0, "BT-ABSENT"), messages.last())
        assertFalse(service.connect)
        assertEquals(errorCodes.ERR_NOT_CONNECT, service.status0)

        service.doInvoke(PrintJobService.COMMAND_TYPE.CMD_OPEN, "GP-80", "port")
        waitUntil("opened", 12000) { messages.last() == Triple(0, 1, "GP-80") }
        assertTrue(service.connect)

        val bean = PrintBean(patientName = "王五", gender = "男", age = "60岁", hasVitalSigns1 = "1",
            temperature2 = "36.5", hasVitalSigns3 = "1",
            patientSignList = listOf(ShowHandoverBean("意识", "清醒")),
            bloodSugarList = listOf(BloodBean("6.1", "2026-12-17 08:00")),
            timeLineList = listOf(ShowHandoverBean("到达现场", "08:10")), lensStatus = "1", jing1 = "生理盐水")
        val before = PrintApis.printed.size
        service.printTest(bean)
        val sheet = PrintApis.printed.last().text()
        assertEquals(before + 1, PrintApis.printed.size)
        assertEquals("GP-80", PrintApis.printed.last().printer)
        assertTrue(sheet.startsWith("院前交接单"))
        assertTrue(sheet.contains("姓名：王五\r\n"))
        // "1" = no vital signs at that moment: the readings are left out
        assertTrue(sheet.contains("急救车前无生命体征"))
        assertTrue(sheet.contains("体温：36.5℃"))
        assertEquals(1, Regex("体温：").findAll(sheet).count())
        assertTrue(sheet.contains("意识：清醒"))
        assertTrue(sheet.contains("：6.1\r\n"))
        assertTrue(sheet.contains("到达现场：08:10"))
        assertTrue(sheet.contains("晶体1：生理盐水"))
        assertFalse(sheet.contains("--\r\n"))

        service.printPicture(0, "心电图", Bitmap.createBitmap(288, 100, Bitmap.Config.ARGB_8888), 128)
        assertEquals("心电图\n[picture 288x100]\n", PrintApis.printed.last().text())

        service.doInvoke(PrintJobService.COMMAND_TYPE.CMD_CLOSE)
        waitUntil("closed", 12000) { messages.last() == Triple(1, 1, "GP-80") }
        assertFalse(service.connect)
    }

    @Test
    fun barcodeTextPacksDigitPairsInCodeSetC() {
        assertEquals("{C" + 12.toChar() + 34.toChar(), PrintUtils.MakeCode128String("1234"))
        assertEquals("{BAB1{C" + 23.toChar() + 45.toChar(), PrintUtils.MakeCode128String("AB12345"))
        assertEquals("{BA12", PrintUtils.MakeCode128String("A12"))
    }
}
