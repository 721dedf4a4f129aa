/*
 * Serializable, mutable pair of credential type and name strings with defaults.
 */
package com.quanora.vehicle.bean

import java.io.Serializable

data class CredentialTypeBean(
    var credential_type: String = "0",
    var credential_name: String = ""
) : Serializable
