package com.quanora.vehicle.bean

import java.io.Serializable

/**
 * Config must stay Serializable too, or serializing this bean throws NotSerializableException.
 */
data class PbkConfigBean(
    var config: Config = Config(),
    var time: Long = 0
) : Serializable {
    data class Config(
        var F1: Int = 0,
        var F2: Int = 0,
        var F3: Int = 0,
        var F4: Int = 0
    ) : Serializable
}
