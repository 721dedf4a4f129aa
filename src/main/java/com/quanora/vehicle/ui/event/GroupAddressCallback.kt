/*
 * Receives address, province, city and district strings and writes them into the jz_address of the
 * view model's current time record. It then republishes that record and saves it with step 3.
 */
package com.quanora.vehicle.ui.event

class GroupAddressCallback(private val groupActivity: GroupActivity) :
    (String, String, String, String) -> Unit {
    override fun invoke(
        address: String,
        province: String,
        city: String,
        district: String
    ) {
        // Each write uses safe calls, so a null record or jz_address skips the writes while the
        // post and save below still run.
        groupActivity.viewModel.getTimeRecord.value?.jz_address?.address = address
        groupActivity.viewModel.getTimeRecord.value?.jz_address?.province = province
        groupActivity.viewModel.getTimeRecord.value?.jz_address?.city = city
        groupActivity.viewModel.getTimeRecord.value?.jz_address?.district = district
        // Re-posting the same mutated object makes observers see the new address parts; postValue
        // may be called from any thread.
        groupActivity.viewModel.getTimeRecord.postValue(groupActivity.viewModel.getTimeRecord.value)
        groupActivity.viewModel.saveTimeRecord(3, true)
    }

}
