/*
 * Mutable data class whose six string fields all default to empty strings.
 */
package com.quanora.vehicle.bean.body

data class CreateAccountBody(
    var email: String = "",
    var idNumber: String = "",
    var idType: String = "",
    var mobile: String = "",
    var name: String = "",
    var thirdPartyUserId: String = "",
)
