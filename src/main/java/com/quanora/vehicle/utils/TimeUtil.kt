package com.quanora.vehicle.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date texts of the date pickers and list filters: "yyyy-MM-dd".
 */
private const val DATE_PATTERN = "yyyy-MM-dd"

/** The day of a time in milliseconds, e.g. 1700000000000 -> "2023-11-15" (local time). */
fun getTime3(time: Long): String = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date(time))

/** The milliseconds at the start of a "yyyy-MM-dd" day, as text; null when the text is null or no such date. */
fun dateToStamp2(date: String?): String? {
    if (date.isNullOrBlank()) return null
    return try {
        SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).apply { isLenient = false }.parse(date)?.time?.toString()
    } catch (e: ParseException) {
        null
    }
}

/** The day seven days before today, "yyyy-MM-dd". */
fun getBefore7Days2(): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_MONTH, -7)
    return getTime3(calendar.timeInMillis)
}

/** Today, "yyyy-MM-dd". */
fun getNowLast2(): String = getTime3(System.currentTimeMillis())

/**
 * A picker's time text in milliseconds: type 2 a day "yyyy-MM-dd", type 1 a time "yyyy-MM-dd HH:mm:ss" (or without
 * the seconds); the current time when the text is no such time.
 */
fun String.dateToStamp5(type: Int): Long {
    val patterns = if (type == 2) listOf(DATE_PATTERN) else listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
    for (pattern in patterns) {
        try {
            SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(this)?.let { return it.time }
        } catch (e: ParseException) {
        }
    }
    return System.currentTimeMillis()
}
