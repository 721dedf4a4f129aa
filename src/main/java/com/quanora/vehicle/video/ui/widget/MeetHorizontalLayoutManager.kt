/*
 * Lays every adapter item out in one left-to-right row and scrolls it by shifting the attached
 * children. onLayoutChildren places all items and records the row's total width, which
 * scrollHorizontallyBy uses with the running offset to stop the row at either end.
 */
package com.quanora.vehicle.video.ui.widget

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils

/**
 * 在视频会议中，设定adapter的item为一行
 */
class MeetHorizontalLayoutManager : RecyclerView.LayoutManager() {

    private var mTotalWidth = 0
    /**
     * Current horizontal scroll offset in pixels, kept between 0 and mTotalWidth minus
     * horizontalSpace.
     */
    private var mSumDx = 0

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
        // Every item is re-added on each pass, none are left recycled off-screen, and children are
        // placed from x 0 at top 0.
        detachAndScrapAttachedViews(recycler)
        val itemCount = itemCount
        var whiteSum = 0

        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val width = getDecoratedMeasuredWidth(child)
            val height = getDecoratedMeasuredHeight(child)
            layoutDecorated(child, whiteSum, 0, whiteSum + width, height)
            whiteSum += width
        }

        //保证测量大小一定超过RecyclerView所占有的大小内
        mTotalWidth = whiteSum.coerceAtLeast(horizontalSpace)
        // Children were just placed unshifted, so the offset starts again at the left end.
        mSumDx = 0
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        LogUtils.e("dx = $dx")
        var dxValue = dx
        // Clamp example: horizontalSpace 1000, mTotalWidth 2500, mSumDx 1400 and dx 300 give
        // dxValue 100, stopping at offset 1500.
        if (mSumDx + dxValue < 0) {
            dxValue = -mSumDx
        } else if (mSumDx + dxValue > mTotalWidth - horizontalSpace) {
            dxValue = mTotalWidth - horizontalSpace - mSumDx
        }
        mSumDx += dxValue
        offsetChildrenHorizontal(-dxValue)
        // When this is smaller than dx, RecyclerView knows an edge was reached.
        return dxValue
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * RecyclerView在水平方向去掉内边距后的可用空间
     */
    private val horizontalSpace: Int
        get() = width - paddingRight - paddingLeft
}
