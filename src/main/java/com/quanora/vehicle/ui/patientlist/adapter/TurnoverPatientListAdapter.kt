/*
 * Binds each patient from an observable list into an item_turnover_patient row for an auto-loading
 * list. Each time a row is bound, it writes the patient's combined age text back into the bean and
 * styles the injury-level badge from the numeric level. It then hands the bean to data binding and
 * applies the bindings at once. Callers can also store a delete-click callback that takes the
 * clicked view and a position.
 */
package com.quanora.vehicle.ui.patientlist.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.AutoLoadAdapter
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.databinding.ItemTurnoverPatientBinding

class TurnoverPatientListAdapter(
    context: Context,
    data: ObservableArrayList<GroupPatientBean.Patient>
) : AutoLoadAdapter<GroupPatientBean.Patient, ItemTurnoverPatientBinding>(context, data) {
    /**
     * Layout resource that AutoLoadAdapter inflates for every row of this list.
     */
    override fun getItemLayout() =
        R.layout.item_turnover_patient

    /**
     * Written as an extension on a nullable binding, so a missing binding binds nothing and leaves
     * the item unchanged.
     */
    override fun ItemTurnoverPatientBinding?.bindItems(item: GroupPatientBean.Patient, position: Int) {
        // When a binding exists, item.ageComplete is built from the year, month and day fields,
        // and any part that is null, empty or "0" is dropped. For example, age "3", age_month "0"
        // and age_day "12" give "3岁12天", and all three missing give an empty string.
        if (this != null) {
            // The badge is made visible first because an earlier bind of the same binding may have
            // hidden it in the else branch below.
            tvInjuryLevel.visibility = View.VISIBLE
            //年月日
            item.ageComplete =
                (if (item.age.isNullOrEmpty() || item.age == "0") "" else "${item.age}岁") +
                        (if (item.age_month.isNullOrEmpty() || item.age_month == "0") "" else "${item.age_month}月") +
                        (if (item.age_day.isNullOrEmpty() || item.age_day == "0") "" else "${item.age_day}天")


            // Levels 1 to 5 each pick their own background drawable and label, and level 5 reuses
            // the unselected drawable. For example, injury_level 3 shows the high drawable with
            // "危重".
            when (item.injury_level) {
                1 -> {
                    tvInjuryLevel.background =
                        context.getDrawable(R.drawable.bg_injury_level_low)
                    tvInjuryLevel.text = "非急症"
                }
                2 -> {
                    tvInjuryLevel.background =
                        context.getDrawable(R.drawable.bg_injury_level_mid)
                    tvInjuryLevel.text = "急症"
                }
                3 -> {
                    tvInjuryLevel.background =
                        context.getDrawable(R.drawable.bg_injury_level_high)
                    tvInjuryLevel.text = "危重"
                }
                4 -> {
                    tvInjuryLevel.background =
                        context.getDrawable(R.drawable.bg_injury_level_endangered)
                    tvInjuryLevel.text = "濒危"
                }
                5 -> {
                    tvInjuryLevel.background =
                        context.getDrawable(R.drawable.bg_injury_level_unselect)
                    tvInjuryLevel.text = "已死亡"
                }
                else -> {
                    // Any level outside 1 to 5 hides the badge and also clears its background and
                    // text, so nothing left from a previous patient can show if it is made visible
                    // again.
                    tvInjuryLevel.visibility = View.GONE
                    tvInjuryLevel.background = null
                    tvInjuryLevel.text = ""
                }
            }

            item.run {
                (if (item.patient_name.contentEquals("")) {
                    ""
                } else "${item.patient_name}   "
                        ) +

                        (if (item.gender == "1") {
                            "男  "
                        } else if (item.gender == "2") {
                            "女  "
                        } else {
                            "   "
                        }
                                ) +

                        (if (item.age.contentEquals("")
                            ) {
                            ""
                        } else if (item.age.contentEquals("0")) {
                            ""
                        } else {
                            "${item.age}岁"
                        }
                                ) + (
                        if (item.age_month.contentEquals("")) {
                            ""
                        } else if (item.age_month.contentEquals("0")) {
                            ""
                        } else {
                            "${item.age_month}月"
                        }
                        ) + (
                        if (item.age_day.contentEquals("")) {
                            ""
                        } else if (item.age_day.contentEquals("0")) {
                            ""
                        } else {
                            "${item.age_day}天"
                        }
                        )
            }
            // The bean is assigned only after ageComplete is filled, so layout expressions that
            // read the age see the new value on this bind.
            bean = item
            // Evaluates the pending binding expressions right away instead of on the next frame,
            // so the row shows this patient's values as soon as bindItems returns.
            executePendingBindings()
        }
    }

    private fun GroupPatientBean.Patient.getJJColor(): Int {
        when (handover_status) {
            "接诊医护未签字" -> {
                return ContextCompat.getColor(context.applicationContext, R.color.injury_level_mid)
            }

            "跟车医护未签字" -> {
                return ContextCompat.getColor(context.applicationContext, R.color.injury_level_mid)
            }

            "未交接" -> {
                return ContextCompat.getColor(context.applicationContext, R.color.injury_level_high)
            }

            "已交接" -> {
                return ContextCompat.getColor(context.applicationContext, R.color.injury_level_low)
            }
            else -> {
                return ContextCompat.getColor(context.applicationContext, R.color.injury_level_high)
            }
        }

    }


    /**
     * Receives a view and a position. It stays null until a listener is assigned, either directly,
     * since the property is public, or through the setter below.
     */
    var onItemDeleteClick: ((View, Int) -> Unit)? = null

    /**
     * Replaces any callback stored before. Only one delete listener is held at a time.
     */
    fun setOnItemDeleteClickListener(onItemDeleteClickListener: (View, Int) -> Unit) {
        onItemDeleteClick = onItemDeleteClickListener
    }
}
