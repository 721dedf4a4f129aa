package com.quanora.vehicle.base

/**
 * Marks a [BaseRepository] property of a [BaseViewModel]: [BaseViewModel.initOwner] hands the
 * screen's LifecycleOwner to it through [BaseRepository.init].
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class InjectOwner
