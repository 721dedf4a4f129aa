/*
 * Checks VoiceToTextDialogActivity with typed text only. open saves patient 5401 and passes the
 * type extra, and committing strips every space from the text, then saves it and finishes the
 * screen. Type 0 posts to v3/patient/speechSaveInfo, and the server keeps the note in
 * speech_notes. Type 2 posts to stroke/case/speechSaveInfo instead and must never reach the
 * general path.
 */
package com.quanora.vehicle.ui.voice

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.quanora.vehicle.ui.tap

/** A free-text voice note on a case; no speech comes in, the typed text is saved without its spaces. */
@RunWith(RobolectricTestRunner::class)
class VoiceToTextDialogActivityTest : WithServer() {
    private fun open(type: Int): VoiceToTextDialogActivity {
        ActivatedDevice.prepare()
        // The patient id is saved before launch because the note is sent under it, and the first
        // test expects "5401" back.
        saveValue(ApplicationProvider.getApplicationContext(), "patient_id", 5401)
        val intent = Intent(ApplicationProvider.getApplicationContext(), VoiceToTextDialogActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(VoiceToTextDialogActivity::class.java, intent).setup().get()
    }

    @Test
    fun generalCaseNoteIsSavedWithoutSpaces() {
        val activity = open(0)
        // Both inner and trailing spaces are typed, and the full-width comma is kept: "胸 痛 两小时， 伴
        // 大汗 " must arrive as "胸痛两小时，伴大汗".
        activity.findViewById<EditText>(R.id.et_input_voice).setText("胸 痛 两小时， 伴 大汗 ")
        activity.findViewById<View>(R.id.iv_commit_voice_text).tap()

        // The screen finishes after the save, so waiting for isFinishing means the request has
        // been made.
        waitUntil("note saved") { activity.isFinishing }
        val sent = server.stub.last("v3/patient/speechSaveInfo")!!
        assertEquals("5401", sent.param("patient_id"))
        assertEquals("胸痛两小时，伴大汗", sent.param("voice_text"))
        // The server's stored speech note holds the same stripped text that was sent.
        assertEquals("胸痛两小时，伴大汗", server.stub.records("speech_notes").last().get("voice_text").asString)
    }

    @Test
    fun strokeNoteGoesToTheStrokeCase() {
        val activity = open(2)
        activity.findViewById<EditText>(R.id.et_input_voice).setText("左侧 肢体无力")
        activity.findViewById<View>(R.id.iv_commit_voice_text).tap()

        waitUntil("note saved") { activity.isFinishing }
        // Type 2 strips spaces in the same way: "左侧 肢体无力" becomes "左侧肢体无力".
        assertEquals("左侧肢体无力", server.stub.last("stroke/case/speechSaveInfo")!!.param("voice_text"))
        // Every received request is scanned, so the stroke note was not also posted to the general
        // endpoint.
        assertTrue(server.stub.received().none { it.path.endsWith("v3/patient/speechSaveInfo") })
    }
}
