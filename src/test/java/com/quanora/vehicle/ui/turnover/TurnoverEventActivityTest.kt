/*
 * Opens TurnoverEventActivity the way the transfer-patient list does (eventType 2, isTurnover
 * true, a car_code extra) for a patient record set up by PatientRecord. It then finishes, cancels
 * or recreates the transfer and checks the requests sent to the stub server. Finishing and
 * cancelling each go through a confirm dialog whose right button confirmLastDialog taps. A missing
 * required field stops finishing before any finish_event request is sent. Every activity is passed
 * to PatientRecord.track, and closeAll runs after each test.
 */
package com.quanora.vehicle.ui.turnover

import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.event.PatientRecord
import com.quanora.vehicle.ui.event.PatientRecord.lastDialogText
import com.quanora.vehicle.ui.event.waitUntil
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The transfer run screen: its patient record, then finishing or cancelling the transfer. */
@RunWith(RobolectricTestRunner::class)
class TurnoverEventActivityTest : WithServer() {
    /**
     * Closes the screens that PatientRecord.track registered, so one test's activities do not
     * carry into the next.
     */
    @org.junit.After
    fun closeScreens() = com.quanora.vehicle.ui.event.PatientRecord.closeAll()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The transfer as the transfer-patient list leaves it. */
    private fun open(patientId: Int, eventId: Int): TurnoverEventActivity {
        PatientRecord.prepare(patientId, eventId)
        saveValue(app, "eventType", 2)
        saveValue(app, "isTurnover", true)
        val intent = Intent(app, TurnoverEventActivity::class.java).putExtra("car_code", "测A00001")
        val activity = com.quanora.vehicle.ui.event.PatientRecord.track(Robolectric.buildActivity(TurnoverEventActivity::class.java, intent).setup())
        // open returns only once titleList holds the 病人信息 tab.
        waitUntil(what = "the transfer's tabs") { activity.titleList.any { it.title == "病人信息" } }
        return activity
    }

    private fun confirmLastDialog() {
        // Acts on the most recent dialog, so it has to be called right after the dialog to confirm
        // has appeared.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_right_btn).tap()
    }

    @Test
    fun finishingTheTransferEndsTheEventAndReturnsToTheMainScreen() {
        val activity = open(521, 521)
        waitUntil(what = "patient loaded") { activity.findViewById<EditText>(R.id.et_name)?.text?.toString() == "转运患者甲" }

        activity.findViewById<TextView>(R.id.tv_finish).tap()
        waitUntil(what = "end dialog") { lastDialogText() == "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息" }
        confirmLastDialog()

        // Only the stub's last finish_event request is checked, and its event_id must match the
        // opened event, 521.
        waitUntil(what = "finish_event") { server.stub.last("v8/event/finish_event") != null }
        assertEquals("521", server.stub.last("v8/event/finish_event")!!.param("event_id"))
        waitUntil(what = "main screen") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // -1 is the default here, so 0 shows that eventStatus was written as 0 when the event
        // ended.
        assertEquals(0, SpUtil.getValue(app, "eventStatus", -1))
    }

    @Test
    fun cancellingTheTransferTellsTheServer() {
        val activity = open(522, 522)

        activity.findViewById<TextView>(R.id.tv_cancel).tap()
        // Unlike the finishing test, this one does not wait for the dialog text before confirming,
        // so it relies on the cancel dialog being the latest one.
        confirmLastDialog()

        waitUntil(what = "cancelTransfer") { server.stub.last("v2/event/cancelTransfer") != null }
        assertEquals("522", server.stub.last("v2/event/cancelTransfer")!!.param("event_id"))
        waitUntil(what = "main screen") { activity.isFinishing }
    }

    // Recreated (as on a rotation), the transfer comes back and shows its patient again.
    @Test
    fun aRecreatedTransferShowsItsPatientAgain() {
        PatientRecord.prepare(521, 521)
        saveValue(app, "eventType", 2)
        saveValue(app, "isTurnover", true)
        // Built without open because recreate() needs the ActivityController, not just the
        // activity; otherwise the steps match open's.
        val transfer = Robolectric.buildActivity(TurnoverEventActivity::class.java, Intent(app, TurnoverEventActivity::class.java).putExtra("car_code", "测A00001"))
        PatientRecord.track(transfer.setup())
        waitUntil(what = "patient loaded") { transfer.get().findViewById<EditText>(R.id.et_name)?.text?.toString() == "转运患者甲" }

        // After recreate, transfer.get() returns the new activity, so the wait below reads the
        // recreated screen's name field.
        transfer.recreate()

        waitUntil(what = "patient shown again") { transfer.get().findViewById<EditText>(R.id.et_name)?.text?.toString() == "转运患者甲" }
    }

    // The transfer's patient record lacks a complaint: finishing names it and keeps the transfer open.
    @Test
    fun missingRequiredFieldsKeepTheTransferOpen() {
        // Added to the stub before open, so the screen loads this record.
        com.quanora.vehicle.ui.event.DispatchRun.addPatient(server.stub, 3803, 3803, "", "1")
        val activity = open(3803, 3803)
        waitUntil(what = "name field") { activity.findViewById<EditText>(R.id.et_name) != null }
        // A name is typed so that the complaint is the only field the dialog names.
        activity.findViewById<EditText>(R.id.et_name).setText("创伤患者")

        activity.findViewById<TextView>(R.id.tv_finish).tap()

        waitUntil(what = "required-fields dialog") { lastDialogText() == "患者基本信息：主诉未填写" }
        // Confirming the required-fields dialog only closes it: no finish_event request is sent
        // and the screen stays open.
        confirmLastDialog()
        assertNull(server.stub.last("v8/event/finish_event"))
        assertFalse(activity.isFinishing)
    }
}
