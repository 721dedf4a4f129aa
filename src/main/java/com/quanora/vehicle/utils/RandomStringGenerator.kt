/*
 * Produces a random string of the given length from the 62 Latin letters and digits, drawing each
 * character independently from one shared SecureRandom.
 */
package com.quanora.vehicle.utils

import java.security.SecureRandom

/**
 * 随机字符串（字母与数字）
 */
object RandomStringGenerator {

    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    @JvmStatic
    fun generate(length: Int): String {
        val sb = StringBuilder(length)
        repeat(length) { sb.append(CHARS[random.nextInt(CHARS.length)]) }
        return sb.toString()
    }
}
