/*
 * Callback object whose invocation does nothing, used as a no-op.
 */
package com.quanora.vehicle.ui.apoplexy

internal object SelectTimeNoOp2 : () -> Unit {
    override fun invoke() {}
}
