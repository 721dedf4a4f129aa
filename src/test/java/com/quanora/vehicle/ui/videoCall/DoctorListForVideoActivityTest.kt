/*
 * Checks the invite doctor list of type "2". The screen opens with the hospital, event, ambulance
 * and video ids as string extras and loads nandayi/invitationList. Picking a row and tapping
 * tv_start_video then sends nandayi/inviteDoctors. Typing in et_search_doctor re-queries the list
 * with a keyword, and choosing a department in popupWindow re-queries it with a dept_id. Every
 * step waits with awaitThat because the adapter only changes after a response is handled on the
 * main looper.
 */
package com.quanora.vehicle.ui.videoCall

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.WithServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The doctor list of the USB-camera meeting ("invite", type 2): pick a doctor, invite him by the USB endpoints. */
@RunWith(RobolectricTestRunner::class)
class DoctorListForVideoActivityTest : WithServer() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun pickedDoctorIsInvitedByTheUsbEndpoint() {
        videoRun(7713)
        val intent = Intent(app, DoctorListForVideoActivity::class.java)
            .putExtra("hospital_name", "市第一医院").putExtra("hospital_id", "7701").putExtra("event_id", "7713")
            .putExtra("ambulance_id", "7701").putExtra("video_id", "7702").putExtra("type", "2")
        val activity = Robolectric.buildActivity(DoctorListForVideoActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.rcv_doctor_list)
        // The server answers this hospital's list with two doctors, and the adapter count only
        // reaches 2 once that answer has been bound.
        awaitThat("the doctor list") { list.adapter?.itemCount == 2 }
        // The list is queried by the call's video_id "7702", not by the event id "7713".
        assertEquals("7702", server.stub.last("nandayi/invitationList").param("video_id"))
        list.tapRow(0)

        activity.findViewById<View>(R.id.tv_start_video).tap()
        awaitThat("inviteUsbDoctor") { server.stub.last("nandayi/inviteDoctors") != null }
        // Only row 0 was picked, so invite_doctor_ids holds that one doctor's id, "31", with no
        // separator.
        assertEquals("31", server.stub.last("nandayi/inviteDoctors").param("invite_doctor_ids"))
        assertEquals("7702", server.stub.last("nandayi/inviteDoctors").param("video_id"))
    }

    // A typed name or phone and a chosen department narrow the list.
    @Test
    fun searchAndDepartmentNarrowTheList() {
        videoRun(7716)
        val intent = Intent(app, DoctorListForVideoActivity::class.java)
            .putExtra("hospital_name", "市第一医院").putExtra("hospital_id", "7701").putExtra("event_id", "7716")
            .putExtra("ambulance_id", "7701").putExtra("video_id", "7716").putExtra("type", "2")
        val activity = Robolectric.buildActivity(DoctorListForVideoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_doctor_list)
        awaitThat("the doctor list") { list.adapter?.itemCount == 2 }

        activity.findViewById<EditText>(R.id.et_search_doctor).setText("0032")
        // Both conditions are needed: the keyword check alone could pass before the narrowed
        // response arrives, and the count alone could match an older response.
        awaitThat("the search") { server.stub.last("nandayi/invitationList").param("keyword") == "0032" && list.adapter?.itemCount == 1 }
        assertEquals("李医生", activity.viewModel.invitationListInfo.single().doctor_name)

        // The search is emptied before the department is chosen, and the later check looks only at
        // dept_id and the count.
        activity.findViewById<EditText>(R.id.et_search_doctor).setText("")
        activity.findViewById<View>(R.id.rl_select_department).tap()
        awaitThat("the departments") { activity.popupWindow?.isShowing == true }
        // the departments of the called hospital only (another hospital's are not offered)
        assertEquals("7701", server.stub.last("hospital/departments").param("hospital_id"))
        // The department list begins with a prompt entry, so two departments of hospital 7701 make
        // three entries. The popup's adapter is checked to show all three.
        assertEquals(listOf("请选择科室", "急诊科", "心内科"), activity.viewModel.departmentList.value!!.map { it.dept_name })
        assertEquals(3, activity.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.rcv_video_department).adapter!!.itemCount)
        // Row 1 is the first real department, because row 0 is the prompt.
        activity.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.rcv_video_department).tapRow(1)   // 急诊科
        // Choosing that department re-queries with dept_id "10", and the server has no doctors for
        // it, so the list empties to 0.
        awaitThat("the department's doctors") { server.stub.last("nandayi/invitationList").param("dept_id") == "10" && list.adapter?.itemCount == 0 }
    }
}
