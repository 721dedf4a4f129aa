/*
 * Provides stateless helpers for formatting and parsing dates, masking identifiers, parsing
 * numbers with fallbacks and building random strings. getShowTimeFormat chooses a pattern by
 * comparing a timestamp with the period-start helpers (today, yesterday, week, month), so its
 * result depends on the current clock and the default time zone. Formatting and parsing both use
 * SimpleDateFormat with Locale.CHINESE, so AM/PM and weekday text come out in Chinese. The numeric
 * parsers catch any exception and return the caller's default.
 */
package com.vallerex.utils

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
object TurnsUtils {
    /** 随机数组代码：0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ  */
    private const val randomNumCode = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

    /**
     * 将日期转为字符串,格式+
     *
     * @param date
     * @param outFormat 格式
     * @return
     */
    fun convertToString(date: Date, outFormat: String): String {
        val dateFormat = SimpleDateFormat(outFormat, Locale.CHINESE)
        return dateFormat.format(date)
    }

    /**
     * 生成固定长度的随机字符串（6或8等）
     * @param length
     * @return
     */
    fun generateRandomAlphaNumericString(length: Int): String {
        val rand = Random(System.currentTimeMillis())
        // Each of the length characters is drawn independently from the 62-character alphabet; a
        // length of 0 or less gives an empty range and so an empty string.
        return (1..length).map { randomNumCode[rand.nextInt(randomNumCode.length)] }
            .joinToString("")
    }

    fun getDouble(str: String, defValue: Double): Double =
        try {
            str.toDouble()
        } catch (e: Exception) {
            defValue
        }

    fun getFloat(str: String, defValue: Float): Float =
        try {
            str.toFloat()
        } catch (e: Exception) {
            defValue
        }

    /**
     * An 18-character ID keeps its first 6 and last 4 characters, e.g. 123456789012345678 becomes
     * 123456********5678. Any other length above 10 hides indices 5 to 9, and 10 or fewer
     * characters pass through unchanged.
     */
    fun getIDCardShort(idCard: String): String =
        when {
            idCard.length == 18 -> idCard.replaceRange(6, 14, "********")
            idCard.length > 10 -> idCard.replaceRange(5, 10, "*****")
            else -> idCard
        }

    fun getInt(str: String, defValue: Int): Int =
        try {
            str.toInt()
        } catch (e: Exception) {
            defValue
        }

    /**
     * The default is passed as Int and widened, so the fallback cannot lie outside the Int range.
     */
    fun getLong(str: String, defValue: Int): Long =
        try {
            str.toLong()
        } catch (e: Exception) {
            defValue.toLong()
        }

    /**
     * Only 11-character input is masked, hiding indices 3 to 6: 12345678901 becomes 123****8901.
     */
    fun getPhoneShort(phone: String): String =
        if (phone.length == 11) {
            phone.replaceRange(3, 7, "****")
        } else {
            phone
        }

    /**
     * 获取格式化显示的时间格式
     */
    fun getShowTimeFormat(timestamp: Long): String {
        // Branches are tested from the newest period start down, so each timestamp gets the
        // narrowest period it falls in. A timestamp later than now also meets the first test and
        // shows as a time of day.
        return when {
            timestamp >= todayStartTimestamp() -> convertToString(Date(timestamp), "a hh:mm")
            timestamp >= yesterdayStartTimestamp() -> convertToString(
                Date(timestamp),
                "昨天 HH:mm"
            )
            timestamp >= weekStartTimestamp() -> convertToString(
                Date(timestamp),
                "EEE HH:mm"
            )
            timestamp >= monthStartTimestamp() -> convertToString(
                Date(timestamp),
                "MM月dd日 HH:mm"
            )
            else -> convertToString(Date(timestamp), "yyyy年MM月dd日 HH:mm")
        }
    }

    /**
     * 保留小数点后2位
     * @param value
     * @return
     */
    fun keepTwoDecimalPlaces(value: Double): String {
        return try {
            // The pattern #0.00 always prints two decimals and at least one integer digit, e.g.
            // 3.456 gives 3.46 and 0.5 gives 0.50. Rounding follows DecimalFormat's default
            // HALF_EVEN mode.
            val df = DecimalFormat("#0.00")
            df.format(value)
        } catch (e: Exception) {
            value.toString()
        }
    }

