package com.quanora.vehicle.ui.callHospital

import com.quanora.vehicle.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The call history screen (empty in the program) opens from its manifest entry. */
@RunWith(RobolectricTestRunner::class)
class CallHistoryActivityTest {
    @Test
    fun opens() {
        val activity = Robolectric.buildActivity(CallHistoryActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(R.id.rv_call_history))
        assertFalse(activity.isFinishing)
    }
}
