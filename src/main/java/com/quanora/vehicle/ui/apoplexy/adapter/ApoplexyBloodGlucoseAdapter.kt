/*
 * Edits a list of blood glucose readings, each with a value and a collection time, held in
 * viewModel.bloodList and limited to ten rows. The add and delete buttons change that list
 * directly and redraw all rows. The view model's isAddBlood and isDeleteBlood flags carry the
 * pending action across that redraw so the right field takes focus. The last row clears both flags
 * once it is bound. Typed values go straight into the row's BloodBean through a text watcher, and
 * times go in through a date-time picker.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.databinding.ItemBloodGlucoseBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.isDouble_2
import com.quanora.vehicle.utils.numberToChinese
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils

class ApoplexyBloodGlucoseAdapter(context: Context, data: ObservableArrayList<BloodBean>,
val viewModel: ApoplexyViewModel):
    DataBindBaseAdapter<BloodBean, ItemBloodGlucoseBinding>(context,data){

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemBloodGlucoseBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.isRecyclable = false
    }

    override fun getItemLayout(): Int {
        return R.layout.item_blood_glucose
    }

    override fun bindItems(binding: ItemBloodGlucoseBinding?, item: BloodBean, position: Int) {
        binding?.apply {
            vm = viewModel
            bean = item
            executePendingBindings()
            // The zero-based position is converted for the row labels, which count from one.
            val index = numberToChinese(position + 1)
            etBloodTextTag.text=String.format(context.getString(R.string.blood_value_num), index)
            tvStartTimeTag.text=String.format(context.getString(R.string.blood_time_num),index)
            etBloodText.filters =  arrayOf(EditInputFilter(4, 1))

            // After a deletion, row 0 first takes focus. Any row whose value is empty then takes
            // focus and clears the flag, so later rows stop grabbing it. Example: rows "5.2" and
            // "" give focus to row 0, then to row 1.
            if (viewModel.isDeleteBlood().value == true){
                if (position ==0){
                    etBloodText.requestFocus()
                }

                val delete = viewModel.bloodList.value?.get(position)
                val bloodValue = delete?.blood_value
                if (bloodValue == "") {
                    etBloodText.requestFocus()
                    viewModel.isDeleteBlood().value = false
                }
            }
            // Only the last row can show the add button. Binding it clears both flags, so after an
            // add the newly appended empty row is the one focused. Example: with 10 rows the
            // button is hidden.
            if (position == viewModel.bloodList.value?.size?.minus(1)){
                if (viewModel.isAddBlood().value == true) {
                    etBloodText.requestFocus()
                }
                viewModel.isAddBlood().value = false
                viewModel.isDeleteBlood().value = false

                //如果list中数据达到10个，则设置加号为gone
                if ((viewModel.bloodList.value?.size ?: 0) >= 10){
                    tvAddBlood.visibility = View.GONE
                }else{
                    tvAddBlood.visibility = View.VISIBLE
                }

            }else{
                tvAddBlood.visibility = View.GONE
            }

            // With a single row the delete button is hidden, so this button cannot empty the list.
            if (viewModel.bloodList.value?.size == 1){
                tvDeleteBlood.visibility = View.GONE
            }else {
                tvDeleteBlood.visibility = View.VISIBLE
            }

            tvAddBlood.clickWithTrigger {
                // The cap is checked again at click time. The new row starts with an empty value
                // and an empty time.
                if (((viewModel.bloodList.value?.size) ?: 0) < 10){
                    viewModel.isAddBlood().value = true
                    viewModel.bloodList.value?.add(BloodBean("",""))
                    notifyDataSetChanged()
                }
            }

            tvDeleteBlood.clickWithTrigger {
                viewModel.isDeleteBlood().value = true
                // position is the one captured when this row was bound. The full redraw afterwards
                // rebinds every row with its new index.
                viewModel.bloodList.value?.removeAt(position)
                notifyDataSetChanged()
            }

            //输入框监听事件
            etBloodText.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Example: "7" is stored as typed because it is one character. "6.5" passes the
                // range check and is stored. "75" exceeds 70, so the value is cleared, a toast is
                // shown and the field is emptied. Text that fails isDouble_2 is stored unchecked.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString()!="") {

                        if (s.toString().isDouble_2() && s.toString().length >1){
                            if (s.toString().toDouble()>70||s.toString().toDouble()<0){
                                item.blood_value = ""
                                ToastFactory.createToast("血糖超出输入范围，请重新输入")
                                // Emptying the field triggers afterTextChanged again with empty
                                // text, which stores "" once more.
                                etBloodText.setText("")
                            }else{
                                item.blood_value = s.toString()
                            }
                        }else{
                            item.blood_value = s.toString()
                        }
                    }else{
                        item.blood_value = s.toString()
                    }
                }
            })

            //开始时间选择监听事件
            tvStartTime.clickWithTrigger {
                // The picker opens on the row's current collection_time. The chosen time is
                // formatted by getTime and stored, then every row is redrawn, and cancelling
                // leaves the time unchanged.
                DateTimePickerUtils.selectTime(
                    context,
                    item.collection_time,
                    function = {
                        item.collection_time = getTime(it)
                        notifyDataSetChanged()
                    },
                    onCancel = { }
                ) { }
            }

            // Clearing sets the time back to an empty string and redraws so the field shows it
            // empty.
            ivStartTimeDelete.clickWithTrigger {
                item.collection_time = ""
                notifyDataSetChanged()
            }
        }
    }

}
