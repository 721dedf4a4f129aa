/*
 * Two Robolectric tests start the score detail screen with the extras the stroke case passes (a
 * title, the item lines, a total in "gcscount" and a result text in "gcsresult") and read its list
 * and view model once the main looper has run. The first checks that each item line becomes one
 * row and that the result text is kept; the second checks that a total of 2 blanks the result text
 * even though one was passed.
 */
package com.quanora.vehicle.ui.apoplexy

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The item breakdown of a stroke score, opened from the stroke case with its extras. */
@RunWith(RobolectricTestRunner::class)
class ApoplexyScoreDetailActivityTest {

    // The breakdown of a score lists its items.
    @Test
    fun showsScoreBreakdown() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApoplexyScoreDetailActivity::class.java)
            .putExtra("title", "GCS")
            .putExtra("scoredetail", arrayListOf("睁眼：4", "语言：4", "运动：5"))
            .putExtra("gcscount", 13)
            .putExtra("gcsresult", "轻度")
        val activity = Robolectric.buildActivity(ApoplexyScoreDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_score)
        // Idling the main looper runs the work the screen posted during setup, so the adapter
        // count and the result value are read only after it has run.
        shadowOf(Looper.getMainLooper()).idle()
        // Three item lines in "scoredetail" give three rows.
        assertEquals(3, list.adapter?.itemCount)
        assertEquals("轻度", activity.viewModel.gcsResult.value)
    }

    // Below 3 points the GCS result text is not shown.
    @Test
    fun hidesResultBelowThreePoints() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApoplexyScoreDetailActivity::class.java)
            .putExtra("title", "GCS")
            .putExtra("scoredetail", arrayListOf("睁眼：1"))
            .putExtra("gcscount", 2)
            .putExtra("gcsresult", "重度")
        val activity = Robolectric.buildActivity(ApoplexyScoreDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", activity.viewModel.gcsResult.value)
    }
}
