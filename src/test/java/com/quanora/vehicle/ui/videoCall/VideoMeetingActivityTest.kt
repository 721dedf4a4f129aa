/*
 * Covers VideoMeetingActivity and VideoMeetingActivity2: a new call that launches and enters its
 * room, then hangs up; joining an accepted call; minimising into the float window and tapping the
 * float to bring the meeting back; and MemberMeetListAdapter rebinding a holder. The room is read
 * from the TRTCCloud shared instance, and the server's requests and records come from server.stub.
 * The float helper must register the FloatVideoWindowService binder before the minimise tap, so
 * that the meeting's bindService connects during the looper idle that follows. The helper then
 * finds the float view among the window manager's added views.
 */
package com.quanora.vehicle.ui.videoCall

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.callservice.CallVideoService
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.video.ui.MemberEntity
import com.quanora.vehicle.video.ui.MemberMeetListAdapter
import com.tencent.trtc.TRTCCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import kotlin.math.roundToInt

/** A new video consultation (the extras the doctor list gives), the room entered, hang up; the USB-camera meeting joins too; the float keeps its size and its tap brings the meeting back, the USB one with a USB camera; a recycled member item shows only its own member's avatar. */
@RunWith(RobolectricTestRunner::class)
class VideoMeetingActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun newCallEntersTheRoomAndHangsUp() {
        videoRun(7705)
        // isJoin false with an empty video_id makes a new call. The hospital id, the emergency
        // flags and the comma-separated doctor ids "31,32" go into launchVideoCall.
        val intent = Intent(app, VideoMeetingActivity::class.java)
            .putExtra("key_hospital_id", 7701).putExtra("isJoin", false).putExtra("video_id", "")
            .putExtra("key_call_state", -1).putExtra("video_call_emergency", 1).putExtra("event_call_emergency", 0)
            .putExtra("invite_doctor_ids", "31,32")
        val activity = Robolectric.buildActivity(VideoMeetingActivity::class.java, intent).setup().get()

        awaitThat("launchVideoCall") { server.stub.last("launchVideoCall") != null }
        val launch = server.stub.last("launchVideoCall")
        assertEquals("7701", launch.param("call_hospital_id"))
        assertEquals("7705", launch.param("event_id"))
        assertEquals("31,32", launch.param("invite_doctor_ids"))

