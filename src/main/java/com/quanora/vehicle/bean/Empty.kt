package com.quanora.vehicle.bean

/**
 * 空实体
 */
class Empty
