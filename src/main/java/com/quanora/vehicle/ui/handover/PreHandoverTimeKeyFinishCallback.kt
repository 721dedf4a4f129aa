/*
 * Finishes the host activity only when the save dialog reports true; false keeps it open.
 */
package com.quanora.vehicle.ui.handover

internal class PreHandoverTimeKeyFinishCallback internal constructor(
        private val hostActivity: PreHandoverActivity
) : (Boolean) -> Unit {

    override fun invoke(isSave: Boolean) {
        if (isSave) {
            hostActivity.finish()
        }
    }
}
