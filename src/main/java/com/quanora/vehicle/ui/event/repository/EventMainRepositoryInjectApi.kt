/*
 * Supplies a CommonUrl on demand by looking up its name in Components.entry.
 */
package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.kinit.Components

class EventMainRepositoryInjectApi(
    private val name: String
) :
    () -> CommonUrl {
    /**
     * The lookup runs again on every call, and the cast throws if the stored entry is not a
     * CommonUrl.
     */
    override fun invoke(): CommonUrl = Components.entry.get(name) as CommonUrl
}
