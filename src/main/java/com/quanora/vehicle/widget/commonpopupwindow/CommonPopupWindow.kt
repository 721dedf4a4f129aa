/*
 * Builds a focusable, dimmed, bottom-gravity popup from the pop_common2 layout that lists
 * PopupSelectBean entries in a vertical RecyclerView. The constructor arguments are applied in
 * init. convertView binds the list and handles each click by hiding the soft keyboard, reporting
 * the chosen item, then dismissing. Callbacks come from the chained setters, and show anchors the
 * popup through showAsDropDown.
 */
package com.quanora.vehicle.widget.commonpopupwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.ui.main.adapter.PopupWindowLeftAdapter
import com.quanora.vehicle.utils.KeyboardUtils

/**
 * 自定义 popupwindow 根据自己喜好自己扩展
 */
class CommonPopupWindow {
    /**
     * Width defaults to match parent, and height to 300dp converted to pixels, which is 600 px on
     * a density 2.0 screen.
     */
    class Builder(
        context: Context,
        // popupwindow 所需要的数据
        var list: ObservableArrayList<PopupSelectBean>,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = SizeUtils.dp2px(300F),
        xOffset:Int=0,
        yOff: Int = 0
    ) : BasePopupWindow.Builder(context, R.layout.pop_common2) {
        /**
         * The dismiss lambda reads onDismissListener when the popup closes, so a listener set
         * later through setDismissListener still fires.
         */
        init {
            this.width = width
            this.height = height
            this.isFocusable = true
            this.gravity = Gravity.BOTTOM
            this.isDimEnable = true
            this.setXOffset(xOffset)
            this.setYOffset(yOff)
            // forward the popup's dismiss event to the registered listener
            setOnDismissListener { onDismissListener?.invoke() }
        }

        var onItemClick: ((PopupSelectBean) -> Unit)? = null
        var onShowListener: (() -> Unit)? = null
        var onDismissListener: (() -> Unit)? = null

        override fun convertView(viewHolder: ViewHolder, popupWindow: BasePopupWindow) {
            val rvShowContent = viewHolder.getView<RecyclerView>(R.id.rcv_popup_common)
            // The adapter shares the same list instance, so a click position indexes straight into
            // list.
            val adapter = PopupWindowLeftAdapter(this.context, list)
            rvShowContent.layoutManager = LinearLayoutManager(this.context)
            rvShowContent.adapter = adapter
            adapter.setOnItemClickListener { _, position ->
                ContextProvider.get().activity?.let { KeyboardUtils.hintSoftInput2(this.context, it.window.decorView) }
                // The item is reported before dismiss, so onItemClick runs before
                // onDismissListener.
                onItemClick?.invoke(list[position])
                popupWindow.dismiss()
            }
        }

        fun show(root: View) {
            this.showAsDropDown(root)
            // onShowListener fires only when the popup reports it is showing after showAsDropDown.
            if (isShowing) onShowListener?.invoke()
        }


        /**
         * Each setter returns this for chaining, and passing null clears that callback.
         */
        fun setItemClick(onItemClick: ((PopupSelectBean) -> Unit)?): Builder {
            this.onItemClick = onItemClick
            return this
        }

        fun setDismissListener(onDismissListener: (() -> Unit)?): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        fun setShowListener(onShowListener: (() -> Unit)?): Builder {
            this.onShowListener = onShowListener
            return this
        }

    }
}
