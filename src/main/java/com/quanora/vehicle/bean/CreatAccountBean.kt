/*
 * Wraps a single accountId string, which is empty by default.
 */
package com.quanora.vehicle.bean

data class CreatAccountBean(
        var accountId: String = ""
)
