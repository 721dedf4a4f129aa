/*
 * Adds an MD5 helper for strings: it hashes the UTF-8 bytes, converts the digest with
 * BytesUtils.bytesToHexString, and returns an empty string if MD5 is unavailable.
 */
package com.vallerex.extentions

import com.vallerex.utils.BytesUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 字符串转换为md5
 */
fun String.toMD5(): String {
  return try {
    val digest = MessageDigest.getInstance("MD5")
    digest.update(this.toByteArray())
    val messageDigest = digest.digest()
    BytesUtils.bytesToHexString(messageDigest)
  } catch (e: NoSuchAlgorithmException) {
    ""
  }

}
