/*
 * Holds a titled, described list of MrsItem records, with each record carrying a nested ItemsJson
 * object; every property defaults to an empty value, so each class can be built with no arguments.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class Mrs(
    var describe: String = "",
    var list: ObservableArrayList<MrsItem> = ObservableArrayList(),
    var title: String = ""
) {
    data class MrsItem(
        var base_type: String = "",
        var create_time: String = "",
        var evaluator: String = "",
        var id: String = "",
        var items_json: ItemsJson = ItemsJson(),
        var patient_id: String = "",
        var result: String = "",
        var score_time: String = "",
        var score_type: String = "",
        var status: String = "",
        var update_time: String = "",
        var value: String = ""
    ) {
        /**
         * items_json is read as a nested object holding only a status string, not as raw text.
         */
        data class ItemsJson(
            var status: String = ""
        )
    }
}
