package com.quanora.vehicle.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out on a tablet-wide screen (tall enough for every row) and taps row [position]. */
fun RecyclerView.tapRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
