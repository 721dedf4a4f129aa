/*
 * Zero-argument callback that does nothing, shared as a single object instance.
 */
package com.quanora.vehicle.ui.event

import kotlin.jvm.internal.Lambda

internal object GroupNoOpAction : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
    }
}
