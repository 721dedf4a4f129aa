package com.quanora.vehicle.api

/**
 * 服务器返回的数据外壳，CallResult 依次读取 status / code / errCode 判断成功与否
 */
class JsonResult<T> {
    var status: Int? = null
    var code: Int? = null
    var errCode: Int? = null
    var message: String? = null
    var msg: String? = null
    var data: T? = null
    var result: T? = null
}
