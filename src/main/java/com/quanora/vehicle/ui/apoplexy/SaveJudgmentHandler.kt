/*
 * Runs saveApoplexyWithJudgment only when confirm is true. False does nothing.
 */
package com.quanora.vehicle.ui.apoplexy

class SaveJudgmentHandler(private val owner: ApoplexyActivity) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm){
            owner.saveApoplexyWithJudgment()
        }
    }

}
