/*
 * Holds one patient's scale score entry; each field is nullable but starts non-null.
 */
package com.quanora.vehicle.bean

/**
 *MrsSoore
 */
data class SaveMrsSoore (
    var base_type: String? = "",//（发病-发病；入院-入院）
    var evaluator: String? = "",
    var items_json: ItemsJson? = ItemsJson(),
    var patient_id: String? = "",
    var result: String? = "",
    var score_type: String? = "",//（3 mRC ；2  mRS）（基础-base 6天后-after；3个月后-3_month）

    var value: String? = ""//分值
){
    /**
     * Nested holder for the single status value.
     */
    data class ItemsJson(
        var status: String? = ""
    )
}
