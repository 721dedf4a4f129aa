/*
 * Mutable request body describing one file to upload, with defaults for every field.
 */
package com.quanora.vehicle.bean.body

data class GetUploadUrlBody(
    //文件MD5
    var contentMd5: String = "",
    //文件类型
    var contentType: String = "",
    //是否需要转PDF
    var convert2Pdf: Boolean = false,
    //文件名称
    var fileName: String = "",
    //文件大小
    var fileSize: Long = 0
)
