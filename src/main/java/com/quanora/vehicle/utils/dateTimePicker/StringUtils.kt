/*
 * Converts between date-time strings and epoch milliseconds and names the weekday of a timestamp
 * in Chinese. Parsing picks java.time on API 26 and above, else SimpleDateFormat; formatting and
 * the weekday use the device's default time zone.
 */
package com.quanora.vehicle.utils.dateTimePicker

import android.os.Build
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具类
 */
object StringUtils {

    fun conversionTime(
        time: String,
        format: String = "yyyy-MM-dd HH:mm:ss"
    ): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern(format)
            // The offset is fixed at UTC+8, so the same string gives the same millis whatever the
            // device's zone; a string that fails to match throws here rather than returning 0.
            LocalDateTime.parse(time, formatter).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
        } else {
            // This branch parses in the device's default zone, so results match the branch above
            // only on UTC+8 devices.
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            return try {
                val date: Date? = simpleDateFormat.parse(time)
                // A parse failure returns 0L, which callers get as the epoch itself.
                date?.time ?: 0L
            } catch (e: ParseException) {
                e.printStackTrace()
                0L
            }
        }
    }

    fun conversionTime(
        time: Long,
        format: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        return DateFormat.format(format, time).toString()
    }


    /**
     * @param time 时间戳
     * @return 为周一到周日
     */
    fun getWeek(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        var week: String = ""
        // The day is read in the device's default zone.
        when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> week = "周日"
            Calendar.MONDAY -> week = "周一"
            Calendar.TUESDAY -> week = "周二"
            Calendar.WEDNESDAY -> week = "周三"
            Calendar.THURSDAY -> week = "周四"
            Calendar.FRIDAY -> week = "周五"
            Calendar.SATURDAY -> week = "周六"
        }
        return week
    }

}
