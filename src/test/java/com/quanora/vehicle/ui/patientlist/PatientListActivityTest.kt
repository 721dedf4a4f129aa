/*
 * Drives PatientListActivity against the stub server, with only the stored ids it needs. The first
 * test picks a patient and fills the crew dialog through its view-model fields and button
 * callback. It checks chooseTransfer, the stored eventType and patient_id, and the jump to
 * TurnoverEventActivity. It then opens the list again from the main screen's 转运出车 button and
 * checks that the crew dialog, closed once and reopened, offers each stored name exactly once. The
 * second test checks that the search sends patient_name and narrows the list. Screens are built
 * through PatientRecord.track, and closeScreens calls PatientRecord.closeAll after each test.
 */
package com.quanora.vehicle.ui.patientlist

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.event.waitUntil
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quanora.vehicle.ui.tap
import com.quanora.vehicle.ui.tapRow
import com.quanora.vehicle.ui.dialogWith
import kotlinx.coroutines.job

/** Start an inter-hospital transfer from the transfer-patient list. */
@RunWith(RobolectricTestRunner::class)
class PatientListActivityTest : WithServer() {
    @org.junit.After
    fun closeScreens() {
        // Dismisses the floating window tagged kf before the tracked screens are closed.
        com.lzf.easyfloat.EasyFloat.dismiss("kf")
        com.quanora.vehicle.ui.event.PatientRecord.closeAll()
    }

    @Test
    fun pickingAPatientVehicleAndCrewStartsTheTransfer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // hospital_id 1 is the value later checked as the getTransferList parameter; ambulance_id
        // and eventStatus are stored alongside it.
        saveValue(app, "hospital_id", "1")
        saveValue(app, "ambulance_id", "11")
        saveValue(app, "eventStatus", 0)
        val activity = com.quanora.vehicle.ui.event.PatientRecord.track(Robolectric.buildActivity(PatientListActivity::class.java).setup())
        val list = activity.findViewById<RecyclerView>(R.id.rv_patient_list)
        // At least three rows are awaited; the steps below tap row 0, whose patient is 521.
        waitUntil(what = "transfer patients") { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals("1", server.stub.last("v2/event/getTransferList")!!.param("hospital_id"))

        // the first patient (trauma): the run's vehicles are loaded, then the crew dialog opens
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        waitUntil(what = "crew dialog") { activity.inputDialog.isAdded }
        // The dialog's fields are set and its callback is invoked with 0 directly, instead of
        // typing and tapping, so this step covers only the wiring from the dialog to
        // chooseTransfer.
        activity.inputDialog.doctorName.value = "王医生"
        activity.inputDialog.nurseName.value = "李护士"
        activity.inputDialog.onButtonCallClick!!.invoke(0)

        waitUntil(what = "chooseTransfer") { server.stub.last("v3/event/chooseTransfer") != null }
        val chosen = server.stub.last("v3/event/chooseTransfer")!!
        assertEquals("521", chosen.param("patient_id"))
        assertEquals("王医生", chosen.param("doctor_name"))
        // The list finishes itself after starting the transfer screen, so isFinishing signals that
        // the started intent checked next exists.
        waitUntil(what = "transfer screen") { activity.isFinishing }
        assertEquals(TurnoverEventActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(2, SpUtil.getValue(app, "eventType", 0))
        assertEquals(521, SpUtil.getValue(app, "patient_id", 0))

        // a second transfer from the main screen's 转运出车: the crew dialog offers the crew the first one stored
        com.quanora.vehicle.ui.event.PatientRecord.closeAll() // the finished list screen goes, with its dialog
        val main = com.quanora.vehicle.ui.event.PatientRecord.track(Robolectric.buildActivity(MainActivity::class.java).setup())
        // Found by its visible text; single() fails unless exactly one view carries 转运出车.
        ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "转运出车", View.FIND_VIEWS_WITH_TEXT) }.single().tap()
        // The intent the main screen started is passed to the builder, so the list opens as it
        // does from that button.
        val second = com.quanora.vehicle.ui.event.PatientRecord.track(Robolectric.buildActivity(PatientListActivity::class.java, shadowOf(main).nextStartedActivity).setup())
        val rows = second.findViewById<RecyclerView>(R.id.rv_patient_list)
        // Also waits for the screen's coroutines to end, so its answer is complete before a row is
        // tapped.
        waitUntil(what = "transfer patients answered") { second.lifecycleScope.coroutineContext.job.children.none() && (rows.adapter?.itemCount ?: 0) >= 3 }
        rows.tapRow(0)
        // closed with 关闭 and opened again: each stored name is still offered once
        val closed = dialogWith(R.id.btn_dialog_enter)
        closed.findViewById<View>(R.id.iv_close_dia_doc_nurse).tap() // 关闭
        waitUntil(what = "crew dialog closed") { !closed.isShowing }
        rows.tapRow(0)
        val crew = dialogWith(R.id.btn_dialog_enter)
        // For each field, focusing it opens a popup of stored names. The count of 1 checks that
        // the close and reopen above added no duplicate, and tapping the entry must fill the field
        // with the name from the first transfer.
        for ((field, name) in listOf(R.id.et_doctor_name to "王医生", R.id.et_nurse_name to "李护士")) {
            crew.findViewById<EditText>(field).requestFocus()
            val offered = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rcv_name)
            assertEquals(1, offered.adapter!!.itemCount)
            offered.tapRow(0)
            waitUntil(what = "$name taken") { crew.findViewById<EditText>(field).text.toString() == name }
        }
        crew.findViewById<View>(R.id.btn_dialog_enter).tap()
        waitUntil(what = "second transfer screen") { second.isFinishing }
        assertEquals(TurnoverEventActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        // The nurse name here came from the popup, not from typing, so the request shows the
        // picked name is what was sent.
        assertEquals("李护士", server.stub.last("v3/event/chooseTransfer")!!.param("nurse_name"))
    }

    @Test
    fun searchingByNameSendsTheName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        saveValue(app, "hospital_id", "1")
        val activity = com.quanora.vehicle.ui.event.PatientRecord.track(Robolectric.buildActivity(PatientListActivity::class.java).setup())
        val list = activity.findViewById<RecyclerView>(R.id.rv_patient_list)
        waitUntil(what = "transfer patients") { (list.adapter?.itemCount ?: 0) >= 3 }

        // a part of the name typed into the search field, then 搜索
        val search = activity.findViewById<android.view.View>(R.id.tv_patient_search)
        // The search text field is reached as the only EditText among the siblings of the 搜索 view;
        // single() fails if that stops holding.
        val row = search.parent as android.view.ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<android.widget.EditText>().single().setText("患者乙")
        search.tap()

        // Checking the sent parameter before the row count separates two failures: the name never
        // sent, or sent but the list not narrowed.
        waitUntil(what = "search") { server.stub.last("v2/event/getTransferList")?.param("patient_name") == "患者乙" }
        waitUntil(what = "one result") { list.adapter?.itemCount == 1 }
        // The typed 患者乙 is only part of the returned name 转运患者乙.
        assertEquals("转运患者乙", activity.viewModel.getPatientList.value!!.single().patient_name)
    }
}
