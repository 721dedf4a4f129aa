/*
 * Holds serializable score data in three groups: a list of injury entries, one TI record and one
 * GCS record, with string fields that default to empty.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * iss_info is an ObservableArrayList, so data-binding views see added and removed entries; ti_info
 * and gcs_info are nullable but start as empty objects.
 */
data class NewScoreInfoBean(
    var iss_info: ObservableArrayList<IssInfo> = ObservableArrayList<IssInfo>(),
    var ti_info: TiInfo? = TiInfo(),
    var gcs_info: GcsInfo? = GcsInfo(),
) : Serializable {
    /**
     * Nested classes implement Serializable too, since serializing the outer bean serializes them.
     */
    data class IssInfo(
        var id: String? = "",
        var type: String? = "",
        var iss_count: String? = "",//	损伤项数
        var ais_count: String? = "",//	ais总分（iss分数）
        var time: String? = "",//	损伤持续时间（天）
        var result: String? = ""//	结果
    ) : Serializable

    /**
     * Counts and times are strings, so any numeric parsing is left to callers.
     */
    data class TiInfo(
        var count: String? = "",//	ti指数
        var time: String? = "",//	时间
        var result: String? = ""//	结果
    ) : Serializable

    data class GcsInfo(
        var count: String? = "",//	gcs指数
        var time: String? = "",//	时间
        var result: String? = ""//	结果
    ) : Serializable
}
