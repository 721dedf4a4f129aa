/*
 * Holds a token, its refresh token and its expiry, all as text.
 */
package com.quanora.vehicle.bean

data class AccessToken(
    var expiresIn: String = "",
    var refreshToken: String = "",
    var token: String = "")
