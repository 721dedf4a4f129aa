/*
 * Checks inviting more doctors into a call that is already running. A real VideoMeetingActivity is
 * started first with doctor 32 invited and is awaited until it is in its TRTC room.
 * NewDoctorListForVideoActivity is then opened on that meeting's mVideoId. The department list
 * nests a doctor RecyclerView inside each row, and laidOut forces both levels to create view
 * holders so rows can be read and tapped. After one doctor is picked, tv_start_consultation must
 * send v11/video/inviteDoctors for only the new doctor, and the meeting is then exited.
 */
package com.quanora.vehicle.ui.videoCall

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.WithServer
import com.tencent.trtc.TRTCCloud
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** During a call ("invite" on the meeting screen), pick a doctor of a department and invite him. */
@RunWith(RobolectricTestRunner::class)
class NewDoctorListForVideoActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * A RecyclerView with no layout has no view holders, so findViewHolderForAdapterPosition
     * returns null. This measures the view 1080 px wide and up to 8000 px tall, then lays it out
     * at that height, so every row that fits is bound.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        visibility = View.VISIBLE
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    // The list shows who is already in the crew's call (李医生, invited when it started); 王医生 is picked and invited.
    @Test
    fun pickedDoctorIsInvitedIntoTheCall() {
        videoRun(7710)
        val call = Intent(app, VideoMeetingActivity::class.java)
            .putExtra("key_hospital_id", 7701).putExtra("isJoin", false).putExtra("video_id", "")
            .putExtra("key_call_state", -1).putExtra("video_call_emergency", 0).putExtra("event_call_emergency", 0)
            .putExtra("invite_doctor_ids", "32")
        val meeting = Robolectric.buildActivity(VideoMeetingActivity::class.java, call).setup().get()
        // The list has to read the running call, so the meeting must have entered its room and
        // obtained its mVideoId before the list screen opens.
        awaitThat("the call") { TRTCCloud.sharedInstance(app).isInRoom && meeting.isEnterRoom() }

        val intent = Intent(app, NewDoctorListForVideoActivity::class.java)
            .putExtra("hospital_name", "市第一医院").putExtra("hospital_id", "7701").putExtra("event_id", "7710")
            .putExtra("ambulance_id", "7701").putExtra("video_id", meeting.mVideoId).putExtra("type", "1")
        val activity = Robolectric.buildActivity(NewDoctorListForVideoActivity::class.java, intent).setup().get()

        val departments = activity.findViewById<RecyclerView>(R.id.rv_select_doctor)
        awaitThat("the department list") { departments.adapter?.itemCount == 1 }
        // The inner doctor list sits inside department row 0's view, so it only exists after the
        // outer list is laid out, and it needs its own layout before its rows can be read.
        val doctors = departments.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.rv_doctor_list).laidOut()
        // Row 1, the doctor already in the call, shows iv_video_call, and row 0, not yet in the
        // call, has it GONE.
        assertEquals(View.VISIBLE, doctors.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_video_call).visibility)
        assertEquals(View.GONE, doctors.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_video_call).visibility)
        doctors.tapRow(0)
        // After picking row 0, selectDoctors holds doctor 32 with video_status 1 and doctor 31
        // with video_status 0; entries whose doctor_id is 0 are filtered out before comparing.
        assertEquals(listOf(32 to 1, 31 to 0), activity.viewModel.selectDoctors.value!!.filter { it.doctor_id != 0 }.map { it.doctor_id to it.video_status })

        activity.findViewById<View>(R.id.tv_start_consultation).tap()
        awaitThat("inviteDoctors") { server.stub.last("v11/video/inviteDoctors") != null }
        val invite = server.stub.last("v11/video/inviteDoctors")
        assertEquals(meeting.mVideoId, invite.param("video_id"))
        // Only the newly picked doctor 31 is invited; doctor 32, who is already in the call, is
        // not sent again.
        assertEquals("31", invite.param("invite_doctor_ids"))
        // The meeting this test started is ended by its exit button.
        meeting.findViewById<View>(R.id.iv_exit_room).tap()
    }
}
