/*
 * Simple id and text pair, both non-null strings with no defaults.
 */
package com.quanora.vehicle.bean

data class SelectBean(
    var id: String,
    var text: String,
)
