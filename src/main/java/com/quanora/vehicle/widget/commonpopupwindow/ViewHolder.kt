/*
 * Caches child views of one content view by id in a SparseArray, so each id is looked up with
 * findViewById only once. The setters all fetch their target through getView.
 */
package com.quanora.vehicle.widget.commonpopupwindow

import android.util.SparseArray
import android.view.View
import android.widget.TextView

class ViewHolder(private val convertView: View) {

    private val views: SparseArray<View> = SparseArray()

    /**
     * An id missing from the view yields null, which is cached but misses again next time, and the
     * cast to non-null T then throws.
     */
    fun <T: View> getView(viewId: Int): T {
        var view: View? = this.views.get(viewId)
        if (view == null) {
            view = convertView.findViewById<T>(viewId)
            this.views.put(viewId, view)
        }

        return view as T
    }

    fun setText(viewId: Int, text: String) {
        val view = getView<TextView>(viewId)
        view.text = text
    }

    fun setTextColor(viewId: Int, color: Int) {
        val view = getView<TextView>(viewId)
        view.setTextColor(color)
    }

    fun setBackgroundResource(viewId: Int, resId: Int) {
        val view = getView<View>(viewId)
        view.setBackgroundResource(resId)
    }

    fun setBackgroundColor(viewId: Int, color: Int) {
        val view = getView<View>(viewId)
        view.setBackgroundColor(color)
    }


    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        val view = getView<View>(viewId)
        view.setOnClickListener(listener)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ViewHolder.create(view) without the Companion
         * qualifier.
         */
        @JvmStatic
        fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }
}
