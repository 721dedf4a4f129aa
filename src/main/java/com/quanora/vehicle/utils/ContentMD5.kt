/*
 * Hashes the UTF-8 bytes; %02x keeps leading zeros, so every byte gives two hex characters.
 */
package com.quanora.vehicle.utils

import java.security.MessageDigest

/**
 * MD5 摘要（32 位小写十六进制）
 */
object ContentMD5 {

    @JvmStatic
    fun md5(content: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
