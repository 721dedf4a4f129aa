/*
 * Empty no-op callback; invoking it has no effect at all.
 */
package com.quanora.vehicle.ui.apoplexy

internal object SelectTimeNoOp3 : () -> Unit {
    override fun invoke() {}
}
