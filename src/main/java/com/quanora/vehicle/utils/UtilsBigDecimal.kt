/*
 * Does money-style arithmetic on doubles through BigDecimal, cutting results toward zero at a
 * fixed number of decimals. Each call is independent: inputs become BigDecimal, the exact result
 * is computed, then truncated and turned back into a double.
 */
package com.quanora.vehicle.utils

import java.math.BigDecimal
import java.math.RoundingMode

object UtilsBigDecimal {

    /**
     * Scale for every function except the Double mul, which takes its own; truncation drops digits
     * toward zero, so 1.239 gives 1.23 and -1.239 gives -1.23.
     */
    const val DECIMAL_POINT_NUMBER = 2//保留几位小数

    /**
     * 相加
     */
    @JvmStatic
    fun add(d1: Double, d2: Double): Double =
        BigDecimal.valueOf(d1).add(BigDecimal.valueOf(d2))
            .setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()//直接舍去


    /**
     * 相减
     */
    @JvmStatic
    fun sub(d1: Double, d2: Double): Double =
        BigDecimal.valueOf(d1).subtract(BigDecimal.valueOf(d2))
            .setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()//直接舍去

    /**
     * 相乘
     */
    @JvmStatic
    fun mul(d1: Double, d2: Double, decimalPoint: Int): Double =
        BigDecimal.valueOf(d1).multiply(BigDecimal.valueOf(d2))
            .setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()//直接舍去

    /**
     * The fraction is dropped by toInt, so "2.5" times "3" gives 7; text that cannot be parsed
     * throws NumberFormatException.
     */
    @JvmStatic//相乘
    fun mul(d1: String, d2: String): Int =
        BigDecimal(d1).multiply(BigDecimal(d2)).toInt()

    /**
     * 相除
     */
    @JvmStatic
    fun div(d1: Double, d2: Double): Double =
        BigDecimal.valueOf(d1).divide(BigDecimal.valueOf(d2), DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN)
            .setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()//直接舍去

    /**
     * Truncating once after the full sum differs from chaining add: 0.009 three times gives 0.02
     * here, but add(add(0.009, 0.009), 0.009) gives 0.01.
     */
    @JvmStatic//相加多个金额
    fun addThree(d1: Double, d2: Double, d3: Double): Double =
        BigDecimal.valueOf(d1).add(BigDecimal.valueOf(d2)).add(BigDecimal.valueOf(d3))
            .setScale(DECIMAL_POINT_NUMBER, RoundingMode.DOWN).toDouble()//直接舍去

    /**
     * Only the exact empty string counts as zero; blanks or other text still throw
     * NumberFormatException.
     */
    @JvmStatic//相加多个金额，空串按0处理
    fun addThreeString(d1: String, d2: String, d3: String): Double =
        BigDecimal(if (d1 == "") "0.00" else d1).add(BigDecimal(if (d2 == "") "0.00" else d2))
            .add(BigDecimal(if (d3 == "") "0.00" else d3))
            .setScale(DECIMAL_POINT_NUMBER, RoundingMode.DOWN).toDouble()//直接舍去

}
