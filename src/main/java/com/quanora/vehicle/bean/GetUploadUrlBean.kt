/*
 * Holds a file id, template id and upload URL as non-null strings, each empty by default.
 */
package com.quanora.vehicle.bean

data class GetUploadUrlBean(
    var fileId: String = "",
    var templateId: String = "",
    var uploadUrl: String = ""
)
