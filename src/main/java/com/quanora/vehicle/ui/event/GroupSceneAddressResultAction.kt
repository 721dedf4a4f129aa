/*
 * Receives the Intent returned to a GhostFragment, copies the address extras into the jz_address
 * of the time record and saves it with type 3. The helper fragment is removed afterwards in every
 * case, including when no data came back.
 */
package com.quanora.vehicle.ui.event

import android.app.Activity
import android.content.Intent
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.managerstartactivity.GhostFragment
import kotlin.jvm.internal.Lambda

class GroupSceneAddressResultAction(private val activity: Activity, private val fragment: GhostFragment, private val groupActivity: GroupActivity) :
    Lambda<Unit>(1),
    Function1<Intent?, Unit> {
    override fun invoke(data: Intent?) {
        //如果是刚刚成功返回，则取出返回结果
        if (data != null) {
            // Each field is written only if the record and its jz_address exist; a missing extra
            // is stored as the text "null" by toString().
            groupActivity.viewModel.getTimeRecord.value?.jz_address?.location_type =
                "1"

            groupActivity.viewModel.getTimeRecord.value?.jz_address?.address =
                data.getStringExtra("search_location").toString()

            groupActivity.viewModel.getTimeRecord.value?.jz_address?.province =
                data.getStringExtra("province").toString()

            groupActivity.viewModel.getTimeRecord.value?.jz_address?.city =
                data.getStringExtra("city").toString()

            groupActivity.viewModel.getTimeRecord.value?.jz_address?.district =
                data.getStringExtra("district").toString()

            groupActivity.viewModel.saveTimeRecord(3, true)
        }

        // commitAllowingStateLoss lets the removal go through even after the activity state has
        // been saved.
        activity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
