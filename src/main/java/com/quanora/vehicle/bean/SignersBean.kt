/*
 * Carries a list of signers, each a mutable record of order, status, account ids, names and
 * real-name flags, defaulting to an empty list.
 */
package com.quanora.vehicle.bean

data class SignersBean(
    var signers: List<Signer> = listOf()
) {
    /**
     * Int codes default to 0, strings to empty and flags to false, so a Signer can be built with
     * no arguments.
     */
    data class Signer(
        var signOrder: Int = 0,
        var signStatus: Int = 0,
        var signerAccountId: String = "",
        var signerAuthorizedAccountId: String = "",
        var signerAuthorizedAccountName: String = "",
        var signerAuthorizedAccountRealName: Boolean = false,
        var signerAuthorizedAccountType: Int = 0,
        var signerName: String = "",
        var signerRealName: Boolean = false
    )
}
