package com.quanora.vehicle.callservice

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.bean.VideoCallServiceBean
import com.quanora.vehicle.ui.videoCall.CallActivity
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.awaitThat
import com.quanora.vehicle.ui.videoCall.videoRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The services that poll the server for incoming video calls and for refusals. */
@RunWith(RobolectricTestRunner::class)
class VideoServicesTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun videoServiceRingsForAnIncomingCall() {
        videoRun(7711)
        val controller = Robolectric.buildService(VideoService::class.java).create()
        controller.get().PERIOD = 3_600_000L // one poll in this test
        VideoService.isCloseBySelf = true
        controller.startCommand(0, 1)
        awaitThat("the incoming-call screen") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == CallActivity::class.java.name
        }
        val ring = shadowOf(app).nextStartedActivity
        val info = ring.getSerializableExtra("videoInfo") as VideoCallServiceBean.Info
        assertEquals(7702, info.video_id)
        assertEquals("7701", server.stub.last("newVideoPoll").param("rec_id"))
        controller.destroy()
    }

    // Stopped other than by quitVideoService, the service starts itself again as a foreground service,
    // which must then put itself in the foreground.
    @Test
    fun videoServiceRestartedAfterAStopIsInTheForeground() {
        VideoService.isCloseBySelf = false
        val first = Robolectric.buildService(VideoService::class.java).create()
        first.get().PERIOD = 3_600_000L
        first.startCommand(0, 1).destroy()
        val restart = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == VideoService::class.java.name }
        val again = Robolectric.buildService(VideoService::class.java, restart).create()
        again.get().PERIOD = 3_600_000L
        again.startCommand(0, 1)
        VideoService.isCloseBySelf = true
        try {
            assertNotNull(shadowOf(again.get()).lastForegroundNotification)
        } finally {
            again.destroy()
        }
    }

    // On the call the meeting screen launches, a doctor's refusal of this ambulance's invitation is told once,
    // though the service keeps polling; a refusal of an invitation that another member of the call sent is not told.
    @Test
    fun callVideoServiceShowsWhoRefused() {
        videoRun(7712)
        val meeting = Robolectric.buildActivity(VideoMeetingActivity::class.java, Intent(app, VideoMeetingActivity::class.java)
            .putExtra("key_hospital_id", 7701).putExtra("isJoin", false).putExtra("video_id", "")
            .putExtra("key_call_state", -1).putExtra("video_call_emergency", 1).putExtra("event_call_emergency", 0)
            .putExtra("invite_doctor_ids", "32")).setup()
        var intent: Intent? = null
        awaitThat("the refusals polled for the new call") {
            intent = generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.component?.className == CallVideoService::class.java.name } ?: intent
            intent != null
        }
        val videoId = intent!!.getStringExtra("video_id")!!
        fun refusal(inviter: String, doctor: String, name: String) = server.stub.put("video_refuse_list", JsonParser.parseString(
            """{"video_id":"$videoId","invite_tx_user_id":"$inviter","new_video_id":$videoId,"refuse_reason":"手术中",
               "refuse_time":"2026-12-17 08:00:00","refuse_tx_user_id":"$doctor","refuse_user_name":"$name"}""").asJsonObject)
        refusal("ambulance_7701", "doctor_32", "李医生")     // the hospital's side: the doctor this ambulance invited refuses
        refusal("doctor_31", "doctor_33", "赵医生")          // and one whom doctor 31, in the same call, invited
        ShadowToast.reset()
        val controller = Robolectric.buildService(CallVideoService::class.java, intent).create()
        controller.get().PERIOD = 100L
        controller.startCommand(0, 1)
        try {
            awaitThat("three polls") { server.stub.received().count { it.path.endsWith("getRefuseVideoCallList") } >= 3 }
            assertEquals("ambulance_7701", server.stub.last("getRefuseVideoCallList").param("tx_user_id"))
            assertEquals("李医生拒绝邀请", ShadowToast.getTextOfLatestToast())
            assertEquals(1, ShadowToast.shownToastCount())
        } finally {
            controller.destroy()
            meeting.pause().stop().destroy()
        }
    }
}
