/*
 * Checks VoiceToTextActivity in create mode. The illness-level list is filled from the server, and
 * its menu texts must match illness_level_type's type_name values in order. Tapping a row marks
 * only that row as selected. With the speech setting given as a system property, tapping
 * iv_start_voice puts the recognised text in tv_input_voice_text. Committing it sends that text to
 * autoCRF2, and the server keeps an auto_crf record. The property is always cleared in a finally
 * block, so it cannot leak into later tests.
 */
package com.quanora.vehicle.ui.voice

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.iflytek.cloud.SpeechRecognizer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quanora.vehicle.ui.tap

/** Creating a patient by voice: illness levels to choose from, the spoken description sent for structuring. */
@RunWith(RobolectricTestRunner::class)
class VoiceToTextActivityTest : WithServer() {
    @Test
    fun choosesAnIllnessLevelAndSendsTheDescription() {
        ActivatedDevice.prepare()
        val intent = Intent(ApplicationProvider.getApplicationContext(), VoiceToTextActivity::class.java).putExtra("is_create", true)
        val activity = Robolectric.buildActivity(VoiceToTextActivity::class.java, intent).setup().get()
        val levels = activity.findViewById<RecyclerView>(R.id.rcv_voice_illness_weight)
        // More than one level must be shown, so that tapping row 1 has a row 0 to stay unselected.
        waitUntil("illness levels shown") { (levels.adapter?.itemCount ?: 0) > 1 }
        val names = activity.viewModel.illnessMenu.value!!.map { it.text }
        assertEquals(activity.viewModel.getIllnessLevelAndCardType.value!!.illness_level_type.map { it.type_name }, names)

        // The list is laid out first, because without a layout it has no view holder for position
        // 1 to tap.
        levels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        levels.layout(0, 0, 1080, levels.measuredHeight)
        levels.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // Only the tapped level is selected: row 0 false, row 1 true.
        assertEquals(listOf(false, true), activity.viewModel.illnessMenu.value!!.take(2).map { it.is_select })

        // the crew speaks the description (the speech stand-in hears the setting's text), then commits it
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO)
        // SpeechRecognizer.SETTING is a JVM-wide system property, so it is set just before the
        // voice button and removed in finally, even if the wait fails.
        System.setProperty(SpeechRecognizer.SETTING, "男性五十岁，胸痛两小时")
        try {
            activity.findViewById<View>(R.id.iv_start_voice).tap()
            waitUntil("speech shown") { activity.findViewById<EditText>(R.id.tv_input_voice_text).text.toString() == "男性五十岁，胸痛两小时" }
        } finally {
            System.clearProperty(SpeechRecognizer.SETTING)
        }
        activity.findViewById<View>(R.id.iv_commit_voice_text).tap()
        waitUntil("description sent") { server.stub.last("autoCRF2") != null }
        // The committed text goes to autoCRF2 unchanged, as its content parameter.
        assertEquals("男性五十岁，胸痛两小时", server.stub.last("autoCRF2")!!.param("content"))
        // A committed description must also leave at least one auto_crf record on the server.
        assertNotNull(server.stub.records("auto_crf").lastOrNull())
    }
}
