/*
 * A TextView that hides itself while the soft keyboard is open and reappears 50 ms after it
 * closes. The listener is registered at construction on the activity supplied by ContextProvider;
 * without an activity, it behaves as a plain TextView.
 */
package com.quanora.vehicle.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.SoftKeyBoardListener

class MyTextView(context: Context, arrt:AttributeSet) : TextView(context,arrt) {
    init {
        val activity =  ContextProvider.get().getActivity()

        if (activity != null) {
            SoftKeyBoardListener(activity as Activity).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

                override fun keyBoardShow(height: Int) {
                    setVisibility(View.GONE)
                }

                override fun keyBoardHide(height: Int) {
                    val view = this@MyTextView
                    // Posting to the view's queue makes it visible again after a 50 ms delay
                    // instead of at once.
                    view.postDelayed(
                            { view.visibility = View.VISIBLE }, 50)
                }

            })
        }
    }

}
