/*
 * Shows a bottom-sheet dialog with two DateTimePicker wheels for choosing a start date and an end
 * date, each as year, month and day. Callers set startTime and endTime, through the setters or the
 * public fields, before the dialog is first shown, because onCreate reads them once to seed both
 * wheels and their tab labels. After that, each wheel's change listener writes the scrolled value
 * back into the same field. Tapping a tab text shows its wheel and hides the other. The confirm
 * button checks the pair against each other and against the current clock before it hands them to
 * onConfirmClickListener and dismisses.
 */
package com.quanora.vehicle.utils.dateTimePicker.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanora.vehicle.R
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.dateTimePicker.DateTimePicker
import com.quanora.vehicle.utils.getTime3 as longToString
import com.quanora.vehicle.utils.getTime3 as stampToDate2

/**
 * @描述 描述：底部弹出的日期区间选择器，分别选择开始日期和结束日期（年、月、日）
 */
class MyCardDatePickerDialog(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * Both wheels stay in the dialog for its whole life; the tab taps in onClick only swap which
     * one is visible, so each keeps its own scrolled value.
     */
    private var startDatePicker: DateTimePicker? = null
    private var endDatePicker: DateTimePicker? = null

    var onConfirmClickListener: ((startTime: Long, endTime: Long) -> Unit)? = null
    var onCancelClickListener: (() -> Unit)? = null

    /**
     * onCreate reads these as seeds, then the wheel listeners overwrite them; at confirm they hold
     * the last value each wheel reported.
     */
    var startTime = 0L
    var endTime = 0L
    var defaultTime = 0L

    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null

    private var tv_title: TextView? = null
    private var linear_bg: LinearLayout? = null

    private var tv_choose_start: TextView? = null
    private var tv_choose_end: TextView? = null

    private var ll_time_interval: LinearLayout? = null
    private var ivClose: ImageView? = null
    private var tvMakeSure: TextView? = null

    private var viewLineTop: View? = null

    companion object {

        /**
         * 卡片形式的显示
         */
        const val CARD = 0

        /**
         * 立体形式的显示
         */
        const val CUBE = 1

        /**
         * 叠加形式的显示
         */
        const val STACK = 2

        /**
         * 类别
         */
        var num = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.my_dialog_time_picker)
        super.onCreate(savedInstanceState)

        // BottomSheetDialog places the content inside its design_bottom_sheet container, so this
        // lookup works only after setContentView; the container is made transparent so the
        // layout's own background shows instead.
        val view: FrameLayout? = delegate.findViewById(R.id.design_bottom_sheet)
        view?.setBackgroundColor(Color.TRANSPARENT)

        startDatePicker = findViewById(R.id.start_dateTimePicker)
        endDatePicker = findViewById(R.id.end_dateTimePicker)

        tv_title = findViewById(R.id.tv_title)
        linear_bg = findViewById(R.id.linear_bg)

        tv_choose_start = findViewById(R.id.tv_choose_start)
        tv_choose_end = findViewById(R.id.tv_choose_end)

        ll_time_interval = findViewById(R.id.ll_time_interval)

        ivClose = findViewById(R.id.iv_close)
        tvMakeSure = findViewById(R.id.tv_make_sure)

        viewLineTop = findViewById(R.id.view_line_top)

        // BottomSheetBehavior.from needs that container, and the !! assumes the lookup above found
        // it.
        mBehavior = BottomSheetBehavior.from(view!!)
        // The start tab begins highlighted, with the same colours and drawables the
        // tv_choose_start branch of onClick applies.
        tv_choose_start?.setTextColor(context.resources.getColor(R.color.yellowF8AC58))
        tv_choose_start?.setBackgroundDrawable(
            context.resources.getDrawable(R.drawable.bg_line_bottom_yellow))
        tv_choose_end?.setTextColor(context.resources.getColor(R.color.color000))
        tv_choose_end?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_line_bottom_9c))

        // 年、月、日
        val displays = mutableListOf(
            0,
            1,
            2
        )
        // The display types 0, 1 and 2 are paired in order with the labels 年, 月 and 日 set just
        // below.
        startDatePicker?.showLabel(true)
        startDatePicker?.setDisplayType(displays.toIntArray())
        // 不使用循环
        // 不使用循环
        startDatePicker?.wrapSelectorWheel = false
        startDatePicker?.setLabelText("年", "月", "日")
        startDatePicker?.setDefaultMillisecond(startTime)
        // Both label updates go through getTime3 under its two aliases, so the initial text and
        // the text after scrolling use the same conversion.
        tv_choose_start?.text = stampToDate2(startTime)

        endDatePicker?.showLabel(true)
        endDatePicker?.setDisplayType(displays.toIntArray())
        // 不使用循环
        // 不使用循环
        endDatePicker?.wrapSelectorWheel = false
        endDatePicker?.setLabelText("年", "月", "日")
        endDatePicker?.setDefaultMillisecond(endTime)
        tv_choose_end?.text = stampToDate2(endTime)

        tv_choose_start?.setOnClickListener(this)
        tv_choose_end?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        tvMakeSure?.setOnClickListener(this)

        // Every scroll updates the field and the tab text together, so the label always matches
        // what confirm will send.
        startDatePicker?.setOnDateTimeChangedListener { millisecond ->
            startTime = millisecond
            startTime = millisecond
            tv_choose_start?.text = longToString(millisecond)
        }

        endDatePicker?.setOnDateTimeChangedListener { millisecond ->
            endTime = millisecond
            endTime = millisecond
            tv_choose_end?.text = longToString(millisecond)
        }
    }

    override fun onStart() {
        super.onStart()

        // Forces the sheet fully open each time it starts, instead of stopping at its peek height.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * defaultTime is only stored here; nothing else in this class reads it.
     */
    fun setDefaultTime1(defaultTime: Long) {
        this.defaultTime = defaultTime
    }

    fun setStartTime1(startTime: Long) {
        this.startTime = startTime
    }

    fun setEndTime1(endTime: Long) {
        this.endTime = endTime
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                // The cancel callback fires only from the close icon; any other way of dismissing
                // the dialog does not invoke it.
                onCancelClickListener?.invoke()
                dismiss()
            }

            R.id.tv_choose_start -> {
                startDatePicker?.visibility = View.VISIBLE
                endDatePicker?.visibility = View.GONE

                tv_choose_start?.setTextColor(context.resources.getColor(R.color.yellowF8AC58))
                tv_choose_start?.setBackgroundDrawable(
                    context.resources.getDrawable(R.drawable.bg_line_bottom_yellow))
                tv_choose_end?.setTextColor(context.resources.getColor(R.color.color000))
                tv_choose_end?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_line_bottom_9c))
            }

            R.id.tv_choose_end -> {
                startDatePicker?.visibility = View.GONE
                endDatePicker?.visibility = View.VISIBLE

                tv_choose_start?.setTextColor(context.resources.getColor(R.color.color000))
                tv_choose_start?.setBackgroundDrawable(
                    context.resources.getDrawable(R.drawable.bg_line_bottom_9c))
                tv_choose_end?.setTextColor(context.resources.getColor(R.color.yellowF8AC58))
                tv_choose_end?.setBackgroundDrawable(
                    context.resources.getDrawable(R.drawable.bg_line_bottom_yellow))

            }

            R.id.tv_make_sure -> {
                val mills = System.currentTimeMillis()

                // The order check runs first, so a start after the end always gets that toast.
                // Equal values pass: start = end = now − 1000 ms reaches the callback.
                if (startTime > endTime) {
                    ToastFactory.createToast("开始时间不能大于结束时间")
                    return
                } else if (startTime > mills || endTime > mills) {
                    ToastFactory.createToast("选择的时间最大不能超过当前时间")
                    return
                }

                // The dialog closes only after validation passes, so a rejected pair leaves it
                // open for correction.
                onConfirmClickListener?.invoke(startTime, endTime)
                dismiss()
            }
        }
    }

    /**
     * 点击确定按钮的响应事件
     *
     * @param onListener 回调，参数为开始时间和结束时间
     */
    fun setOnConfirmClickListener1(onListener: ((startTime: Long, endTime: Long) -> Unit)) {
        this.onConfirmClickListener = onListener
    }

    /**
     * 点击关闭按钮的响应事件
     *
     * @param onListener 回调
     */
    fun setOnCancelClickListener1(onListener: (() -> Unit)) {
        this.onCancelClickListener = onListener
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    private fun dip2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // The + 0.5f rounds to the nearest pixel; at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dip
     */
    private fun px2dip(pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds the same way; 28 px at density 2.75 gives 10.18 + 0.5 → 10 dp.
        return (pxValue / scale + 0.5f).toInt()
    }
}
