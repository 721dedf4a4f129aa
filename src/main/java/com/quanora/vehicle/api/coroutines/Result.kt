/*
 * Describes a request outcome as a status string plus an optional response, a code that defaults
 * to 0 and an optional message.
 */
package com.quanora.vehicle.api.coroutines

/**
 * 网络请求结果：status 为 Success / Failure / OutTime / Loading，response 为返回的数据
 */
class Result<T>(
    val status: String,
    val response: T? = null,
    val code: Int = 0,
    val message: String? = null
) {

    object Status {
        const val Success = "Success"
        const val Failure = "Failure"
        const val OutTime = "OutTime"
        const val Loading = "Loading"
    }

    /**
     * Lets callers write Result.Success as well as Result.Status.Success; both hold the same
     * strings.
     */
    companion object {
        const val Success = Status.Success
        const val Failure = Status.Failure
        const val OutTime = Status.OutTime
        const val Loading = Status.Loading

        const val DATA_ERROR = -2
    }
}
