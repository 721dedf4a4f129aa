/*
 * Writes a picked timestamp into one time field of the activity's chest pain record, chosen by the
 * id given at construction, and then republishes the record. Ids 1 to 16 map onto fields such as
 * attack, death, CPR, defibrillation, consent and RS times. Id 1 also updates a date-only copy of
 * the attack time. Each field holds the text that getTime makes from the Long.
 */
package com.quanora.vehicle.ui.chestpain

import com.quanora.vehicle.utils.getTime

/**
 * Describe: 时间选择
 */
internal class ChestPainTimeSelected(
    private val id: Int,
    private val activity: ChestPainReduceActivity
) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        // Ids outside 1..16 set nothing, but the record is still re-posted below.
        when (id) {
            1 -> { // 发病时间
                activity.viewModel.chestPainInfo.value?.attack_time = getTime(it)
                // Keeps the text before the first space of the stored attack time, or the whole
                // text if it has no space; with no record loaded this becomes null.
                activity.viewModel.attackTimeNoMin.value =
                    activity.viewModel.chestPainInfo.value?.attack_time?.substringBefore(" ")
            }
            2 -> { // 死亡时间
                activity.viewModel.chestPainInfo.value?.die_time = getTime(it)
            }
            3 -> { // 止血时间
                activity.viewModel.chestPainInfo.value?.hemostasis_time = getTime(it)
            }
            4 -> { // 开始CPR时间
                activity.viewModel.chestPainInfo.value?.start_cpr_time = getTime(it)
            }
            5 -> {  // 体外起搏时间
                activity.viewModel.chestPainInfo.value?.external_pacing_time = getTime(it)
            }
            6 -> { // 第一次电除颤
                activity.viewModel.chestPainInfo.value?.first_defibrillation_time = getTime(it)
            }
            7 -> { // 第二次电除颤
                activity.viewModel.chestPainInfo.value?.second_defibrillation_time = getTime(it)
            }
            8 -> { // 第三次电除颤
                activity.viewModel.chestPainInfo.value?.third_defibrillation_time = getTime(it)
            }
            9 -> { // 结束CPR时间
                activity.viewModel.chestPainInfo.value?.end_cpr_time = getTime(it)
            }
            10 -> { // 第一接触医学时间
                activity.viewModel.chestPainInfo.value?.first_medical_contact_time = getTime(it)
            }
            11 -> { // 获得知情同意书时间
                activity.viewModel.chestPainInfo.value?.get_informed_consent_form = getTime(it)
            }
            12 -> { // 签署知情同意书时间
                activity.viewModel.chestPainInfo.value?.signed_informed_consent_form = getTime(it)
            }
            13 -> { // RS 开始时间
                activity.viewModel.chestPainInfo.value?.rs_start_time = getTime(it)
            }
            14 -> { // RS结束时间
                activity.viewModel.chestPainInfo.value?.rs_end_time = getTime(it)
            }
            15 -> { // RS 造影时间
                activity.viewModel.chestPainInfo.value?.rs_zaoying_time = getTime(it)
            }
            16 -> { // PCI 手术时间
                activity.viewModel.chestPainInfo.value?.pci_shoushu_time = getTime(it)
            }
        }
        // The fields are changed in place on the same object, so re-posting it is what notifies
        // observers; postValue delivers on the main thread later, so observers may not see the
        // change at once.
        activity.viewModel.chestPainInfo.postValue(activity.viewModel.chestPainInfo.value)
    }
}
