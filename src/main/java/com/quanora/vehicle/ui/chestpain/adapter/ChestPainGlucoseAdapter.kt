/*
 * Renders the editable blood glucose readings in the view model's bloodList, one row per
 * BloodBean, each with a value, a collection time and add/delete buttons. Edits write straight
 * into the bound BloodBean, while adding or deleting changes bloodList and rebinds every row
 * through notifyDataSetChanged. The isAddBlood and isDeleteBlood flags carry a click's intent into
 * the next bind pass so the right row takes focus. Hiding the delete button on a single row and
 * the add button at ten keeps the list between one and ten rows.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.databinding.ItemChestPainBloodGlucoseBinding
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.numberToChinese

class ChestPainGlucoseAdapter(
    context: Context, data: ObservableArrayList<BloodBean>,
    val viewModel: ChestPainReduceViewModel,
    val activity: ChestPainReduceActivity
) :
    DataBindBaseAdapter<BloodBean, ItemChestPainBloodGlucoseBinding>(context, data) {
    override fun bindItems(binding: ItemChestPainBloodGlucoseBinding?, item: BloodBean, position: Int) {
        binding?.apply {
            vm = viewModel
            bean = item
            executePendingBindings()

            // Position is 0-based, so the first row's labels are built from position + 1.
            val text = numberToChinese(position + 1)
            // Both labels use the same ordinal text, so the third row's labels are built from
            // numberToChinese(3).
            etBloodTextTag.text = String.format(context.getString(R.string.blood_value_num), text)
            tvStartTimeTag.text = String.format(context.getString(R.string.blood_time_num), text)
            etBloodText.filters = arrayOf<InputFilter>(EditInputFilter(4, 1))

            // After a delete, the first row takes focus, then an empty-valued row takes it and
            // clears the flag.
            if (viewModel.isDeleteBlood.value == true) {
                if (position == 0) {
                    etBloodText.requestFocus()
                }
                if (viewModel.bloodList.value?.get(position)?.blood_value == "") {
                    etBloodText.requestFocus()
                    viewModel.isDeleteBlood.value = false
                }
            }

            // Only the last row can show the add button; the null check keeps the !! on size from
            // throwing.
            if (viewModel.bloodList.value != null && position == (viewModel.bloodList.value?.size!! - 1)) {

                if (viewModel.isAddBlood.value == true) {
                    etBloodText.requestFocus()

                }
                // Both flags are cleared once the final row is bound, so a later rebind does not
                // move focus again.
                viewModel.isAddBlood.value = false
                viewModel.isDeleteBlood.value = false

                if ((viewModel.bloodList.value?.size ?: 0) >= 10) {
                    tvAddBlood.visibility = View.GONE
                } else {
                    tvAddBlood.visibility = View.VISIBLE
                }

            } else {
                tvAddBlood.visibility = View.GONE
            }

            tvDeleteBlood.visibility = if (viewModel.bloodList.value?.size == 1) View.GONE else View.VISIBLE

            tvAddBlood.clickWithTrigger {
                // The ten-row cap is checked again at click time because bloodList may have grown
                // since this row was bound.
                if ((viewModel.bloodList.value?.size ?: 0) < 10) {
                    viewModel.isAddBlood.value = true
                    viewModel.bloodList.value?.add(BloodBean("", ""))
                    notifyDataSetChanged()
                }
            }

            tvDeleteBlood.clickWithTrigger {
                viewModel.isDeleteBlood.value = true
                // The position is the one captured at bind time, and the full rebind below
                // refreshes it for every row.
                viewModel.bloodList.value?.removeAt(position)
                notifyDataSetChanged()
            }

            etBloodText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {

                    // Values above 70 or below 0 are rejected only when the text is longer than
                    // one character and passes isDouble_2, so 75 is cleared with a toast while 7.5
                    // is kept. Clearing the field runs this watcher again with empty text, which
                    // stores an empty value.
                    if (p0.toString() != "" && isDouble_2(p0.toString()) && (p0.toString().length > 1) && (p0.toString()
                            .toDouble() > 70 || p0.toString()
                            .toDouble() < 0)
                    ) {
                        item.blood_value = ""
                        ToastFactory.createToast("血糖超出输入范围，请重新输入")
                        etBloodText.setText("")
                    } else {
                        item.blood_value = p0.toString()

                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            tvStartTime.clickWithTrigger {
                // The picker opens on the row's current collection_time, and the chosen time is
                // stored through getTime.
                DateTimePickerUtils.selectTime(
                    context,
                    item.collection_time,
                    function = {
                        item.collection_time = getTime(it)
                        notifyDataSetChanged()
                    },
                    onCancel = {

                    })
            }
            ivStartTimeDelete.clickWithTrigger {
                item.collection_time = ""
                notifyDataSetChanged()
            }

        }


    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemChestPainBloodGlucoseBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Holders never go back to the recycled pool, so each row keeps the listeners and focus
        // set for it in bindItems.
        holder.setIsRecyclable(false)


    }


    override fun getItemLayout() = R.layout.item_chest_pain_blood_glucose
}
