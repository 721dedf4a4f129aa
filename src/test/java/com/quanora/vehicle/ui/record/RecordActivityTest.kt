/*
 * Runs RecordActivity against the stub server. The list first shows the run's existing clip. Two
 * taps on the record button around a 4-second looper idle record a new clip and upload it, and a
 * playing row is then deleted through its confirm dialog. Other tests reach the delete button with
 * raw touch events, refuse the microphone permission, and record with a patient_id extra. Each
 * test calls ActivatedDevice.prepare and, where it checks the event, stores event_id before
 * building the activity, because the sent event_id is compared against it.
 */
package com.quanora.vehicle.ui.record

import android.Manifest
import android.app.Application
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import com.quanora.vehicle.ui.tap

/** Record a clip (an MP3 file is written and sent with its length), list it, play one and delete it. */
@RunWith(RobolectricTestRunner::class)
class RecordActivityTest : WithServer() {
    private fun rows(activity: RecordActivity) = activity.findViewById<RecyclerView>(R.id.rv_record_list)

    /**
     * Measures the list at an exact 1080 px width and up to 8000 px height, then lays it out at
     * the measured size, so its rows get view holders that findViewHolderForAdapterPosition can
     * return.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    @Test
    fun recordsUploadsListsAndDeletes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivatedDevice.prepare()
        saveValue(app, "event_id", 9300)
        // Grants up front both permissions that the record button asks for (see
        // refusedMicrophoneRecordsNothing), so the tap below changes the button's label instead of
        // asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()

        // the run's earlier clip, its 75 seconds shown as minutes:seconds
        waitUntil("list loaded") { activity.list.size == 1 }
        // 75 s = 1 × 60 + 15, which is shown as "01:15".
        assertEquals("01:15", activity.list[0].duration)

        activity.findViewById<TextView>(R.id.tv_record_btn).tap()
        // The first tap switches the label from "开始\n录音" to "结束\n录音".
        assertEquals("结束\n录音", activity.btnText.value)
        // Advances the main looper by 4 s, and the duration sent below is "4", matching this idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        Thread.sleep(1100) // the button ignores a second tap within a second
        activity.findViewById<TextView>(R.id.tv_record_btn).tap()

        waitUntil("clip uploaded and listed") { activity.list.size == 2 }
        // last returns the most recent request recorded for that path; the !! relies on the upload
        // having happened before the list grew to two.
        val sent = server.stub.last("patient/save_voice")!!
        assertEquals("4", sent.param("duration"))
        assertEquals("9300", sent.param("event_id"))
        assertEquals("voice", sent.param("type"))
        // single fails if the record folder holds no MP3 or more than one.
        val clip = File(app.getExternalFilesDir(null), "record").listFiles()!!.single { it.name.endsWith(".mp3") }
        // At 128 kbit/s, 4 s comes to about 64,000 bytes, so 4000 is only a floor.
        assertTrue(clip.length() > 4 * 1000) // about 4 s of 128 kbit/s frames
        // 9301 is the earlier clip's id (it is deleted below), so this picks out the new clip.
        assertEquals("00:04", activity.list.single { it.event_voice_id != "9301" }.duration)

        // play the first clip (the player plays 75 s of it), then delete it while it plays:
        // asked first, removed once the server confirms
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.list[0].url), ShadowMediaPlayer.MediaInfo(75000, 0))
        val list = rows(activity)
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.view.View>(R.id.fl_speech_btn).tap()
        val handle = row.findViewById<ImageView>(R.id.item_speech_handle)
        // The handle shows voice_stop while the clip plays.
        waitUntil("clip playing") { shadowOf(handle.drawable).createdFromResId == R.mipmap.voice_stop }
        row.findViewById<TextView>(R.id.tv_delete).tap()
        // Tapping delete already resets the handle to voice_start, before the dialog is answered.
        assertEquals(R.mipmap.voice_start, shadowOf(handle.drawable).createdFromResId)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_right_btn).tap()
        waitUntil("clip deleted") { activity.list.size == 1 }
        // The removed clip is the earlier one, 9301, and the new clip stays listed.
        assertEquals("9301", server.stub.last("voice/delete")!!.param("event_voice_id"))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFingerOnARowsDeleteAsksToDelete() {
        ActivatedDevice.prepare()
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "event_id", 9300)
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        waitUntil("list loaded") { activity.list.size == 1 }
        val list = rows(activity)
        layOut(list)
        // a finger put down and lifted on the row's 删除, where it is drawn in the list
        var target: android.view.View = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_delete)
        var x = target.width / 2f
        var y = target.height / 2f
        // Adds each view's left and top while climbing to the list, turning the centre of 删除 into
        // the list's own coordinates. The loop needs the list to be an ancestor of the delete
        // view.
        while (target !== list) { x += target.left; y += target.top; target = target.parent as android.view.View }
        // Sends a down at time 0 and an up 50 ms later at the same point, through the list's own
        // dispatchTouchEvent rather than tap().
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        // Passes once any showing dialog has the tv_right_btn confirm button.
        waitUntil("delete asked") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_right_btn) != null } }
    }

    @Test
    fun refusedMicrophoneRecordsNothing() {
        ActivatedDevice.prepare()
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tv_record_btn).tap()
        // This test grants no permission, so the tap asks for them.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())

        // the user refuses (and asks not to be asked again)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1, -1))
        // Each -1 passed above is PackageManager.PERMISSION_DENIED.
        assertEquals("没有相关权限，不能使用此功能", ShadowToast.getTextOfLatestToast())
        // The button keeps its idle label, so no recording started.
        assertEquals("开始\n录音", activity.btnText.value)
    }

    @Test
    fun aPatientsClipIsFiledUnderThePatient() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivatedDevice.prepare()
        saveValue(app, "event_id", 9310)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = android.content.Intent(app, RecordActivity::class.java).putExtra("patient_id", "5431")
        val activity = Robolectric.buildActivity(RecordActivity::class.java, intent).setup().get()
        // An empty list cannot be waited for by its size, so the wait watches the list request's
        // result status instead.
        waitUntil("list loaded") { activity.viewModel.getVoiceListResult.value?.status == "Success" }
        assertEquals(0, activity.list.size) // nothing recorded for this patient yet

        activity.findViewById<TextView>(R.id.tv_record_btn).tap()
        // A 2-second idle, followed by the same one-second tap-guard sleep as in the first test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(1100)
        activity.findViewById<TextView>(R.id.tv_record_btn).tap()

        waitUntil("clip listed") { activity.list.size == 1 }
        // Both the upload and the list request carry the patient_id extra from the intent.
        assertEquals("5431", server.stub.last("patient/save_voice")!!.param("patient_id"))
        assertEquals("5431", server.stub.last("v9/patient/voice_list")!!.param("patient_id"))
    }
}
