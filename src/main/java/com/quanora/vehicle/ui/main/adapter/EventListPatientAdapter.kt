/*
 * Builds one line of text for each patient in an event, made of the name, gender, age and
 * mpds_name, with full-width commas between them. When the list holds more than one patient, the
 * line gets a numbered label. bindItems works only when a binding is present. It rewrites every
 * text field of the adapter on each bind, so those fields hold only the pieces of the last item
 * that was bound.
 */
package com.quanora.vehicle.ui.main.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.AutoLoadAdapter
import com.quanora.vehicle.bean.EventListBean
import com.quanora.vehicle.databinding.ItemEventListPatientBinding

class EventListPatientAdapter(context: Context, data: ObservableArrayList<EventListBean.Patient>) :
    AutoLoadAdapter<EventListBean.Patient, ItemEventListPatientBinding>(context, data) {
    var i = 0
    var patientName1 = ""
    var patientGender1 = ""
    var patientAge1 = ""
    var patientAgeMonth1 = ""
    var patientAgeDay1 = ""
    var patientMpdsName1 = ""
    override fun getItemLayout(): Int {
        return R.layout.item_event_list_patient
    }

    override fun bindItems(
        binding: ItemEventListPatientBinding?,
        item: EventListBean.Patient,
        position: Int
    ) {
        binding?.let {
            // Assigns the pre-increment value back, so i stays unchanged
            i = i.let { i++ }
            patientName1 = if (item.patient_name.contentEquals("")) {
                ""
            } else {
                item.patient_name + "，"
            }

            // Only gender codes "1" and "2" map to a gender word with a trailing comma. Any other
            // code, including an empty one, adds nothing.
            patientGender1 = if (item.gender == "1") {
                "男，"
            } else if (item.gender == "2") {
                "女，"
            } else {
                ""
            }

            // "0" is treated like an empty value, so zero units disappear. For example, age "3",
            // age_month "0" and age_day "5" give 3岁5天.
            patientAge1 = if (item.age.contentEquals("") || item.age.contentEquals("0")) {
                ""
            } else {
                item.age + "岁"
            }

            patientAgeMonth1 =
                if (item.age_month.contentEquals("") || item.age_month.contentEquals("0")) {
                    ""
                } else {
                    item.age_month + "月"
                }
            patientAgeDay1 =
                if (item.age_day.contentEquals("") || item.age_day.contentEquals("0")) {
                    ""
                } else {
                    item.age_day + "天"
                }

            patientMpdsName1 = item.mpds_name
            var patientAge = patientAge1 + patientAgeMonth1 + patientAgeDay1
            // The combined age gets a trailing full-width comma so it stays apart from mpds_name.
            // The comma is skipped when the age is empty or already holds an ASCII or full-width
            // comma.
            if (!patientAge.contentEquals("") && !patientAge.contains(",") && !patientAge.contains(
                    "，"
                )
            ) {
                patientAge += "，"
            }
            // When data.size > 1, patients are numbered from position + 1, so the second of three
            // reads 病人2：…. A lone patient gets the label with no number.
            it.patientInfo =
                if (data.size > 1) "病人" + (position + 1) + "：" + patientName1 + patientGender1 + patientAge + patientMpdsName1 else "病人：" + patientName1 + patientGender1 + patientAge + patientMpdsName1
            it.bean = item
        }
    }
}
