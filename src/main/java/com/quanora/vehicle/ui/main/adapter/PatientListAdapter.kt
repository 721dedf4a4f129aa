/*
 * Binds each patient list entry into a row. It sets the bean and the adapter itself on the
 * binding, logs the item as JSON, and builds an age text from years, months and days. It also maps
 * injury_level to a label and background on the illness level view. ageComplete is one shared
 * field rewritten on every bind, so it reflects only the last row bound.
 */
package com.quanora.vehicle.ui.main.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.AutoLoadAdapter
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.bean.PatientListBean
import com.quanora.vehicle.databinding.ItemPatientListBinding

class PatientListAdapter(context: Context, data: ObservableArrayList<PatientListBean>) :
    AutoLoadAdapter<PatientListBean, ItemPatientListBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_patient_list
    }

    var ageComplete = ""
    override fun bindItems(
        binding: ItemPatientListBinding?,
        item: PatientListBean,
        position: Int
    ) {
        binding?.let {
            // Hands this adapter to the layout's binding so that layout expressions can refer to
            // it.
            it.adapter = this
            it.bean = item
            // Logs at error level with the full JSON of the item each time a row is bound.
            LogUtils.e("TAG", "item = " + item.toJson())
            // Each of the three parts is dropped when it is empty or "0", and otherwise gets its
            // unit suffix. For example, age "0", age_month "6" and age_day "" give "6月". No commas
            // are placed between the parts.
            ageComplete = (if (item.age.isEmpty()) {
                ""
            } else {
                if (item.age == "0") {
                    ""
                } else {
                    item.age + "岁"
                }

            }
                    ) + (if (item.age_month.isEmpty()) {
                ""
            } else {
                if (item.age_month == "0") {
                    ""
                } else {
                    item.age_month + "月"
                }
            }
                    ) + (if (item.age_day.isEmpty()) {
                ""
            } else {
                if (item.age_day == "0") {
                    ""
                } else {
                    item.age_day + "天"
                }
            })
            // When all three parts come out empty, the view shows the fixed 年龄 text instead of
            // staying blank.
            it.tvAge.text = if (ageComplete.contentEquals("")) {
                "年龄"
            } else {
                ageComplete
            }

            // Only levels "1" to "5" set text and background. Any other value clears both.
            when (item.injury_level) {
                "5" -> {
                    it.tvIllnessLevel.text = context.getString(R.string.dead)
                    it.tvIllnessLevel.background =
                        context.getDrawable(R.drawable.bg_dead_radius5)
                }
                "4" -> {
                    it.tvIllnessLevel.text = context.getString(R.string.endangered)
                    it.tvIllnessLevel.background =
                        context.getDrawable(R.drawable.bg_injury_level_endangered)
                }
                "3" -> {
                    it.tvIllnessLevel.text = context.getString(R.string.critical)
                    it.tvIllnessLevel.background =
                        context.getDrawable(R.drawable.bg_injury_level_high)
                }
                "2" -> {
                    it.tvIllnessLevel.text = context.getString(R.string.emergency)
                    it.tvIllnessLevel.background =
                        context.getDrawable(R.drawable.bg_injury_level_mid)
                }
                "1" -> {
                    it.tvIllnessLevel.text = context.getString(R.string.non_emergency)
                    it.tvIllnessLevel.background =
                        context.getDrawable(R.drawable.bg_no_emergency_radius5)
                }
                else -> {
                    // Both the text and the background are reset so that a view bound earlier for
                    // a leveled item does not keep that item's label and color.
                    it.tvIllnessLevel.text = ""
                    it.tvIllnessLevel.background = null
                }
            }
        }
    }
}
