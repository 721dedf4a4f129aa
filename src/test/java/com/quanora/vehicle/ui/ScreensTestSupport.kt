package com.quanora.vehicle.ui

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.awaitMain
import org.robolectric.shadows.ShadowDialog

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
