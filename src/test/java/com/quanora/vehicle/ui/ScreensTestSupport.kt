package com.quanora.vehicle.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.awaitMain
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Taps the view as a user would: after the pending layout, only if it is shown and has a size. */
fun View.tap(): Boolean {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    val name = if (id == View.NO_ID) "$tag" else resources.getResourceEntryName(id)
    assertTrue("$name is not shown", isShown)
    assertTrue("$name has no size", width > 0 && height > 0)
    return performClick()
}

/** Lays the list out on a tablet-wide screen (tall enough for every row) and taps row [position]. */
fun RecyclerView.tapRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The newest shown dialog whose content has [id], waited for at most [ms]. */
fun dialogWith(id: Int, ms: Long = 20000): Dialog {
    var found: Dialog? = null
    awaitMain(ms, "dialog") {
        found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        found != null
    }
    return found!!
}
