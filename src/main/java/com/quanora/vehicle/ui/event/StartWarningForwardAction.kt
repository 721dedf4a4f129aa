/*
 * Wraps back as a named object and forwards each string unchanged.
 */
package com.quanora.vehicle.ui.event

internal class StartWarningForwardAction(
    private val back: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        back(it)
    }
}
