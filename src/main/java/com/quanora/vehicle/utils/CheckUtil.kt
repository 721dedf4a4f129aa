package com.quanora.vehicle.utils

/**
 * Small checks on values the screens show or send.
 */

/** True when the value is present: not null, and for text not blank. */
fun isNotNull(value: Any?): Boolean = when (value) {
    null -> false
    is CharSequence -> value.isNotBlank()
    else -> true
}

/** The same check written on the value: data.isNotNull() */
@JvmName("isNotNullValue")
fun Any?.isNotNull(): Boolean = isNotNull(this)

/** A phone number that can be dialled: 3 to 20 digits, an optional leading + and dashes or spaces between. */
fun isTel(tel: String?): Boolean = !tel.isNullOrBlank() && Regex("^\\+?[0-9][0-9\\- ]{1,18}[0-9]$").matches(tel.trim())

/** The same check written on the number: phoneNum.isTel() */
@JvmName("isTelText")
fun String?.isTel(): Boolean = isTel(this)

/** The text, or "" for null. */
fun orEmptyString(text: String?): String = text ?: ""

/** 1 -> 一, 10 -> 十, 12 -> 十二, 21 -> 二十一 (the numbers the print-out counts with, 0..99). */
fun numberToChinese(number: Int): String {
    val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    if (number < 0 || number > 99) return number.toString()
    if (number < 10) return digits[number]
    val tens = number / 10
    val ones = number % 10
    return (if (tens == 1) "" else digits[tens]) + "十" + (if (ones == 0) "" else digits[ones])
}
