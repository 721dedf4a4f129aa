package com.quanora.vehicle.ui.event.repository

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.kinit.Components

/**
 * Resolves the [CommonUrl] registered under [name] in the component registry.
 */
class EventRepositoryApiProvider(
    private val name: String
) : () -> CommonUrl {
    override fun invoke(): CommonUrl {
        // A missing entry, or one that is not a CommonUrl, makes this cast throw instead of
        // yielding null.
        return Components.entry[name] as CommonUrl
    }
}
