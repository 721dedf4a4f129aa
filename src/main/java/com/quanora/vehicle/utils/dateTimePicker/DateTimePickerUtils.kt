package com.quanora.vehicle.utils.dateTimePicker

import android.content.Context
import com.quanora.vehicle.utils.UtilsBigDecimal
import com.quanora.vehicle.utils.dateTimePicker.dialog.CardDatePickerDialog
import com.quanora.vehicle.utils.dateToStamp5

/**
 * 类说明：日期弹窗选择
 */
object DateTimePickerUtils {

    /**
     *
     * @param time String 默认时间 不传默认当前时间
     * @param maxTime String 最大时间 不传默认当前时间
     * @param isYear Boolean 是否需要选年
     * @param isMonth Boolean 是否需要选月
     * @param isDay Boolean 是否需要选日
     * @param isHour Boolean 是否需要选择小时
     * @param isMin Boolean 是否需要选择分钟
     * @param isSecond Boolean 是否需要选择秒
     * @param isWrapSelector Boolean 是否可环形选择(默认可以)
     * @param isDelete Boolean 是否需要删除按钮（默认不需要）
     * @param cancelText String 取消按钮文字
     * @param deleteText String 删除按钮文字
     * @param function Function1<Long, Unit> 接口返回时间回调
     * @param onCancel Function0<Unit> 取消事件
     * @param onDelete Function0<Unit> 删除事务
     */
    fun selectTime(
        context: Context,
        time: String = "",
        maxTime: String = "",
        isYear: Boolean = true,
        isMonth: Boolean = true,
        isDay: Boolean = true,
        isHour: Boolean = true,
        isMin: Boolean = true,
        isSecond: Boolean = true,
        isWrapSelector: Boolean = true,
        isDelete: Boolean = false,
        cancelText: String = "关闭",
        deleteText: String = "删除",
        function: (Long) -> Unit,
        onCancel: () -> Unit = {},
        onDelete: () -> Unit = {},
    ) {
        // 当前时间截断到整分钟（毫秒）
        val l = if (time == "") {
            (UtilsBigDecimal.div(System.currentTimeMillis().toDouble(), 1000.0).toLong()
                .let { it - (it % 60) }) * 1000
        } else {
            // Ten-character strings use dateToStamp5 mode 2 and any other length uses mode 1. The
            // Long overload still rescales a result of 10 or fewer digits.
            if (time.length == 10) {
                time.dateToStamp5(2)
            } else {
                time.dateToStamp5(1)
            }
        }

        // Unlike the default time, an empty maxTime uses the current instant without truncating it
        // to the minute.
        val maxL = if (maxTime == "") {
            System.currentTimeMillis()
        } else {
            if (maxTime.length == 10) {
                maxTime.dateToStamp5(2)
            } else {
                maxTime.dateToStamp5(1)
            }
        }
        // Delegates to the Long overload, which does the seconds check and builds the dialog.
        selectTime(
            context,
            l,
            maxL,
            isYear,
            isMonth,
            isDay,
            isHour,
            isMin,
            isSecond,
            isWrapSelector,
            isDelete,
            cancelText,
            deleteText,
            function,
            onCancel,
            onDelete,
        )
    }


    fun selectTime(
        context: Context,
        time: Long = System.currentTimeMillis(),
        maxTime: Long = System.currentTimeMillis(),
        isYear: Boolean = true,//是否需要选择年份
        isMonth: Boolean = true,//是否需要选择月份
        isDay: Boolean = true,//是否需要选择日
        isHour: Boolean = true,//是否需要选择小时
        isMin: Boolean = true,//是否需要选择分钟
        isSecond: Boolean = true,//是否需要选择秒
        isWrapSelector: Boolean = true,//是否可以环形选择
        isDelete: Boolean = false,//是否可以删除
        cancelText: String = "关闭",//关闭文字
        deleteText: String = "删除",//删除文字
        function: (Long) -> Unit,
        onCancel: () -> Unit = {},
        onDelete: () -> Unit = {},
    ) {
        // 秒级时间戳转为毫秒
        val l = if (time.toString().length <= 10) {
            // A value of 10 or fewer digits is read as seconds, so 1700000000 becomes
            // 1700000000000. Longer values are kept as milliseconds.
            time * 1000
        } else {
            time
        }
        // Indices 0 to 5 stand for year, month, day, hour, minute and second, added in that order.
        // If every flag is false, the list is left empty.
        val list = ArrayList<Int>()
        if (isYear) {
            list.add(0)
        }
        if (isMonth) {
            list.add(1)
        }
        if (isDay) {
            list.add(2)
        }
        if (isHour) {
            list.add(3)
        }
        if (isMin) {
            list.add(4)
        }
        if (isSecond) {
            list.add(5)
        }

        // maxTime is not scaled like the default time, so it must already be in milliseconds. The
        // label order from year to second matches indices 0 to 5 in list.
        val dialog =
            CardDatePickerDialog
                .builder(context)
                .setTitle("选择时间")
                .setDisplayType(list)
                .setBackGroundModel(2)
                .setDefaultTime(l)
                .setMaxTime(maxTime)
                .showBackNow(false)
                .showDateLabel(true)
                .showFocusDateInfo(false)
                .showDelete(isDelete)
                .setWrapSelectorWheel(isWrapSelector)
                .setLabelText("年", "月", "日", "时", "分", "秒")
                .setOnChoose("确定") { function(it) }
                .setOnCancel(cancelText) { onCancel() }
                .setOnDelete(deleteText) { onDelete() }
                .build()
        dialog.show()

    }


    /** The list screens' form: pick a day from [time]; the picked time goes to [callBack]. */
    fun selectTime(context: Context, time: Long, callBack: (Long) -> Unit) =
        selectTime(context, time, isHour = false, isMin = false, isSecond = false, function = callBack)

    /** The statistics' form: pick a day between the start and [maxTime]; the picked time goes to [onResult]. */
    fun selectTime(context: Context, time: Long, maxTime: Long, onResult: (Long) -> Unit) =
        selectTime(context, time, maxTime, isHour = false, isMin = false, isSecond = false, function = onResult)

    /** The statistics' form with every option named; [onDismiss] runs after a choice or a cancel. */
    fun selectTime(
        context: Context,
        selectTime: Long,
        maxSelectTime: Long,
        isHour: Boolean,
        isMinute: Boolean,
        isSeconds: Boolean,
        onSelected: (Long) -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
    ) = selectTime(
        context, selectTime, maxSelectTime, isHour = isHour, isMin = isMinute, isSecond = isSeconds,
        function = { onSelected(it); onDismiss() }, onCancel = { onCancel(); onDismiss() },
    )
}
