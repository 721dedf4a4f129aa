/*
 * Holds template metadata as strings, each defaulting to empty for no-argument construction.
 */
package com.quanora.vehicle.bean

data class GetBaseInfoBean(
    var createTime: String = "",
    var fileSize: String = "",
    var templateFileStatus: String = "",
    var templateId: String = "",
    var templateName: String = "",
    var updateTime: String = ""
)
