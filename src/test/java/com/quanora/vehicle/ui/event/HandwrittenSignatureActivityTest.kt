/*
 * Drives the signature screen under Robolectric against the test server. `start` readies the
 * device, stores event 7 and patient 41, and launches the screen with the same "type" and "data"
 * extras the handover tab passes. One test draws a stroke and taps next, then expects an upload
 * carrying those ids and the type before the screen finishes. The other starts with a stored
 * signature and expects clearing it to send a delete for its media id and to show the pad again.
 */
package com.quanora.vehicle.ui.event

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.widget.LinePathView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.quanora.vehicle.ui.tap

/** A signature drawn on the pad is uploaded for the patient; clearing a stored one deletes it on the server. */
@RunWith(RobolectricTestRunner::class)
class HandwrittenSignatureActivityTest : WithServer() {
    private fun start(data: GetHandoverInfoBean.SignData): HandwrittenSignatureActivity {
        ActivatedDevice.prepare()
        // The upload test reads these values back as the request's event_id and patient_id, "7"
        // and "41".
        SpUtil.prefs.edit().putInt("event_id", 7).putInt("patient_id", 41).commit()
        // As the handover tab starts it through ActivityMessenger: "type" and "data".
        val intent = Intent(ApplicationProvider.getApplicationContext(), HandwrittenSignatureActivity::class.java)
            .putExtra("type", "family_sign").putExtra("data", data)
        // visible() attaches the window, so the pad can take dispatched touches and the buttons
        // can take taps.
        return Robolectric.buildActivity(HandwrittenSignatureActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun drawnSignatureIsUploadedAndTheScreenCloses() {
        // An empty full_url means no stored signature. The second test shows that a stored url
        // keeps the pad hidden until it is cleared.
        val activity = start(GetHandoverInfoBean.SignData(full_url = ""))
        val pad = activity.findViewById<LinePathView>(R.id.lpv_sign)
        // Gives the pad a 600×300 size so that every touch point below falls inside it.
        pad.layout(0, 0, 600, 300)
        val t = SystemClock.uptimeMillis()
        // Down, move and up at x 10, 120 and 200. y is x/2, so 5, 60 and 100, all within the
        // 600×300 pad.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f)
            .forEach { (a, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, x / 2, 0)) }
        assertTrue(pad.touched)
        activity.findViewById<View>(R.id.tv_next).tap()
        // The screen finishes only after the upload has been answered, so isFinishing marks that
        // the request is done.
        waitUntil(what = "upload") { activity.isFinishing }
        val got = server.stub.last("electronicSignature/upload")
        // The request's params are strings, so the numbers are compared as "7" and "41".
        assertEquals(listOf("7", "41", "family_sign"), listOf("event_id", "patient_id", "type").map { got.param(it) })
        // The pad's image went up as the "file" part and the server keeps it under the record's url.
        assertTrue(server.stub.records("signatures").last()["url"].asString.endsWith("/" + got.param("file")))
    }

    @Test
    fun clearingAStoredSignatureDeletesItOnTheServer() {
        val activity = start(GetHandoverInfoBean.SignData(full_url = "http://127.0.0.1:1/s.png", event_media_id = "55"))
        activity.findViewById<View>(R.id.tv_clear_signature).tap()
        // The pad becomes visible again only after the delete has been answered.
        waitUntil(what = "delete") { activity.findViewById<View>(R.id.lpv_sign).visibility == View.VISIBLE }
        assertEquals("55", server.stub.last("electronicSignature/delete").param("event_media_id"))
    }
}