    /**
     * 保留小数点后2位
     * @param value
     * @return
     */
    fun keepTwoDecimalPlaces(value: Long): String {
        return try {
            // A Long is printed as a whole number with two zero decimals, e.g. 5 gives 5.00; the
            // value is not scaled.
            val df = DecimalFormat("#0.00")
            df.format(value)
        } catch (e: Exception) {
            value.toString()
        }
    }

    /**
     * 保留小数点后2位
     * 金额、小数点精度
     * @param value
     * @return
     */
    fun keepTwoDecimalPlaces(value: String): String {
        return try {
            val df = DecimalFormat("#0.00")
            df.format(value.toDouble())
        } catch (e: Exception) {
            value
        }
    }

    val sysYear: Int
        get() = getInt(Calendar.getInstance()[Calendar.YEAR].toString(), 2023)

    fun getUserNameShort(name: String): String {
        return if (name.length > 1) {
            // The first half of the name, rounded down, is kept and asterisks follow, e.g. abcde
            // keeps ab.
            val split: Int = name.length / 2
            StringBuffer().apply {
                append(name.subSequence(0, split))
                for (i in 0..name.length - split) {
                    append("*")
                }
            }.toString()
        } else {
            name
        }
    }

    /**
     * 获取月最大天数
     */
    fun monthMaxDayNum(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // Calendar months are zero-based, so month is taken as 1 to 12.
        calendar[Calendar.MONTH] = month - 1
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获取月开始时间戳
     *
     * @return
     */
    fun monthStartTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.timeZone = TimeZone.getDefault()
        calendar.add(Calendar.MONTH, 0)
        // Setting the day to 1 and clearing the time fields gives local midnight on the first of
        // the current month.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun nextMonth(month: Int): Date {
        val calendar = Calendar.getInstance()
        // A negative month moves back in time; Calendar.add carries into the year and clamps the
        // day when the target month is shorter.
        calendar.add(Calendar.MONTH, month)
        return calendar.time
    }

    fun randomDeviceSn(): String {
        // The result is always 12 characters: the two-letter prefix plus 10 hex digits.
        return "FF" + randomHexString(10)
    }

    fun randomHexString(length: Int): String {
        val char_rang = "0123456789ABCDEF"
        // Draws from SecureRandom and yields only uppercase hex digits.
        val rand = SecureRandom()
        return (1..length).map { char_rang[rand.nextInt(char_rang.length)] }.joinToString("")
    }

    /**
     * 将字符串转换为date,格式
     * @param dateTimeStr
     * @param formatStr
     * @return
     */
    fun strToDate(dateTimeStr: String, formatStr: String, defValue: Long = 0): Date {
        val format = SimpleDateFormat(formatStr, Locale.CHINESE)
        try {
            // Both a null result and a thrown exception fall through to Date(defValue); with the
            // default 0 this is the Unix epoch.
            format.parse(dateTimeStr)?.let {
                return it
            }
        } catch (e: Exception) {
            // unparsable input falls back to defValue
        }
        return Date(defValue)
    }

    /**
     * 获取今天开始时间戳
     *
     * @return
     */
    fun todayStartTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.timeZone = TimeZone.getDefault()
        // Clearing hour, minute, second and millisecond on the current time gives today's local
        // midnight.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 获取周开始时间戳
     *
     * @return
     */
    fun weekStartTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.timeZone = TimeZone.getDefault()
        calendar.firstDayOfWeek = Calendar.MONDAY
        // With Monday set as the first day, setting DAY_OF_WEEK to Monday resolves within the
        // current Monday-to-Sunday week, so a Sunday moves back six days rather than forward one.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY // 第一天开始
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 获取昨天开始时间戳
     *
     * @return
     */
    fun yesterdayStartTimestamp(): Long {
        // The offset is 24 * 3600 * 1000 = 86,400,000 ms, which fits in Int, subtracted from
        // today's local midnight.
        return todayStartTimestamp() - 24 * 3600 * 1000
    }

    /**
     * 获取当前周
     *
     * @param date
     * @return
     */
    fun getWeek(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        // Requiring all 7 days in week 1 makes week 1 start on the year's first Monday; days
        // before it count in the last week of the previous year.
        calendar.minimalDaysInFirstWeek = 7
        calendar.time = date
        return calendar[Calendar.WEEK_OF_YEAR]
    }
}
