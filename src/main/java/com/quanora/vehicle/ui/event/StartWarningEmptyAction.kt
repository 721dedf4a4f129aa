/*
 * Serves as a shared no-op string callback for callers that must supply one.
 */
package com.quanora.vehicle.ui.event

internal object StartWarningEmptyAction : (String) -> Unit {
    override fun invoke(it: String) {}
}
