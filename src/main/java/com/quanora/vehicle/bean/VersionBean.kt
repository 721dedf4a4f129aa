/*
 * Holds one version record as a mutable data class whose ten properties are all required.
 */
package com.quanora.vehicle.bean

data class VersionBean(var version_id: Int, var platform: String, var role: Int, var version: String, var flag_num: String
                       , var is_forced: Int, var release_note: String, var download_url: String, var datetime: String,
var is_update: Int
)
