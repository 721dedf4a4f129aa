/*
 * Opens MrsActivity for the tapped row, reading its score from the bean captured at construction
 * rather than from the view model.
 */
package com.quanora.vehicle.ui.apoplexy

import android.content.Intent
import android.view.View
import com.quanora.vehicle.bean.ApoplexyScoreBean
import com.quanora.vehicle.ui.grade.MrsActivity
import com.quanora.vehicle.utils.managerstartactivity.putExtras

class MrsItemClickHandler(private val owner: ApoplexyActivity,private val bean: ApoplexyScoreBean) : (View, Int) -> Unit {
    override fun invoke(v: View, position: Int) {
        // isEdit is false, so the screen opens without editing. If mrs or its list is null, the
        // score extra is null.
        owner.startActivity(
            Intent(owner, MrsActivity::class.java).putExtras(
                "isEdit" to false,
                "score" to bean.mrs?.list?.get(position)?.value,
            )
        )
    }

}
