/*
 * Binds call record rows in an auto-loading list, turning each record's numeric state into a
 * status badge with its own label and background. getItemLayout names the row layout, and
 * bindItems fills each row's binding from one CallListBean.
 */
package com.quanora.vehicle.ui.main.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.AutoLoadAdapter
import com.quanora.vehicle.bean.CallListBean
import com.quanora.vehicle.databinding.ItemCallRecordBinding

/**
 * Description : 通话记录adapter
 */
class CallRecordAdapter(context: Context, data: ObservableArrayList<CallListBean>): AutoLoadAdapter<CallListBean, ItemCallRecordBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_call_record
    }

    /**
     * Every handled state sets both the text and the background of tvRecordCallState; for example
     * state 2 gives the have_answered label on bg_60a93b_radius50. States outside -1 to 4 match no
     * branch, so the badge is left untouched.
     */
    override fun bindItems(binding: ItemCallRecordBinding?, item: CallListBean, position: Int) {
        binding?.let {

            when(item.state){
                -1 -> {
                    binding.tvRecordCallState.text = context.getString(R.string.call_no)
                    binding.tvRecordCallState.background = context.getDrawable(R.drawable.bg_f49d14_radius50)
                }
                0 -> {
                    binding.tvRecordCallState.text = context.getString(R.string.calling)
                    binding.tvRecordCallState.background = context.getDrawable(R.drawable.bg_e2a024_radius50)
                }
                1 -> {
                    binding.tvRecordCallState.text = context.getString(R.string.call_refuse)
                    binding.tvRecordCallState.background = context.getDrawable(R.drawable.bg_db5c25_radius50)
                }
                2 -> {
                    binding.tvRecordCallState.text = context.getString(R.string.have_answered)
                    binding.tvRecordCallState.background = context.getDrawable(R.drawable.bg_60a93b_radius50)
                }
                3 -> {
                    binding.tvRecordCallState.text = context.getString(R.string.call_cancel)
                    binding.tvRecordCallState.background = context.getDrawable(R.drawable.bg_514559_radius50)
                }
                4 -> {
                    binding.tvRecordCallState.text = context.getString(R.string.no_answer)
                    binding.tvRecordCallState.background = context.getDrawable(R.drawable.bg_4c82c5_radius50)
                }
            }
            // The adapter and the record are handed to the layout so its binding expressions can
            // refer to both.
            binding.adapter = this
            binding.bean = item
        }
    }
}