        // the new call's room is entered as this ambulance, and refusals are polled for that call
        val room = TRTCCloud.sharedInstance(app)
        awaitThat("the room entered") { room.isInRoom && activity.isEnterRoom() }
        // The call the server created last holds the video_id that the activity must have adopted
        // as mVideoId.
        val call = server.stub.records("video_calls").last()
        assertEquals(call.get("video_id").asString, activity.mVideoId)
        // The TRTC room number is the numeric form of mVideoId, so a non-numeric id would make
        // toInt() throw.
        assertEquals(activity.mVideoId.toInt(), room.params.roomId)
        // The user id is "ambulance_" followed by the ambulance id 7701 that videoRun saved.
        assertEquals("ambulance_7701", room.params.userId)
        // This drains every started service until nextStartedService returns null and keeps the
        // last CallVideoService one. last throws if none was started.
        val refusals = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == CallVideoService::class.java.name }
        assertEquals(activity.mVideoId, refusals.getStringExtra("video_id"))
        assertEquals("ambulance_7701", refusals.getStringExtra("tx_user_id"))

        activity.findViewById<View>(R.id.iv_exit_room).tap()
        awaitThat("cancelVideoCallHospital") { server.stub.last("cancelVideoCallHospital") != null }
        // Hanging up cancels the call by the same mVideoId and by event 7705.
        assertEquals(activity.mVideoId, server.stub.last("cancelVideoCallHospital").param("video_id"))
        assertEquals("7705", server.stub.last("cancelVideoCallHospital").param("event_id"))
    }

    @Test
    fun joiningAnAcceptedCallEntersItsRoom() {
        videoRun(7706)
        val intent = Intent(app, VideoMeetingActivity::class.java)
            .putExtra("key_hospital_id", 7701).putExtra("isJoin", true).putExtra("video_id", "7702")
            .putExtra("key_call_state", 5)
        Robolectric.buildActivity(VideoMeetingActivity::class.java, intent).setup().get()

        awaitThat("joinVideo") { server.stub.last("joinVideo") != null }
        assertEquals("7702", server.stub.last("joinVideo").param("video_id"))
        val room = TRTCCloud.sharedInstance(app)
        // The expected room is 88002, not the video id 7702, so the room number does not come from
        // the video_id extra.
        awaitThat("the room entered") { room.isInRoom && room.params.roomId == 88002 }
    }

    @Test
    fun usbCameraMeetingJoinsTheCallAndHangsUp() {
        videoRun(7714)
        val intent = Intent(app, VideoMeetingActivity2::class.java)
            .putExtra("key_hospital_id", 7701).putExtra("isJoin", true).putExtra("video_id", "7702")
            .putExtra("key_call_state", 5)
        val activity = Robolectric.buildActivity(VideoMeetingActivity2::class.java, intent).setup().get()

        awaitThat("joinVideo") { server.stub.last("joinVideo") != null }
        val room = TRTCCloud.sharedInstance(app)
        // VideoMeetingActivity2 exposes isEnterRoom as a property, whereas VideoMeetingActivity
        // calls it as a method.
        awaitThat("the room entered") { room.isInRoom && room.params.roomId == 88002 && activity.isEnterRoom }

        activity.findViewById<View>(R.id.iv_exit_room).tap()
        awaitThat("cancelVideoCallHospital") { server.stub.last("cancelVideoCallHospital") != null }
        // The cancel carries the joined call's id "7702" from the extra.
        assertEquals("7702", server.stub.last("cancelVideoCallHospital").param("video_id"))
    }

    @Test
    fun minimisingMovesTheCallIntoTheFloatAndItsTapBringsTheMeetingBack() {
        videoRun(7715) // overlay allowed
        val intent = Intent(app, VideoMeetingActivity::class.java)
            .putExtra("key_hospital_id", 7701).putExtra("isJoin", true).putExtra("video_id", "7702")
            .putExtra("key_call_state", 5)
        val activity = Robolectric.buildActivity(VideoMeetingActivity::class.java, intent).setup().get()
        // The call has to be joined, and accepted by the studio, before minimising; otherwise the
        // float would show before any call exists.
        awaitThat("the call joined") { TRTCCloud.sharedInstance(app).isInRoom && activity.isStudioAccept() }
        minimiseAndTapTheFloat(activity)
    }

    @Test
    fun withAUsbCameraTheFloatsTapBringsTheUsbMeetingBack() {
        videoRun(7715)
        // a USB video camera attached (Robolectric resets the UsbManager shadow after each test)
        val camera = UsbDevice.Builder("/dev/bus/usb/001/002", 0x534d, 0x2109, UsbConstants.USB_CLASS_VIDEO, 0, 0, null, null, "1.0",
            emptyArray(), null, false, false, false, false, true).build(IUsbSerialReader.Default())
        // The true argument gives the app permission for the device, so the meeting can see it as
        // an accessible USB camera.
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(camera, true)
        val intent = Intent(app, VideoMeetingActivity2::class.java)
            .putExtra("key_hospital_id", 7701).putExtra("isJoin", true).putExtra("video_id", "7702")
            .putExtra("key_call_state", 5)
        // With the camera attached, the float's tap is expected to bring back
        // VideoMeetingActivity2, the class whose name minimiseAndTapTheFloat compares.
        val activity = Robolectric.buildActivity(VideoMeetingActivity2::class.java, intent).setup().get()
        awaitThat("the call joined") { TRTCCloud.sharedInstance(app).isInRoom && activity.isStudioAccept }
        minimiseAndTapTheFloat(activity)
    }

    @Test
    fun aRecycledMemberItemShowsNoAvatarForAMemberWithout() {
        val avatar = app.cacheDir.resolve("avatar.png")
        // An 8x8 PNG is written to the cache directory, so the first member's avatar path points
        // at a real, decodable image.
        avatar.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val members = mutableListOf(MemberEntity().apply { userId = "doctor_31"; userAvatar = avatar.path }, MemberEntity().apply { userId = "doctor_32" })
        val adapter = MemberMeetListAdapter(app, null, members)
        // View type 0 is created with a FrameLayout parent, which stands in for the RecyclerView
        // that would normally own the holder.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // laid out, so the image load knows its size
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        holder.itemView.layout(0, 0, 200, 200)
        adapter.onBindViewHolder(holder, 0)
        awaitThat("the first member's avatar") { holder.binding.imgUserHead.drawable != null }

        // Binding the same holder to the member without an avatar reproduces recycling. The main
        // looper is then idled so any pending image callback lands before the drawable is checked.
        adapter.onBindViewHolder(holder, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("the second member shows the first one's avatar", holder.binding.imgUserHead.drawable)
    }

    /** Minimises [meeting] into the float and taps the float: the same meeting comes back. */
    private fun minimiseAndTapTheFloat(meeting: Activity) {
        // what the system does on bind: create the service and hand its binder to the connection
        val float = Robolectric.buildService(FloatVideoWindowService::class.java).create()
        // onBind is called directly to obtain the binder the system would hand over.
        val binder = float.get().onBind(Intent(app, FloatVideoWindowService::class.java))
        // This registers the binder, so a later bindService for FloatVideoWindowService connects
        // to it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FloatVideoWindowService::class.java), binder)

        // The minimise control is found by its text "缩小". single() fails if no view or more than
        // one view carries that text.
        ArrayList<View>().also { meeting.window.decorView.findViewsWithText(it, "缩小", View.FIND_VIEWS_WITH_TEXT) }.single().tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The meeting must have bound the service through the shared
        // Constents.mVideoCallServiceConnection.
        assertTrue(shadowOf(app).boundServiceConnections.contains(Constents.mVideoCallServiceConnection))
        // The float is the one view among those added to the window manager that contains
        // float_video_view. single() fails if none or several do.
        val floatView = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
            .mapNotNull { it.findViewById<View>(R.id.float_video_view) }.single()
        assertTrue(Constents.isShowFloatWindow)
        // The float stays 120dp x 180dp, not the whole screen
        val dp = app.resources.displayMetrics.density
        // The size is converted from dp: at density 1.5, for example, 120 x 180 dp is expected as
        // 180 x 270 px.
        assertEquals("the float's size", listOf((120 * dp).roundToInt(), (180 * dp).roundToInt()), listOf(floatView.width, floatView.height))

        // Activities started earlier are cleared, so nextStartedActivity is the one the float's
        // tap started.
        shadowOf(app).clearNextStartedActivities()
        floatView.tap()
        val back = shadowOf(app).nextStartedActivity
        assertEquals(meeting.javaClass.name, back.component?.className)
        // no extras: the running meeting comes forward (single task), not a new call
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(back.component!!, 0).launchMode)
        // The service built for this test is destroyed here, once its float has been checked.
        float.destroy()
    }
}
