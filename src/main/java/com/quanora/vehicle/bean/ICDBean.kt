package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 * @param count Int
 * @param list List<ICD10List>
 * @param page Int
 * @param row Int
 * @param total_page Int
 */
data class ICDBean(
    var count: Int = 0,
    var list: ObservableArrayList<ICD10List> = ObservableArrayList(),
    var page: Int = 0,
    var row: Int = 0,
    var total_page: Int = 0
)
