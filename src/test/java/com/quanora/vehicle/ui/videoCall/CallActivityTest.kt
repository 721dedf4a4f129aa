/*
 * Drives CallActivity, the incoming-call screen, through four paths: refusing, a call the hospital
 * has withdrawn, a tablet with no ringtone, and accepting. Every test goes through ring, which
 * sets up the run with videoRun and launches the screen with a VideoCallServiceBean.Info extra.
 * The @Before hook runs first and gives the default ringtone a URI whose media Robolectric's
 * player knows. Requests leave the main thread, so each check waits with awaitThat before it reads
 * what server.stub recorded or which activity was started next.
 */
package com.quanora.vehicle.ui.videoCall

import android.app.Application
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.bean.VideoCallServiceBean
import com.quanora.vehicle.base.AppConstant
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A hospital rings the ambulance; the crew refuses, or the hospital withdraws the call. */
@RunWith(RobolectricTestRunner::class)
class CallActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun ringtone() {
        val uri = Uri.parse("content://media/internal/audio/media/1")
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, uri)
        // MediaInfo(30000, 0) registers a 30000 ms clip with no preparation delay for the ringtone
        // URI, so a player opened on the default ringtone finds registered media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(30000, 0))
    }

    private fun ring(videoId: Int): CallActivity {
        videoRun(7708)
        // The call number is derived from the id: ring(7707) gives call_no "C7707", which the
        // refusal test expects back. The hospital_id 7701 equals the ambulance id that videoRun
        // saves.
        val info = VideoCallServiceBean.Info(hospital_id = 7701, video_id = videoId, call_no = "C$videoId", fq_user_name = "急诊科 王医生")
        val intent = Intent(app, CallActivity::class.java).putExtra("videoInfo", info)
        // setup() runs the activity through create, start and resume, so the ringing screen is
        // fully shown before a test taps it.
        return Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
    }

    @Test
    fun refuseSendsTheRefusalAndCloses() {
        val activity = ring(7707)
        activity.findViewById<View>(R.id.rl_video_refuse).tap()
        // Refusing sends its request asynchronously, so the test waits until a refuseVideoCall
        // record exists and only then reads it.
        awaitThat("refuseVideoCall") { server.stub.last("refuseVideoCall") != null }
        val refusal = server.stub.last("refuseVideoCall")
        assertEquals("7707", refusal.param("video_id"))
        assertEquals("C7707", refusal.param("call_no"))
        // ambulance_id is expected to be "7701", the value that both videoRun and the Info's
        // hospital_id carry.
        assertEquals("7701", refusal.param("ambulance_id"))
        awaitThat("the call screen closed") { activity.isFinishing }
    }

    // A tablet with no ringtone set still shows the call (silently), and it can be refused.
    @Test
    fun ringsWithNoRingtoneSet() {
        // This replaces the URI that the @Before hook set with null, so the screen starts with no
        // default ringtone at all.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, null)
        val activity = ring(7711)
        activity.findViewById<View>(R.id.rl_video_refuse).tap()
        awaitThat("the call screen closed") { activity.isFinishing }
        assertEquals("7711", server.stub.last("refuseVideoCall").param("video_id"))
    }

    @Test
    fun aWithdrawnCallClosesTheScreen() {
        // The closed status is put on the server before the screen opens, so the first status poll
        // already reports the call closed (is_close true).
        val closed = JsonObject()
        closed.addProperty("video_id", "7709")
        closed.addProperty("is_close", true)
        closed.addProperty("close_type", 1)
        closed.addProperty("close_message", "已被客户端关闭")
        server.stub.put("video_status", closed)
        val activity = ring(7709)
        awaitThat("the call screen closed") { activity.isFinishing }
        // The screen closed because of a poll for this very call: the status request carried
        // video_id 7709.
        assertEquals("7709", server.stub.last("getVideoCallStatus").param("video_id"))
    }

    @Test
    fun acceptOpensTheMeetingOnTheCall() {
        val activity = ring(7710) // camera, microphone, storage and overlay granted
        // Accepting relies on the camera, microphone, storage and overlay permissions that
        // videoRun grants.
        activity.findViewById<View>(R.id.rl_video_accept).tap()
        awaitThat("the meeting started") { shadowOf(activity).peekNextStartedActivity() != null }
        val meeting = shadowOf(activity).nextStartedActivity
        assertEquals(VideoMeetingActivity::class.java.name, meeting.component?.className)
        assertEquals(7710, meeting.getIntExtra("video_id", 0))
        assertEquals(7701, meeting.getIntExtra("key_hospital_id", 0))
        // The accept path is expected to hand the meeting key_call_state 2 and isAcceptClick true,
        // together with the call's video and hospital ids.
        assertEquals(2, meeting.getIntExtra("key_call_state", 0))
        assertTrue(meeting.getBooleanExtra("isAcceptClick", false))
        assertTrue(activity.isFinishing)
        // AppConstant.isAcceptClick is a static that outlives the test, so it is set back to false
        // and later tests in the same JVM start from false.
        AppConstant.isAcceptClick = false
    }
}
