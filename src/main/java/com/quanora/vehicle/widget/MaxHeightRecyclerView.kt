/*
 * A RecyclerView whose height can be capped by a styleable attribute: when the cap is positive,
 * onMeasure swaps the parent's height spec for an AT_MOST spec of that size, so the list wraps its
 * content up to the cap and scrolls beyond it.
 */
package com.quanora.vehicle.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.quanora.vehicle.R

class MaxHeightRecyclerView : RecyclerView {
    private var mMaxHeight = 0

    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // match_parent and wrap_content come back as negative constants, so they leave the cap
        // disabled just like an absent attribute.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's own height limit is dropped here, e.g. a 300 px cap inside an exact 800 px
        // parent measures at most 300 px.
        val newHeightSpec = if (mMaxHeight > 0) MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, newHeightSpec)
    }
}
