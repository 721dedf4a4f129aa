/*
 * Holds the face recognition request body as a mutable data class. The nested ConfigParams,
 * ContextInfo and IndivInfo objects all start from defaults, so an instance can be built with no
 * arguments and then filled in field by field.
 */
package com.quanora.vehicle.bean.body

import androidx.databinding.ObservableArrayList

/**
 * Every parameter has a default. availableAuthTypes is an ObservableArrayList, so data-binding
 * listeners see changes to its contents.
 */
data class FaceBody(
    //人脸识别类型
    var authType: String = "PSN_FACEAUTH_BYURL",
    //可用认证类型列表
    var availableAuthTypes: ObservableArrayList<String> = ObservableArrayList(),
    //配置参数
    var configParams: ConfigParams = ConfigParams(),
    //场景信息
    var contextInfo: ContextInfo = ContextInfo(),
    //身份信息
    var indivInfo: IndivInfo = IndivInfo(),
    //是否重做
    var repeatIdentity: Boolean = false) {


    data class ConfigParams(
        var indivUneditableInfo: List<String> = listOf()
    )

    data class ContextInfo(
        //业务标志
        var contextId: String = "",
        //通知地址
        var notifyUrl: String = "",
        //当前域信息
        var origin: String = "",
        //重定向地址
        var redirectUrl: String = "",
        //是否显示结果页
        var showResultPage: Boolean = false
    )

    /**
     * All identity fields default to empty strings rather than null.
     */
    data class IndivInfo(
        //银行卡号
        var bankCardNo: String = "",
        //证件号
        var certNo: String = "",
        //证件类型
        var certType: String = "",
        //手机号码
        var mobileNo: String = "",
        //姓名
        var name: String = "",
        //国籍
        var nationality: String = ""
    )

}
