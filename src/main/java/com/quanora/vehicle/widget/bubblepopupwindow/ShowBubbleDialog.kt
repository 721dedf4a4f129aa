/*
 * Helpers that show a short text, or a fixed layout, as a bubble pointing at a given view. The
 * first two and the last use BubbleDialog with a dark, shadowless BubbleLayout, built by one
 * shared routine or inline. showBubblePopupWindow instead goes through BubblePopupWindow, placing
 * the bubble below the view. The width and height defaults of -1 and -2 are the Android
 * MATCH_PARENT and WRAP_CONTENT values.
 */
package com.quanora.vehicle.widget.bubblepopupwindow

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanora.vehicle.R

/**
 * 在view处显示带文字的气泡弹窗
 * */
fun showBubbleDialog(context: Context, view:View, str:String, pos: BubbleDialog.Position
                     = BubbleDialog.Position.BOTTOM, with: Int=-1, height: Int =-2, isAutoPosition:Boolean = false) {
    val dialogView = LayoutInflater.from(context).inflate(R.layout.description_2, null)
    val tvDescription = dialogView.findViewById<TextView>(R.id.tv_description2)
    tvDescription.text = str
    // The inflated text layout becomes the bubble content and the caller's view becomes the
    // anchor.
    setBubbleDialog(context,dialogView,view,isAutoPosition,pos,with,height)
}

fun showCenterBubbleDialog(context: Context, view:View, str:String,pos: BubbleDialog.Position
                         = BubbleDialog.Position.BOTTOM, with: Int=-1, height: Int =-2) {
    val dialogView = LayoutInflater.from(context).inflate(R.layout.description_center, null)
    val tvDescription = dialogView.findViewById<TextView>(R.id.tv_description_center)
    tvDescription.text = str
    setBubbleDialog(context,dialogView,view,false,pos,with,height)
}

/**
 * Despite the names, `view` is the bubble content and `tvBg` is the view the bubble points at.
 */
private fun setBubbleDialog(context: Context, view:View, tvBg:View, isAutoPosition:Boolean, pos: BubbleDialog.Position,
                            width: Int, height: Int) {
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleRadius(Util.dpToPx(context, 5f))
    bubbleLayout.setArrowTopLeftRadius(Util.dpToPx(context, 2f))
    bubbleLayout.setArrowTopRightRadius(Util.dpToPx(context, 2f))
    bubbleLayout.setArrowDownLeftRadius(Util.dpToPx(context, 5f))
    bubbleLayout.setArrowDownRightRadius(Util.dpToPx(context, 5f))
    bubbleLayout.setLookLength(Util.dpToPx(context, 8f))
    bubbleLayout.setLookWidth(Util.dpToPx(context, 7f))
    bubbleLayout.setBubbleColor(ContextCompat.getColor(context, R.color.black_80))
    bubbleLayout.setShadowColor(Color.TRANSPARENT)
    // Either a fixed side is used, or, when isAutoPosition is true, the position is left null and
    // UP_AND_DOWN automatic placement is chosen instead.
    val bubbleDialog = BubbleDialog(context)
        .setBubbleContentView(view)
        .setBubbleLayout(bubbleLayout)
        .setClickedView(tvBg)   //气泡位置
        .setPosition(if(isAutoPosition) null else pos)  //气泡位置
        .autoPosition(if(isAutoPosition) Auto.UP_AND_DOWN else null)  //气泡位置
        .setTransParentBackground()   //背景设置透明色
        .setLayout(width, height, Util.dpToPx(context, 20f))
    bubbleDialog?.show()
}

fun showBubblePopupWindow(context: Context, view:View, str:String, with: Int=-1, height: Int=-2, bubbleOffset:Float? = null) {
    // A new popup is created on every call, so it is never already showing, and show always
    // displays it rather than toggling it off.
    val popupWindow = BubblePopupWindow(context)
    val dialogView = LayoutInflater.from(context).inflate(R.layout.description, null)
    val tvDescription = dialogView.findViewById<TextView>(R.id.tv_description)

    popupWindow.setParam(with,height)
    popupWindow.setBubbleView(dialogView)
    //获取tv的位置和大小
    val offset = bubbleOffset ?: run{
        //气泡箭头的偏移量若无，默认居中
        val location_tv = IntArray(2)
        view.getLocationOnScreen(location_tv)
        location_tv[0].toFloat() + view.measuredWidth / 2
    }
    //popupWindow 显示
    tvDescription.text = str
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // BOTTOM makes the popup drop down below the view, with a TOP leg.
    popupWindow.show(view, Gravity.BOTTOM, offset)
}


/**
 * Unlike the other BubbleDialog helpers, no text is set here and the BubbleLayout keeps its
 * default radii and arrow size. The dialog wraps its content and passes 0dp as the last layout
 * value.
 */
fun showBubbleDialog3(context: Context, view:View, position: BubbleDialog.Position = BubbleDialog.Position.BOTTOM) {
    var dialogView = LayoutInflater.from(context).inflate(R.layout.description_3, null)
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(ContextCompat.getColor(context, R.color.black_80))
    bubbleLayout.setShadowColor(Color.TRANSPARENT)
    val bubbleDialog = BubbleDialog(context)
        .setBubbleContentView(dialogView)
        .setBubbleLayout(bubbleLayout)
        .setClickedView(view)   //气泡位置
        .setPosition(position)  //气泡位置
        .autoPosition(null)  //气泡位置
        .setTransParentBackground()   //背景设置透明色
        .setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Util.dpToPx(context, 0f))
    bubbleDialog?.show()
}
