// Stand-in for the CardDatePicker library's CardDatePickerDialog (a date-time picker dialog that the app vendored
// under utils.dateTimePicker.dialog; its class is missing from the tree and the library is not served by a
// registry): only the builder members the app calls. It really picks: a date picker (and a time picker when hours
// or minutes are displayed) opened on the default time, limited to the max time; "choose" hands the picked time
// in milliseconds to the listener.
package com.quanora.vehicle.utils.dateTimePicker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    class Builder(val context: Context) {
        var title: String = ""
        var displayTypes: List<Int> = listOf(0, 1, 2, 3, 4)
        var defaultMillis: Long = System.currentTimeMillis()
        var maxTime: Long = 0L
        var minTime: Long = 0L
        var chooseText: String = "确定"
        var cancelText: String = "取消"
        var deleteText: String = "删除"
        var showDelete = false
        var onChoose: ((Long) -> Unit)? = null
        var onCancel: (() -> Unit)? = null
        var onDelete: (() -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setDisplayType(types: List<Int>?) = apply { if (types != null) displayTypes = types }
        fun setBackGroundModel(model: Int) = this
        fun setDefaultTime(millis: Long) = apply { defaultMillis = millis }
        fun setMaxTime(millis: Long) = apply { maxTime = millis }
        fun setMinTime(millis: Long) = apply { minTime = millis }
        fun showBackNow(show: Boolean) = this
        fun showDateLabel(show: Boolean) = this
        fun showFocusDateInfo(show: Boolean) = this
        fun showDelete(show: Boolean) = apply { showDelete = show }
        fun setWrapSelectorWheel(wrap: Boolean) = this
        fun setLabelText(year: String, month: String, day: String, hour: String, min: String, second: String) = this
        fun setOnChoose(text: String, listener: (Long) -> Unit) = apply { chooseText = text; onChoose = listener }
        fun setOnCancel(text: String, listener: () -> Unit) = apply { cancelText = text; onCancel = listener }
        fun setOnDelete(text: String, listener: () -> Unit) = apply { deleteText = text; onDelete = listener }
        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }

    val datePicker = DatePicker(context)
    val timePicker = TimePicker(context)

    init {
        val calendar = Calendar.getInstance().apply { timeInMillis = builder.defaultMillis }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(24, 24, 24, 24)
        }
        root.addView(TextView(context).apply { text = builder.title; gravity = Gravity.CENTER; textSize = 18f })
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
        if (builder.maxTime > 0) datePicker.maxDate = builder.maxTime
        if (builder.minTime > 0) datePicker.minDate = builder.minTime
        // the pickers scroll, so that on a small screen the buttons below them keep their height
        val pickers = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ScrollView(context).apply { addView(pickers) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        pickers.addView(datePicker)
        timePicker.setIs24HourView(true)
        timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = calendar.get(Calendar.MINUTE)
        if (builder.displayTypes.contains(3) || builder.displayTypes.contains(4)) pickers.addView(timePicker)
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        fun button(label: String, action: () -> Unit) = Button(context).apply {
            text = label
            setOnClickListener { action() }
            buttons.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        button(builder.cancelText) { dismiss(); builder.onCancel?.invoke() }
        if (builder.showDelete) button(builder.deleteText) { dismiss(); builder.onDelete?.invoke() }
        button(builder.chooseText) { dismiss(); builder.onChoose?.invoke(pickedMillis()) }
        root.addView(buttons)
        setContentView(root)
    }

    /** The picked day and, when shown, time (the seconds of the default time are dropped). */
    fun pickedMillis(): Long {
        val calendar = Calendar.getInstance().apply { timeInMillis = builder.defaultMillis }
        calendar.set(Calendar.YEAR, datePicker.year)
        calendar.set(Calendar.MONTH, datePicker.month)
        calendar.set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)
        if (builder.displayTypes.contains(3)) calendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
        if (builder.displayTypes.contains(4)) calendar.set(Calendar.MINUTE, timePicker.minute)
        if (!builder.displayTypes.contains(5)) calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
