package com.quanora.vehicle.ui.event

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.awaitMain
import com.quanora.vehicle.utils.saveValue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * A patient of a run in progress, as the run screen leaves it before it opens the record
 * (stubs/server/data/patient.json): 501 trauma (no name yet), 502 chest pain, 503 stroke, all of
 * run 501 of ambulance 11, hospital 1.
 */
object PatientRecord {
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Destroys the screens a test opened (the app's global key flags keep observers of live screens). */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    fun <A : android.app.Activity> track(controller: org.robolectric.android.controller.ActivityController<A>): A {
        opened.add(controller)
        return controller.get()
    }

    fun prepare(patientId: Int, eventId: Int = 501, history: Boolean = false) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        saveValue(app, "isRegister", 1)
        saveValue(app, "hospital_id", "1")
        saveValue(app, "ambulance_id", "11")
        saveValue(app, "ambulance_car_id", "41")
        saveValue(app, "event_id", eventId)
        saveValue(app, "patient_id", patientId)
        saveValue(app, "eventStatus", 1)
        saveValue(app, "isHistory", history)
        saveValue(app, "not_allow_modify", false)
        saveValue(app, "iot_device", false)
    }

    /** The record screen as the run's patient list opens it, once its tabs are built. */
    fun open(patientId: Int): NewPatientInfoActivity {
        prepare(patientId)
        val intent = Intent(ApplicationProvider.getApplicationContext(), NewPatientInfoActivity::class.java)
            .putExtra("imgOrWord", "img")
        val activity = track(Robolectric.buildActivity(NewPatientInfoActivity::class.java, intent).setup())
        waitUntil(what = "the record's tabs (server got: ${com.quanora.vehicle.TestServer.start().received().map { it.path }})") {
            activity.titleList.any { it.title.isNotEmpty() }
        }
        activity.waitLoaded()
        return activity
    }

    /**
     * Waits until the patient's record has arrived and the shown tab is loaded: before that the
     * name is the empty placeholder (a tap elsewhere asks for it) and the screen holds its switch lock.
     */
    fun NewPatientInfoActivity.waitLoaded() = waitUntil(what = "record of tab $currentName loaded") {
        (currentName != "病人信息" || getPatientInfoFragment()?.viewModel?.getInformationResult?.value?.status == "Success") &&
            com.quanora.vehicle.base.AppConstant.isBackAble.value == true
    }

    /** Opens the tab named [title] the way a tap on the side list does. */
    fun NewPatientInfoActivity.openTab(title: String) {
        val position = titleList.indexOfFirst { it.title == title }
        waitLoaded()
        selectSideItem(position)
        waitUntil(what = "tab $title") { currentName == title }
    }

    /** The text of the newest centre dialog on screen (they put it in tv_content; a loading dialog shown later hides none). */
    fun lastDialogText(): String? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_content) != null }
            ?.findViewById<TextView>(R.id.tv_content)?.text?.toString()
}

/** Runs the main looper until [done] holds (server answers arrive on other threads), at most [ms]. */
fun waitUntil(ms: Long = 20000, what: String = "condition", done: () -> Boolean) = awaitMain(ms, what, done = done)
