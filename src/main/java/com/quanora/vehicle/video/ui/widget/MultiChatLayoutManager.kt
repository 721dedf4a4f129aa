/*
 * Arranges up to nine adapter items in fixed, non-scrolling grid patterns chosen by item count.
 * Cell size comes from the device screen width, not the RecyclerView's own width. onLayoutChildren
 * hands each pass, except a pre-layout with no children, to layoutItem. layoutItem scraps the
 * attached views, re-adds each item into its fixed cell, then tells the listener set through
 * setItemVisibleListener which range is shown.
 */
package com.quanora.vehicle.video.ui.widget

import android.content.res.Resources
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

class MultiChatLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Screen width in pixels from the system display metrics, read again on each layout pass.
     */
    private var mScreenWidth = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (childCount == 0 && state?.isPreLayout == true) {
            return
        }

        layoutItem(recycler)
    }

    /**
     * 按item个数选择布局，最多支持9个item
     */
    private fun layoutItem(recycler: RecyclerView.Recycler) {

        // More than nine items throws IllegalArgumentException, so the adapter must cap its count.
        if (itemCount > 9) throw IllegalArgumentException(this.javaClass.simpleName + "最多支持9个item布局， " + "请检查你的item个数是否正确")

        mScreenWidth = Resources.getSystem().displayMetrics.widthPixels

        // Cell side is half the screen width for up to four items and a third for five to nine, so
        // a 1080 px screen gives 540 or 360.
        val size = if (itemCount > 4) mScreenWidth / 3 else mScreenWidth / 2
        when (itemCount) {
            // With no items, all views are removed and recycled, and the listener is not called.
            0 -> removeAndRecycleAllViews(recycler)
            1 -> {
                detachAndScrapAttachedViews(recycler)
                val view = recycler.getViewForPosition(0)
                measureChildWithMargins(view, 0, 0)
                addView(view)
                // A single item fills the whole RecyclerView, using its own width and height
                // instead of the screen-based size.
                layoutDecoratedWithMargins(
                    view,
                    0,
                    0,
                    width, height
                )
                mItemVisibleListener?.onItemVisible(0, this@MultiChatLayoutManager.itemCount - 1)
            }
            2 -> {
                detachAndScrapAttachedViews(recycler)
                val view0 = recycler.getViewForPosition(0)
                // The cell size is passed to measuring as width and height already used. The final
                // bounds come from the layout call, not from the measured size.
                measureChildWithMargins(view0, size, size)
                addView(view0)
                // Two items sit side by side in one row, pushed down by half a cell: with size 540
                // both span y 270 to 810, at x 0 to 540 and 540 to 1080.
                layoutDecoratedWithMargins(
                    view0,
                    0,
                    size / 2,
                    size,
                    size + size / 2
                )

                val view1 = recycler.getViewForPosition(1)
                measureChildWithMargins(view1, size, size)
                addView(view1)
                layoutDecoratedWithMargins(
                    view1,
                    size,
                    size / 2,
                    size * 2,
                    size + size / 2
                )
                mItemVisibleListener?.onItemVisible(0, 1)

            }
            3 -> {
                detachAndScrapAttachedViews(recycler)
                val itemCount = this@MultiChatLayoutManager.itemCount
                for (i in 0 until itemCount) {
                    val view = recycler.getViewForPosition(i)
                    addView(view)
                    measureChildWithMargins(view, size, size)
                    // Two cells fill the top row and the third is centred below: with size 540,
                    // item 2 spans x 270 to 810 and y 540 to 1080.
                    when (i) {
                        0 -> {
                            Log.e("====>3个人 0", "itemCount:$i")
                            layoutDecoratedWithMargins(view, 0, 0, size, size)
                        }
                        1 -> {
                            Log.e("====>3个人 1", "itemCount:$i")
                            layoutDecoratedWithMargins(view, size, 0, size * 2, size)
                        }
                        2 -> {
                            Log.e("====>3个人 2", "itemCount:$i")
                            layoutDecoratedWithMargins(
                                view,
                                size / 2,
                                size,
                                size / 2 + size,
                                size * 2
                            )
                        }
                    }
                }
                mItemVisibleListener?.onItemVisible(0, this@MultiChatLayoutManager.itemCount - 1)
            }
            4 -> {
                detachAndScrapAttachedViews(recycler)
                val itemCount = this@MultiChatLayoutManager.itemCount
                for (i in 0 until itemCount) {
                    val view = recycler.getViewForPosition(i)
                    addView(view)
                    measureChildWithMargins(view, size, size)
                    // Even positions take the left column and odd positions the right, while i / 2
                    // picks the row, giving a 2 by 2 grid; item 3 lands at x size to 2size, y size
                    // to 2size.
                    if (i % 2 == 0) {
                        Log.e("====>4个人 i % 2", "itemCount:$i")
                        layoutDecoratedWithMargins(
                            view,
                            0,
                            i / 2 * size,
                            size,
                            i / 2 * size + size
                        )
                    } else {
                        Log.e("====>4个人 else", "itemCount:$i")
                        layoutDecoratedWithMargins(
                            view,
                            size,
                            i / 2 * size,
                            size * 2,
                            i / 2 * size + size
                        )
                    }
                }
                mItemVisibleListener?.onItemVisible(0, this@MultiChatLayoutManager.itemCount - 1)
            }
            else -> {
                detachAndScrapAttachedViews(recycler)
                val itemCount = this@MultiChatLayoutManager.itemCount
                // left holds the left edge of the last placed cell in the current row. It resets
                // to 0 at each row start and grows by size after every later cell in that row.
                var left = 0
                for (i in 0 until itemCount) {
                    val view = recycler.getViewForPosition(i)
                    addView(view)
                    measureChildWithMargins(view, size * 2, size * 2)
                    when {
                        // Three cells per row, with i / 3 giving the row.
                        i % 3 == 0 -> {
                            Log.e("====>5个人以上 i % 3", "itemCount:$i")
                            left = 0
                            layoutDecoratedWithMargins(view, left, i / 3 * size, size, i / 3 * size + size)
                        }
                        else -> {
                            Log.e("====>5个人以上 else", "itemCount:$i")
                            // Trace with size 360: item 3 resets left to 0 on row 1 (y 360 to
                            // 720). Item 4 takes x 360 to 720 and left becomes 360, then item 5
                            // takes x 720 to 1080.
                            layoutDecoratedWithMargins(
                                view,
                                left + size,
                                i / 3 * size,
                                left + size * 2,
                                i / 3 * size + size
                            )
                            left += size
                        }
                    }
                }
                mItemVisibleListener?.onItemVisible(0, this@MultiChatLayoutManager.itemCount - 1)
            }
        }
    }

    /**
     * Neither axis scrolls, since every pattern is a fixed grid.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    fun setItemVisibleListener(itemVisibleListener: ItemVisibleListener) {
        mItemVisibleListener = itemVisibleListener
    }

    /**
     * Null until set; while null, layout passes skip the notification.
     */
    private var mItemVisibleListener: ItemVisibleListener? = null

    interface ItemVisibleListener {
        /**
         * 显示可见的条目
         */
        fun onItemVisible(fromItem: Int, toItem: Int)
    }
}
