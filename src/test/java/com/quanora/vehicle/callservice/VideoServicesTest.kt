package com.quanora.vehicle.callservice

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.bean.VideoCallServiceBean
import com.quanora.vehicle.ui.videoCall.CallActivity
import com.quanora.vehicle.ui.videoCall.awaitThat
import com.quanora.vehicle.ui.videoCall.videoRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J80 / J81: the services that poll the server for incoming video calls and for refusals. */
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

    @Test
    fun callVideoServiceShowsWhoRefused() {
        videoRun(7712)
        val intent = Intent(app, CallVideoService::class.java).putExtra("video_id", "7703").putExtra("tx_user_id", "ambulance_7701")
        val controller = Robolectric.buildService(CallVideoService::class.java, intent).create()
        controller.get().PERIOD = 3_600_000L
        controller.startCommand(0, 1)
        try {
            awaitThat("the refusal toast") { ShadowToast.getTextOfLatestToast() == "李医生拒绝邀请" }
        } finally {
            controller.destroy()
        }
    }
}
