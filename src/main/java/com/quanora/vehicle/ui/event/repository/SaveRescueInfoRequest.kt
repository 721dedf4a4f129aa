/*
 * Holds an already-built OkHttp request body; invoking the object inside a coroutine sends it
 * through repository.api.saveRescueInfo.
 */
package com.quanora.vehicle.ui.event.repository

import okhttp3.RequestBody

internal class SaveRescueInfoRequest internal constructor(
    private val repository: EventRepository,
    private val body: RequestBody
) {
    internal suspend operator fun invoke() = repository.api.saveRescueInfo(body)
}
