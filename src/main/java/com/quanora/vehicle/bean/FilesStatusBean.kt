/*
 * Nullable file metadata properties, each defaulting to an empty string or zero.
 */
package com.quanora.vehicle.bean

data class  FilesStatusBean(
    var fileId: String? = "",
    var name: String? = "",
    var size: Int? =0,
    var status: Int? = 0,
    var downloadUrl: String? = "",
    var pdfTotalPages: Int? = 0)
