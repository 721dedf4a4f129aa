/*
 * Declares an IOException subtype that requires both a message and a cause.
 */
package com.quanora.vehicle.api.interceptor

import java.io.IOException

/**
 *@desc 封装io异常
 */
class IOExceptionWrapper : IOException {

    constructor(message: String, cause: Throwable) : super(message, cause)
}
