/*
 * Groups named integer items under a type and name, in an ObservableArrayList so data-binding
 * observers see additions and removals.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class TiGcsBean(
    var type: String,
    var data: ObservableArrayList<TiGcsItemBean>,
    var name: String
) {
    /**
     * Name and value must always be given; key may also be null.
     */
    data class TiGcsItemBean(
        var is_show_text: String = "",
        var key : String?="",
        var name: String,
        var value: Int
    )
}
