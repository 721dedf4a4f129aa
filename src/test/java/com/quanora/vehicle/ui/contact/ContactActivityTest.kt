package com.quanora.vehicle.ui.contact

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.contact.adapter.PhoneListAdapter
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quanora.vehicle.ui.tap

/** The hospital's doctors by letter, one doctor's page, and dialling the doctor. */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest : WithServer() {
    @Test
    fun listsDoctorsAndDialsOne() {
        ActivatedDevice.prepare()
        val contacts = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val list = contacts.findViewById<RecyclerView>(R.id.rcv_phone_list)
        waitUntil("doctor list") { list.adapter?.itemCount == 2 }
        assertEquals("1", server.stub.last("doctor/list")!!.param("hospital_id"))

        val intent = Intent(ApplicationProvider.getApplicationContext(), DoctorNumInfoActivity::class.java)
            .putExtra("phone_list_doctor_id", "902")
        val doctor = Robolectric.buildActivity(DoctorNumInfoActivity::class.java, intent).setup().get()
        waitUntil("doctor page") { doctor.viewModel.docInfoBean.value?.doctor_name == "王医生" }

        doctor.findViewById<View>(R.id.rl_tel).tap()
        val dial = shadowOf(doctor).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000002", dial.data.toString())
    }

    // A typed name narrows the list to the doctors whose name holds it.
    @Test
    fun typedNameFiltersDoctors() {
        ActivatedDevice.prepare()
        val contacts = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val list = contacts.findViewById<RecyclerView>(R.id.rcv_phone_list)
        // the list's own loads answered first (it asks on start and again as the empty name is first observed); they run in
        // the activity's scope, as the activity hands the shared view model its owner after the fragment
        waitUntil("doctor list") { contacts.lifecycleScope.coroutineContext.job.children.none() && list.adapter?.itemCount == 2 }

        (contacts.findViewById<ViewGroup>(R.id.ll_search).getChildAt(0) as EditText).setText("王")

        waitUntil("filtered list") { server.stub.last("doctor/list")!!.param("doctor_name") == "王" && list.adapter?.itemCount == 1 }
        val shown = (list.adapter as PhoneListAdapter).data.single()
        assertEquals("W", shown.letter)
        assertEquals(listOf("王医生"), shown.content.map { it.doctor_name })
    }
}
