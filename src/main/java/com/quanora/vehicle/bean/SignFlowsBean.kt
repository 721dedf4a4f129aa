/*
 * Holds one signing flow's fields as a mutable data class where every property has a default, so
 * an instance can be built empty and filled later.
 */
package com.quanora.vehicle.bean

data class SignFlowsBean(
    var appId: String="",
    var autoArchive: Boolean = false,
    var businessScene: String="",
    var configInfo: ConfigInfo= ConfigInfo(),
    var contractRemind: Int=0,
    var contractValidity: Long=0,
    var flowDesc: String="",
    var flowEndTime: Long=0,
    var flowId: String="",
    var flowStartTime: Long=0,
    var flowStatus: Int=0,
    var initiatorAccountId: String="",
    var initiatorAuthorizedAccountId: String="",
    var signValidity: Long=0
) {
    /**
     * Four string settings, all empty by default; each SignFlowsBean built without a configInfo
     * gets its own new instance.
     */
    data class ConfigInfo(
        var noticeDeveloperUrl: String="",
        var noticeType: String="",
        var redirectUrl: String="",
        var signPlatform: String=""
    )
}
