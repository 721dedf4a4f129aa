package com.quanora.vehicle.ui.handover

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ServerRule
import com.quanora.vehicle.TestServer
import com.quanora.vehicle.ui.chestpain.ChestPainCase
import com.quanora.vehicle.ui.chestpain.waitFor
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The chest-pain handover sheet (J41), opened from the case page's handover float after saving. */
@RunWith(RobolectricTestRunner::class)
class PreHandoverActivityTest {
    @get:Rule
    val server = ServerRule()

    companion object {
        /** The server's address must be set before the application (and its API client) is created. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }
    }

    // J41: the sheet shows the saved case and asks for the handover info; with the print right the
    // print dialog opens and closes.
    @Test
    fun previewsSheetAndPrintDialog() {
        ChestPainCase.prepare(server.stub, 41001)
        saveValue(ApplicationProvider.getApplicationContext(), "vehicle_handover_form_print", true)
        val activity = Robolectric.buildActivity(PreHandoverActivity::class.java).setup().get()

        waitFor(what = "sheet") { activity.findViewById<TextView>(R.id.tv_name).text.toString() == "胸痛测试" }
        assertEquals("男", activity.findViewById<TextView>(R.id.tv_sex).text.toString())
        assertEquals("58岁", activity.findViewById<TextView>(R.id.tv_age).text.toString())
        waitFor(what = "handover info asked") { server.stub.last("getHandoverInfo")?.param("patient_id") == "41001" }

        activity.findViewById<View>(R.id.tv_complete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("打印交接单", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_left_btn).performClick()
        assertFalse(dialog.isShowing)
    }
}
