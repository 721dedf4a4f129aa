/*
 * Drives ADLSActivity the way the patient tab opens it, with tag 30 already chosen together with
 * its other text, and checks what is saved to the server and handed back. Tapping a row toggles
 * its tag, and save posts savePatientAdlsInfo and sets the result intent. The ids list keeps the
 * preset 30 first and appends new picks after it. The other text is sent only while 30 stays
 * chosen and is sent empty once 30 is unticked.
 */
package com.quanora.vehicle.ui.adls

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quanora.vehicle.ui.tap

/** The patient tab opens the ADLS picker, a tag is tapped, the choice is saved and handed back. */
@RunWith(RobolectricTestRunner::class)
class ADLSActivityTest : WithServer() {
    @Test
    fun tappedTagIsSavedAndReturnedOtherTextOnlyWithOther() {
        ActivatedDevice.prepare()
        // commit writes synchronously, so patient_id 41 is already in the preferences when the
        // activity is built.
        SpUtil.prefs.edit().putInt("patient_id", 41).commit()
        // As the patient tab starts it: "其他" (30) already chosen with its text.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ADLSActivity::class.java)
            .putExtra("adlsSelected", "[\"30\"]").putExtra("adlsOtherText", "跌倒")
        val activity = Robolectric.buildActivity(ADLSActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_adls)
        waitUntil("tags") { rows.adapter?.itemCount == 3 }
        rows.tapRow(0) // 意识障碍 (1)
        activity.findViewById<View>(R.id.save).tap()
        waitUntil("saved") { shadowOf(activity).resultIntent != null }
        val got = server.stub.last("savePatientAdlsInfo")
        assertEquals("41", got.param("patient_id"))
        assertEquals("[\"30\",\"1\"]", got.param("adls_ids"))
        assertEquals("跌倒", got.param("adls_other_text"))
        val result = shadowOf(activity).resultIntent
        assertEquals("[\"30\",\"1\"]", result.getStringExtra("adlsSelected"))
        // The names follow the order in which ids are shown in the result, with the other tag's
        // name followed by its text.
        assertEquals("意识障碍,其他：跌倒", result.getStringExtra("adlsName"))

        rows.tapRow(2) // 其他 unticked: its text is no longer sent
        Thread.sleep(650)
        activity.findViewById<View>(R.id.save).tap()
        // Waits on the new ids rather than on the result intent, because the result intent is
        // already set from the first save.
        waitUntil("saved again") { server.stub.last("savePatientAdlsInfo")?.param("adls_ids") == "[\"1\"]" }
        assertEquals("", server.stub.last("savePatientAdlsInfo").param("adls_other_text"))
    }
}
