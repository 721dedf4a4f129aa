/*
 * A RecyclerView that lets the user drag an item left to reveal a delete button, by giving the
 * item's ll_container a negative left margin. dispatchTouchEvent decides whether the parent may
 * intercept, based on whether the finger has moved more horizontally than vertically.
 * onInterceptTouchEvent records the touched item on DOWN and takes over the gesture once it passes
 * 10px horizontally. onTouchEvent then routes DOWN, MOVE and UP to the helpers. Those helpers
 * share the item state captured in doActionDown: the container, its layout params and the button
 * width. Only one item is held at a time, and a new DOWN closes any item already open.
 */
package com.quanora.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanora.vehicle.R

import kotlin.math.abs

class SlideRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private lateinit var llContainer: LinearLayout
    private lateinit var tvDelete: TextView
    /**
     * Taken from tv_delete's layout params; it is both the snap threshold (half of it) and the
     * largest left shift.
     */
    private var tvDeleteWidth = 0
    /**
     * downX and downY are view-relative and used only by doActionMove; xDown and yDown below serve
     * dispatchTouchEvent, and mXDown holds raw screen X.
     */
    private var downX = 0
    private var downY = 0
    private lateinit var mItemLayoutParams: LinearLayout.LayoutParams
    /**
     * Set only when doActionUp snaps an item open, and cleared by backToNormal.
     */
    private var isDeleteShow = false
    private var isItemTouched = false
    private var screenWidth = 0
    private var xDown = 0f
    private var yDown = 0f
    private var mXLastMove = 0f
    private var mXMove = 0f
    private var mXDown = 0f
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN->{
                xDown= e.x
                yDown= e.y
                // Blocking the parent from the first event keeps it from claiming the gesture
                // before any MOVE has been judged.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE->{
                // For example, 30px sideways against 5px down keeps the parent out, while 5px
                // sideways against 30px down hands the gesture back.
                if (abs(xDown - e.x) > abs(yDown - e.y)) {
                    //如果此时滑动距离大于上下滑动
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    //其他情况不拦截，交给上下级的滑动事件处理
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP->{
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL->{
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {

        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates keep the 10px test independent of the item's own shifting.
                mXDown = e.rawX
                mXLastMove = mXDown
                // Record the touched item here, since children may consume the DOWN.
                doActionDown(e)
            }
            MotionEvent.ACTION_MOVE -> {
                mXMove = e.rawX
                val diff = abs(mXMove - mXDown)
                mXLastMove = mXMove
                //当手指拖动值大于10px时，认为应该进行滚动，拦截子控件的事件
                if (diff > 10) return true
            }
            else -> {
            }
        }
        return super.onInterceptTouchEvent(e)
    }
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                doActionDown(e)
            }
            MotionEvent.ACTION_MOVE -> {
                doActionMove(e)
            }
            MotionEvent.ACTION_UP -> {
                doActionUp()
            }
            else -> {
            }
        }
        // The superclass always runs as well, so RecyclerView scrolling and fling still get every
        // event.
        return super.onTouchEvent(e)
    }

    /**
     *
     * 手指抬起时：
     * 1、若移动距离大于删除按钮的一半，显示删除按钮；
     * 2、若移动距离小于删除按钮的一半，隐藏删除按钮。
     */
    private fun doActionUp() {
        //按下时未命中任何item，则没有可恢复的布局
        if (!::mItemLayoutParams.isInitialized) return
        //如果手指移动大于删除按钮的一半，则显示删除按钮。
        if (-mItemLayoutParams.leftMargin >= tvDeleteWidth / 2) {
            // With a 200px button, an item dragged to a margin of -120 snaps open to -200, because
            // 120 >= 100; at -80 it closes.
            mItemLayoutParams.leftMargin = -tvDeleteWidth
            isDeleteShow = true
        } else {
            backToNormal()
        }


        llContainer.layoutParams = mItemLayoutParams
    }

    /**
     *
     * 滑动事件：
     * 水平滑动距离大于垂直滑动距离时触发，使用leftMargin属性实现左移；
     * 左滑距离的一半达到删除按钮宽度时，固定为删除按钮宽度。
     */
    private fun doActionMove(e: MotionEvent?): Boolean {
        // moveX is negative for a left drag.
        val moveX = (e!!.x - downX).toInt()
        val moveY = (e.y - downY).toInt()

        //判断当前手势 是否为水平滑动
        return if (abs(moveX) - abs(moveY) > 0) {
            // Only left drags that began on an item move the container; right drags are ignored.
            if (e.x < downX && isItemTouched && ::mItemLayoutParams.isInitialized) {
                mItemLayoutParams.leftMargin = moveX
                // The clamp applies once the finger has travelled twice the button width, so a
                // 200px button clamps from a moveX of -400.
                if (-moveX / 2 >= tvDeleteWidth) {
                    mItemLayoutParams.leftMargin = -tvDeleteWidth
                }
                llContainer.layoutParams = mItemLayoutParams
            }
            true
        } else {
            // Mostly vertical movement goes to normal RecyclerView scrolling.
            super.onTouchEvent(e)
        }
    }

    /**
     * 手指按下
     * 判断当前是否有删除按钮，如果有删除按钮的情况下直接恢复
     */
    private fun doActionDown(e: MotionEvent?) {
        //判断是否有删除按钮显示，如果有则将删除按钮恢复原位
        if (isDeleteShow) {
            // This must run before the fields are reassigned below, because backToNormal resets
            // whatever container they currently point to.
            backToNormal()
        }
        downX = e!!.x.toInt()
        downY = e.y.toInt()
        val childView = this.findChildViewUnder(e.x, e.y)
        val viewHolder = if (childView != null) this.getChildViewHolder(childView) else null
        // A DOWN on blank space leaves the previous item's fields in place, but this flag stops
        // doActionMove from shifting them.
        isItemTouched = viewHolder != null
        if (viewHolder != null) {
            //测量修改item的宽度
            llContainer = viewHolder.itemView.findViewById(R.id.ll_container)
            tvDelete = viewHolder.itemView.findViewById(R.id.tv_delete)
            tvDeleteWidth = tvDelete.layoutParams.width
            mItemLayoutParams = llContainer.layoutParams as LinearLayout.LayoutParams
            // The container width is fixed to the screen width, so a negative margin moves it
            // rather than shrinking it.
            mItemLayoutParams.width = screenWidth
            llContainer.layoutParams = mItemLayoutParams
        }
    }

    /** Closes the item whose delete button is shown. */
    fun closeMenu() {
        // Does nothing when no item is open.
        if (isDeleteShow) backToNormal()
    }

    private fun backToNormal() {
        // Relies on mItemLayoutParams having been set by an earlier DOWN on an item.
        mItemLayoutParams.leftMargin = 0
        llContainer.layoutParams = mItemLayoutParams
        isDeleteShow = false
    }

    init {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // The screen width is read once, at construction.
        screenWidth = outMetrics.widthPixels
    }
}
