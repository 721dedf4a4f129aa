package com.quanora.vehicle.utils

/**
 * SharePreference 存储数据的作用范围 注解
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PreferencesMode
