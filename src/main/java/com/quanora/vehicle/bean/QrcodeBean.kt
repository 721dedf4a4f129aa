/*
 * Data class of four required strings, compared by value across all four.
 */
package com.quanora.vehicle.bean

data class QrcodeBean(
        var zy_describe: String,
        var zy_name: String,
        var zy_type: String,
        var zy_id: String
)
