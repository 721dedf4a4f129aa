/*
 * Groups name/value entries, each with a formatter label, alongside a list of label strings; both
 * lists are observable, so data binding sees when elements are added or removed.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class GetSexDataBean(
    var data: ObservableArrayList<Data>? = ObservableArrayList(),
    var dataLabel: ObservableArrayList<String>? = ObservableArrayList()
) {
    data class Data(
        var name: String? = "",
        var value: String? = "0",
        var label: Label? = Label()
    ) {
        data class Label(
            var formatter: String? = ""
        )
    }
}
