/*
 * Holds a download URL, file id and file name, each empty by default.
 */
package com.quanora.vehicle.bean

data class CreateByTemplateBean(
        var downloadUrl: String = "",
        var fileId: String = "",
        var fileName: String = ""
)
