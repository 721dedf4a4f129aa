/*
 * Holds a nullable list of documents, each with a nullable id, name and URL.
 */
package com.quanora.vehicle.bean

/**
 * 认证资料文件Bean
 */
data class AuthFilesBean(
    var docs: List<Doc>? = emptyList()
) {
    data class Doc(
        var fileId: String? = "",
        var fileName: String? = "",
        var fileUrl: String? = ""
    )
}
