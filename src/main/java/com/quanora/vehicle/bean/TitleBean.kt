/*
 * Pairs a required title with a nullable selection flag defaulting to false.
 */
package com.quanora.vehicle.bean

data class TitleBean(
    var title: String,
    var isSelect: Boolean? = false
)
