/*
 * Data class carrying one mutable flow identifier string, with a default.
 */
package com.quanora.vehicle.bean

data class CreateFlowOneStepBean(
    var flowId: String = ""
)
