package com.vallerex.bean

/**
 * A JSON line of the decode server, read with JsonUtils.gson. code "00" (or "0") is success;
 * data is the TEA-encoded block for the card, or one of the card objects is filled.
 */
class ResultSocketData(
    val type: String? = null,
    val msg: String = "",
    val code: String = "",
    val data: String? = null,
    val token: String? = null,
    val requestId: String? = null,
    val idCard: IdCardBean? = null,
    val gatCard: GatCardBean? = null,
    val yjzNewCard: YjzNewCardBean? = null,
    val yjzOldCard: YjzOldCardBean? = null,
) {
    fun isSuccess(): Boolean = code == "00" || code == "0"

    fun isTokenExpired(): Boolean = code == "401" || isTokenExpired(msg)
}

/** resident ID card; image is the portrait (wlt or bmp bytes, base64 in JSON) */
class IdCardBean(
    val name: String = "", val sex: String = "", val nation: String = "", val birthday: String = "",
    val address: String = "", val id: String = "", val issue: String = "", val startDate: String = "",
    val endDate: String = "", val image: ByteArray? = null,
)

/** Hong Kong / Macau / Taiwan residence permit */
class GatCardBean(
    val name: String = "", val sex: String = "", val nation: String = "", val birthday: String = "",
    val address: String = "", val id: String = "", val issue: String = "", val startDate: String = "",
    val endDate: String = "", val image: ByteArray? = null, val cardType: String = "",
    val passCheckId: String = "", val issuesNumber: String = "",
)

/** foreign permanent resident ID card, 2023 version */
class YjzNewCardBean(
    val nameChinese: String = "", val nameEnglish: String = "", val nameEnglishAdd: String = "",
    val sex: String = "", val birthday: String = "", val nationlity: String = "", val id: String = "",
    val startDate: String = "", val endDate: String = "", val historicalNumber: String = "",
    val renewalNumber: String = "", val cardType: String = "", val image: ByteArray? = null,
)

/** foreign permanent resident ID card, 2017 version */
class YjzOldCardBean(
    val nameChinese: String = "", val nameEnglish: String = "", val sex: String = "", val birthday: String = "",
    val nationlity: String = "", val id: String = "", val issue: String = "", val startDate: String = "",
    val endDate: String = "", val cardType: String = "", val cardVersion: String = "", val image: ByteArray? = null,
)

/** the server's message says its token is no longer valid */
fun isTokenExpired(msg: String?): Boolean =
    msg != null && (msg.contains("token", true) || msg.contains("凭证")) &&
        (msg.contains("过期") || msg.contains("失效") || msg.contains("expire", true) || msg.contains("invalid", true))

/** the server's message says it is busy */
fun isBusy(msg: String?): Boolean = msg != null && (msg.contains("繁忙") || msg.contains("busy", true))

/** the server's message says the step timed out */
fun isOutTime(msg: String?): Boolean = msg != null && (msg.contains("超时") || msg.contains("timeout", true))

@JvmName("isTokenExpiredExt")
fun String?.isTokenExpired(): Boolean = isTokenExpired(this)

@JvmName("isBusyExt")
fun String?.isBusy(): Boolean = isBusy(this)

@JvmName("isOutTimeExt")
fun String?.isOutTime(): Boolean = isOutTime(this)
