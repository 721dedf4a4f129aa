/*
 * Forwards both int arguments unchanged, in the same order, to activity.deleteTime.
 */
package com.quanora.vehicle.ui.chestpain

internal class DeleteTimeClick(private val activity: ChestPainReduceActivity) :
    Function2<Int,Int, Unit> {

    override fun invoke(p1: Int, p2: Int) {
        activity.deleteTime(p1, p2)
    }
}
