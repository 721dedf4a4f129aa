package com.quanora.vehicle.widget.pictureselector

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layout manager of the picture grids that sit inside a scrolling page: the grid measures
 * its full height (RecyclerView wraps its content) instead of scrolling itself.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
