/*
 * Carries one flow's details, nested person and organization records included. Every field has a
 * default, so an empty instance needs no arguments. It is not a data class, so equality compares
 * references.
 */
package com.quanora.vehicle.bean

class FaceDetailBean(
    var authType:String = "",
    var endTime:Long = 0,
    var flowId:String = "",
    var indivInfo:IndivInfo = IndivInfo(),
    var objectType:String = "",
    var organInfo:OrganInfo = OrganInfo(),
    var startTime:Long = 0,
    var status:String = "",
){
    /**
     * Person record with all fields defaulting to empty strings, so an unset section is never
     * null.
     */
    data class IndivInfo(
        var accountId:String = "",
        var bankCardNo:String = "",
        var certNo:String = "",
        var certType:String = "",
        var facePhotoUrl:String = "",
        var mobileNo:String = "",
        var name:String = "",
        var nationality:String = ""
    )

    /**
     * Organization record with the same empty-string defaults.
     */
    data class OrganInfo(
        var accountId:String = "",
        var certNo:String = "",
        var certType:String = "",
        var legalRepCertNo:String = "",
        var legalRepCertType:String = "",
        var legalRepName:String = "",
        var legalRepNationality:String = "",
        var name:String = "",
    )

}
