/*
 * Mutable data holder wrapping a single Boolean, false unless set.
 */
package com.quanora.vehicle.bean

data class SignAuth(
    var data: Boolean = false
)
