/*
 * Data holder for a seal template's file key, seal id, URL and dimensions.
 */
package com.quanora.vehicle.bean

data class PersonalTemplateBean(
    var fileKey: String = "",
    var height: Int = 0,
    var sealId: String = "",
    var url: String = "",
    var width: Int = 0
)
