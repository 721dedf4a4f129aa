/*
 * Wraps a single string field, empty by default, in a data class.
 */
package com.quanora.vehicle.bean

data class AutoCrfPostBean2(
    var content: String = ""
)
