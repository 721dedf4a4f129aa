/*
 * Resolves a CommonUrl from Components.entry by name on every invocation rather than at
 * construction, and the cast throws if the stored value is not a CommonUrl.
 */
package com.quanora.vehicle.ui.main.repository

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.kinit.Components

class MainRepositoryInjectLambda(private val name: String) : () -> CommonUrl {
    override fun invoke(): CommonUrl {
        return Components.entry[name] as CommonUrl
    }
}
