/*
 * Finishes the host activity only when the save dialog reports true; false keeps the page open.
 */
package com.quanora.vehicle.ui.handover

internal class ApoplexyPreHandoverWarningKeyFinishCallback internal constructor(
        private val hostActivity: ApoplexyPreHandoverActivity
) : (Boolean) -> Unit {

    override fun invoke(isSave: Boolean) {
        if (isSave) {
            hostActivity.finish()
        }
    }
}
