/*
 * Checks that the handover info screen asks the server for the prepared patient's handover and
 * that tapping save sends it back for the same patient.
 */
package com.quanora.vehicle.ui.handover

import android.view.View
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.event.PatientRecord
import com.quanora.vehicle.ui.event.waitUntil
import com.quanora.vehicle.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The handover info screen the handover sheets open: it loads the patient's handover and saves it. */
@RunWith(RobolectricTestRunner::class)
class HandoverInfoActivityTest : WithServer() {
    /**
     * Runs after each test to close the screens handed to PatientRecord.track.
     */
    @org.junit.After
    fun closeScreens() = PatientRecord.closeAll()

    @Test
    fun loadsAndSavesTheHandover() {
        PatientRecord.prepare(502)
        val activity = PatientRecord.track(Robolectric.buildActivity(HandoverInfoActivity::class.java).setup())
        waitUntil(what = "handover asked") { server.stub.last("v11/patient/getHandoverInfo") != null }
        // The request carries 502, the patient that PatientRecord.prepare set up before the screen
        // was built.
        assertEquals("502", server.stub.last("v11/patient/getHandoverInfo")!!.param("patient_id"))

        activity.findViewById<View>(R.id.save).tap()

        waitUntil(what = "handover saved") { server.stub.last("v11/patient/saveHandoverInfo") != null }
        assertEquals("502", server.stub.last("v11/patient/saveHandoverInfo")!!.param("patient_id"))
    }
}
