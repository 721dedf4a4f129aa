package com.quanora.vehicle.api.interceptor.logging

/**
 * @Description: 日志等级
 */
enum class Level {
    /**
     * Each level logs everything the level before it does, plus more.
     */
    NONE,//No log
    BASIC,//显示 请求/响应
    HEADERS,// 显示 请求/响应 和 请求/响应头
    BODY // 显示 请求/响应 和 请求/响应头和请求/响应体
}
