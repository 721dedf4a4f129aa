/*
 * Calls saveChestPainWithJudgment only when the confirmation result is true; false does nothing.
 */
package com.quanora.vehicle.ui.chestpain

internal class SaveOnConfirm(private val activity: ChestPainReduceActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.saveChestPainWithJudgment()
        }
    }
}
