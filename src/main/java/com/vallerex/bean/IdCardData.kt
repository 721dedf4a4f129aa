package com.vallerex.bean

import android.graphics.Bitmap

/**
 * One decoded identity document (ID card, HK/Macau/Taiwan residence permit, foreign permanent
 * resident card). Readers fill it positionally (text fields may come as null from the card
 * layout, they are kept as ""), the socket decoder by name; bitmap, uuid, dn, requestId and
 * distime are set after decoding.
 */
class IdCardData(
    address: String? = "",
    birthday: String? = "",
    dn: String? = "",
    endDate: String? = "",
    id: String? = "",
    imageByteArray: ByteArray? = null,
    issue: String? = "",
    reserved: String? = "",
    name: String? = "",
    nation: String? = "",
    sex: String? = "",
    startDate: String? = "",
    code: Int = 0,
    uuid: String? = "",
    cardType: String? = "",
    historicalNumber: String? = "",
    nameEnglish: String? = "",
    nameChinese: String? = "",
    nameEnglishAdd: String? = "",
    issuesNumberSimply: String? = "",
    nationlity: String? = "",
    cardVersion: String? = "",
    passCheckId: String? = "",
    issuesNumber: String? = "",
) {
    var address: String = address ?: ""
    var birthday: String = birthday ?: ""
    var dn: String = dn ?: ""
    var endDate: String = endDate ?: ""
    var id: String = id ?: ""
    var image: ByteArray? = imageByteArray
    var issue: String = issue ?: ""
    var reserved: String = reserved ?: ""
    /** fingerprint data of the card (SAM readers), empty when none */
    var fingerprint: ByteArray = ByteArray(0)
    var name: String = name ?: ""
    var nation: String = nation ?: ""
    var sex: String = sex ?: ""
    var startDate: String = startDate ?: ""
    /** card kind, one of the StatusCode.CARD_* codes */
    var type: Int = code
    var uuid: String = uuid ?: ""
    var cardType: String = cardType ?: ""
    var historicalNumber: String = historicalNumber ?: ""
    var nameEnglish: String = nameEnglish ?: ""
    var nameChinese: String = nameChinese ?: ""
    var nameEnglishAdd: String = nameEnglishAdd ?: ""
    var issuesNumberSimply: String = issuesNumberSimply ?: ""
    var nationlity: String = nationlity ?: ""
    var cardVersion: String = cardVersion ?: ""
    var passCheckId: String = passCheckId ?: ""
    var issuesNumber: String = issuesNumber ?: ""

    /** portrait decoded from image; not serialized */
    @Transient
    var bitmap: Bitmap? = null
    var requestId: String? = null
    /** read time in ms */
    var distime: Long = 0

    override fun toString(): String =
        "IdCardData(name=$name, sex=$sex, nation=$nation, birthday=$birthday, address=$address, id=$id, " +
            "issue=$issue, startDate=$startDate, endDate=$endDate, type=$type, cardType=$cardType)"
}
