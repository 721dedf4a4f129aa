package com.quanora.vehicle.bean

/**
 * 任务执行后返回的对象
 */
data class ExecuteUrlBean(var shortUrl:String = "",var url:String = "")
