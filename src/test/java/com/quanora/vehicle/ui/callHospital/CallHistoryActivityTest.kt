/*
 * Two tests check that the call history screen starts from its manifest entry and keeps running,
 * and that its list can create a row. In the second test the test installs its own layout manager
 * and an adapter holding one entry, then measures and lays the list out itself.
 */
package com.quanora.vehicle.ui.callHospital

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.callHospital.adapter.CallHistoryAdapter
import org.junit.Assert.assertEquals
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

    // A history row is created and bound in the screen's list.
    @Test
    fun historyRowIsBound() {
        val activity = Robolectric.buildActivity(CallHistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_call_history)
        // The test installs its own layout manager and adapter, so the row comes from these and
        // not from the screen's own data.
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = CallHistoryAdapter(activity, ObservableArrayList<String>().apply { add("120") })
        // An exact 1080 by 2000 size lets the RecyclerView lay out and bind its rows; without a
        // layout pass childCount stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // One entry in the adapter gives exactly one bound child view.
        assertEquals(1, list.childCount)
    }
}
