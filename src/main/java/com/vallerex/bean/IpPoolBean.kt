package com.vallerex.bean

/** one decode server address; lower priority is tried first */
data class IpPoolBean(val ip: String, val port: Int, val priority: Int) {
    var isCanUse: Boolean = true
    var lastUseTime: Long = 0L
}
