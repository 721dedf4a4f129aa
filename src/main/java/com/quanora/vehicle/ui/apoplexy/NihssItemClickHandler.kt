/*
 * Opens NihssActivity for the tapped row, passing that row's nihss entry from the view model's
 * current scoreInfo together with the stored patient id.
 */
package com.quanora.vehicle.ui.apoplexy

import android.content.Intent
import android.view.View
import com.quanora.vehicle.ui.grade.NihssActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.managerstartactivity.putExtras

class NihssItemClickHandler(private val owner: ApoplexyActivity) : (View, Int) -> Unit {
    override fun invoke(v: View, position: Int) {
        // initDefault runs before prefs is read. The id defaults to 0 when none is stored.
        SpUtil.initDefault(owner.context)
        val patientId = SpUtil.prefs.getInt("patient_id", 0)
        // The id goes out as a string, e.g. 42 becomes "42". The nihss extra is null when
        // scoreInfo, nihss or its list is null.
        owner.startActivity(
            Intent(owner, NihssActivity::class.java).putExtras(
                "isEdit" to false,
                "nihss" to owner.viewModel.scoreInfo.value?.nihss?.list?.get(position),
                "patient_id" to patientId.toString(),
            )
        )
    }

}
