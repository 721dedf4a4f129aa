/*
 * Drives the fee screen under Robolectric against the stub server. It stores the device state and
 * a patient id, waits for the fees to load, types a fee key by key and saves. It then reads the
 * request the stub recorded. Two more launches show that the same patient gets the saved fees back
 * and that a different patient id fetches its own fees. Loading and saving finish after the calls
 * return, so each step waits on a visible result before asserting.
 */
package com.quanora.vehicle.ui.expense

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.quanora.vehicle.ui.tap

/** The run's fees load and add up; an edited fee updates the total, the input takes two decimals at most; save sends them. */
@RunWith(RobolectricTestRunner::class)
class ExpenseActivityTest : WithServer() {
    @Test
    fun loadsEditsAndSavesTheFees() {
        ActivatedDevice.prepare()
        // The screen takes the patient id from the preferences, so it has to be stored before the
        // activity is built.
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "patient_id", 501)
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().get()
        val carFee = activity.findViewById<EditText>(R.id.et_car_fee)
        waitUntil("fees loaded") { carFee.text.toString() == "120.00" }
        // 165.5 is the sum of the loaded fees. The delta absorbs floating-point rounding in that
        // sum.
        assertEquals(165.5, activity.viewModel.total.value!!, 0.001)

        val drugFee = activity.findViewById<EditText>(R.id.et_drug_fee)
        drugFee.setText("")
        "20.555".forEach { drugFee.text.append(it) } // typed key by key: the filter refuses a third decimal
        assertEquals("20.55", drugFee.text.toString())
        // The total goes from 165.5 to 170.55 with a drug fee of 20.55, so the loaded drug fee was
        // 15.50 and the total is recomputed from the edited field.
        waitUntil("total updated") { activity.viewModel.total.value == 170.55 }

        activity.findViewById<View>(R.id.rb_two).tap()
        activity.findViewById<View>(R.id.save).tap()
        waitUntil("fees saved") { activity.isFinishing }
        // fee_info arrives as one JSON string, so it is checked by substrings. Fees are sent as
        // two-decimal strings and the chosen dispatch result as "2".
        val fee = server.stub.last("patient/save_fee")!!.param("fee_info")!!
        assertTrue(fee, fee.contains("\"drug_fee\":\"20.55\"") && fee.contains("\"car_fee\":\"120.00\"") && fee.contains("\"dispatch_result\":\"2\""))

        // opened again, the screen shows the saved fees; another patient's fees start empty, not this patient's
        val again = Robolectric.buildActivity(ExpenseActivity::class.java).setup().get()
        waitUntil("saved fees loaded") { again.findViewById<EditText>(R.id.et_drug_fee).text.toString() == "20.55" }
        saveValue(ApplicationProvider.getApplicationContext<Application>(), "patient_id", 502)
        val other = Robolectric.buildActivity(ExpenseActivity::class.java).setup().get()
        waitUntil("other patient's fees") { other.findViewById<EditText>(R.id.et_car_fee).text.toString() == "0.00" }
        // The last get_fee request carries 502, so the third screen asked the server for the new
        // patient instead of reusing 501's data.
        assertEquals("502", server.stub.last("patient/get_fee")!!.param("patient_id"))
    }
}
