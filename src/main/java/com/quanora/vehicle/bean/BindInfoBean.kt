/*
 * Pairs two nested id-and-name records, each defaulting to zero and an empty string.
 */
package com.quanora.vehicle.bean

data class BindInfoBean(
    var bene_code: BeneCode = BeneCode(),
    var ecg_code: EcgCode = EcgCode()
) {
    data class BeneCode(
        var id: Int = 0,
        var name: String = ""
    )

    data class EcgCode(
        var id: Int = 0,
        var name: String = ""
    )
}
