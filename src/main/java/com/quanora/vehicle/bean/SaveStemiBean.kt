package com.quanora.vehicle.bean

/**
 *StemiBean
 */
data class SaveStemiBean (
    var isAppropriate: Int = 0//是否可溶  1可溶 2不可溶
)
