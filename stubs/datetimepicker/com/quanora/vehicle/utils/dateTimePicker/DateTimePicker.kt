// Stand-in for the CardDatePicker library's DateTimePicker wheel view (vendored by the app under utils.dateTimePicker;
// the class is missing from the tree and the library is not served by a registry): only the members the app calls.
// It really picks: a date picker (year, month, day) that reports the picked day in milliseconds to its listener.
package com.quanora.vehicle.utils.dateTimePicker

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val datePicker = DatePicker(context)
    private var listener: ((Long) -> Unit)? = null
    private var displayTypes = intArrayOf(0, 1, 2)
    private var showLabel = true
    private var labels = listOf("年", "月", "日")

    /** The wheels turn round past their ends (kept; the date picker stand-in has no wheels). */
    var wrapSelectorWheel: Boolean = true

    init {
        addView(datePicker)
        val now = Calendar.getInstance()
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)) { _, _, _, _ ->
            listener?.invoke(millisecond())
        }
    }

    fun showLabel(show: Boolean) {
        showLabel = show
    }

    fun setDisplayType(types: IntArray) {
        displayTypes = types
    }

    fun setLabelText(year: String = "年", month: String = "月", day: String = "日") {
        labels = listOf(year, month, day)
    }

    fun setDefaultMillisecond(millisecond: Long) {
        val calendar = Calendar.getInstance()
        if (millisecond > 0) calendar.timeInMillis = millisecond
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    fun setOnDateTimeChangedListener(listener: (Long) -> Unit) {
        this.listener = listener
    }

    /** The picked day, at its start (local time). */
    fun millisecond(): Long = Calendar.getInstance().apply {
        clear()
        set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
    }.timeInMillis
}
