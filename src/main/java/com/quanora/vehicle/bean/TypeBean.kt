/*
 * Holds four lists of id and name pairs as ObservableArrayList, so data binding observers see
 * entries added or removed.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

data class TypeBean (
    var id_type: ObservableArrayList<IdType> = ObservableArrayList(),
    var dispatch_result_type: ObservableArrayList<DispatchResultType> = ObservableArrayList(),
    var contact_type: ObservableArrayList<ContactType> = ObservableArrayList(),
    var illness_level_type: ObservableArrayList<IllnessLevelType> = ObservableArrayList()
) {
    /**
     * The four nested types have the same shape but stay distinct, so each list accepts only its
     * own kind.
     */
    data class IdType(var type_id: Int = 0, var type_name: String = "")
    data class DispatchResultType(var type_id: Int = 0, var type_name: String = "")
    data class ContactType(var type_id: Int = 0, var type_name: String = "")
    data class IllnessLevelType(var type_id: Int = 0, var type_name: String = "")
}
