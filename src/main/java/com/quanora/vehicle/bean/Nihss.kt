/*
 * Holds a titled, described list of score records, each with identifiers, times, result fields and
 * a nested items object; all fields default to empty.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

data class Nihss(
    var describe: String = "",
    var list: ObservableArrayList<NihssItem> = ObservableArrayList(),
    var title: String = ""
): Serializable {
    /**
     * Java serialization of this record succeeds only if the NihssAddBean.ItemsJson type is
     * Serializable as well.
     */
    data class NihssItem(
        var base_type: String = "",
        var create_time: String = "",
        var evaluator: String = "",
        var id: String = "",
        var items_json: NihssAddBean.ItemsJson = NihssAddBean.ItemsJson(),
        var patient_id: String = "",
        var result: String = "",
        var score_time: String = "",
        var score_type: String = "",
        var status: String = "",
        var update_time: String = "",
        var value: String = ""
    ): Serializable
}
