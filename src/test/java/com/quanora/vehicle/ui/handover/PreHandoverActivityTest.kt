package com.quanora.vehicle.ui.handover

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.galnotra.printlib.export.PrintApis
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.chestpain.ChestPainCase
import com.quanora.vehicle.ui.chestpain.waitFor
import com.quanora.vehicle.ui.event.PatientRecord
import com.quanora.vehicle.ui.print.PrintJobService
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.utils.saveValue
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The chest-pain handover sheet and the stroke one, opened from the case page's handover float after saving, and printing. */
@RunWith(RobolectricTestRunner::class)
class PreHandoverActivityTest : WithServer() {
    // The sheet shows the saved case, its two bars their words; with the print right, "print" in the dialog prints it on
    // the vehicle printer (the sheet, a line per signature, a blank feed), which is closed after.
    @Test
    fun previewsAndPrintsSheet() {
        System.setProperty("galnotra.printers", "GP-80")
        val activity = openSheet(41001)
        assertEquals("男", activity.findViewById<TextView>(R.id.tv_sex).text.toString())
        assertEquals("58岁", activity.findViewById<TextView>(R.id.tv_age).text.toString())
        waitFor(what = "handover info asked") { server.stub.last("getHandoverInfo")?.param("patient_id") == "41001" }
        val sign = activity.findViewById<ViewGroup>(R.id.rl_sign)
        waitFor(what = "sign bar") { sign.findViewById<TextView>(R.id.tv_sign).text.toString() == "未签名" }
        assertEquals("完善交接信息", activity.findViewById<ViewGroup>(R.id.rl_improve_info).findViewById<TextView>(R.id.tv_improve_info).text.toString())
        val before = PrintApis.printed.size

        tapPrint(activity)

        waitFor(15000, "printed") { ShadowToast.getTextOfLatestToast() == "交接单已打印" }
        val pages = PrintApis.printed.drop(before)
        assertEquals(7, pages.size)
        assertEquals("GP-80", pages[0].printer)
        assertTrue(pages[0].text().contains("姓名：胸痛测试\r\n"))
        assertTrue(pages[0].text().contains("年龄：58岁"))
        assertTrue(pages[0].text().contains("体温：36.5℃"))
        assertTrue(pages[1].text().startsWith("出车医生："))
        assertFalse(PrintJobService.getObject(activity, null).connect)
    }

    @Test
    fun printerNotThereIsTold() {
        System.setProperty("galnotra.printers", "")
        val activity = openSheet(41002)
        val before = PrintApis.printed.size

        tapPrint(activity)

        waitFor(15000, "told") { ShadowToast.getTextOfLatestToast() == "打印机连接失败" }
        assertEquals(before, PrintApis.printed.size)
    }

    // The stroke sheet (server's case 4201) offers the chest-pain sheet's bars: 完善交接信息 and the sign bar open the
    // handover info screen, 完成 (with the print right) the print dialog.
    @Test
    fun strokeSheetBarsWork() {
        PatientRecord.prepare(4201)
        saveValue(ApplicationProvider.getApplicationContext(), "vehicle_handover_form_print", true)
        val activity = Robolectric.buildActivity(ApoplexyPreHandoverActivity::class.java).setup().get()
        waitFor(what = "stroke sheet") { activity.lifecycleScope.coroutineContext.job.children.none() && activity.word("未签名") != null }

        for (word in listOf("完善交接信息", "未签名")) {
            activity.tapWord(word)
            assertEquals(word, HandoverInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        activity.tapWord("完成")
        assertEquals("打印交接单", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    private fun Activity.word(word: String): View? = ArrayList<View>()
        .also { window.decorView.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as? TextView)?.text?.toString() == word }

    /** Taps [word] as a finger does: the click goes to the bar or button that holds it. */
    private fun Activity.tapWord(word: String) {
        var view = word(word) ?: error("$word is not on the screen")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openSheet(patientId: Int): PreHandoverActivity {
        ChestPainCase.prepare(server.stub, patientId)
        saveValue(ApplicationProvider.getApplicationContext(), "vehicle_handover_form_print", true)
        val activity = Robolectric.buildActivity(PreHandoverActivity::class.java).setup().get()
        waitFor(what = "sheet") { activity.findViewById<TextView>(R.id.tv_name).text.toString() == "胸痛测试" }
        return activity
    }

    private fun tapPrint(activity: PreHandoverActivity) {
        activity.findViewById<View>(R.id.tv_complete).tap()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("打印交接单", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_right_btn).tap()
        assertFalse(dialog.isShowing)
    }
}
