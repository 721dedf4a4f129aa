/*
 * Stacks every adapter item in one top-to-bottom column and scrolls it vertically by shifting the
 * attached children. onLayoutChildren places all items, records the total height, then clamps and
 * reapplies the stored offset so the scroll position survives a relayout. scrollVerticallyBy keeps
 * that offset inside the column. A listener set through setItemVisibleListener is told the visible
 * range during layout.
 */
package com.quanora.vehicle.video.ui.widget

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils

/**
 * 在视频会议中，设定adapter的item为一列
 */
class MeetLayoutManager : RecyclerView.LayoutManager() {

    private var mTotalHeight = 0
    /**
     * Vertical scroll offset in pixels, kept from 0 to mTotalHeight minus verticalSpace.
     */
    private var mSumDy = 0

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
        detachAndScrapAttachedViews(recycler)
        val itemCount = itemCount
        var whiteSum = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val width = getDecoratedMeasuredWidth(child)
            val height = getDecoratedMeasuredHeight(child)
            layoutDecorated(child, 0, whiteSum, width, whiteSum + height)
            // Runs once per placed child, each time with the whole range 0 to itemCount minus 1,
            // since every item is laid out.
            mItemVisibleListener?.onItemVisible(0, this.itemCount - 1)
            whiteSum += height
        }

        //保证测量大小一定超过RecyclerView所占有的大小内
        mTotalHeight = whiteSum.coerceAtLeast(verticalSpace)
        // Keeps the old offset valid if content shrank: with verticalSpace 1000, a total falling
        // from 3000 to 1500 turns mSumDy 1800 into 500.
        mSumDy = mSumDy.coerceIn(0, mTotalHeight - verticalSpace)
        offsetChildrenVertical(-mSumDy)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        LogUtils.e("dy = $dy")
        var dyValue = dy
        if (mSumDy + dyValue < 0) {
            dyValue = -mSumDy
        } else if (mSumDy + dyValue > mTotalHeight - verticalSpace) {
            dyValue = mTotalHeight - verticalSpace - mSumDy
        }
        mSumDy += dyValue
        offsetChildrenVertical(-dyValue)
        // Returns the distance actually moved, so a value smaller than dy tells RecyclerView the
        // top or bottom was reached.
        return dyValue
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    private var mItemVisibleListener: ItemVisibleListener? = null

    interface ItemVisibleListener {
        /**
         * 显示可见的条目
         */
        fun onItemVisible(fromItem: Int, toItem: Int)
    }

    fun setItemVisibleListener(itemVisibleListener: ItemVisibleListener) {
        this.mItemVisibleListener = itemVisibleListener
    }

    /**
     * RecyclerView在垂直方向去掉内边距后的可用空间
     */
    private val verticalSpace: Int
        get() = height - paddingBottom - paddingTop
}
