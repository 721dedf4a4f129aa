/*
 * Draws the options of one CPSS category and keeps the chosen score in viewModel.getCpss. The
 * parent bean's type picks whether the speech, arm or face field is used. On bind, an option's
 * radio button is checked when that field already equals the option's value. On tap, the option's
 * value is written into the same field and every row is rebound, so the check state is redrawn
 * from the stored score. Only the values 1 and 2 and the types speech, arm and face are handled,
 * and any other option is shown without being checked or stored.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.databinding.ItemCpssDetailBinding
import com.quanora.vehicle.ui.grade.vm.CpssViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 *CPSS内部布局
 */
class CpssDetailAdapter(
        context: Context,
        data: ObservableArrayList<CpssFormDataBean.Data>,
        val viewModel: CpssViewModel,
        val parentData: CpssFormDataBean
) : DataBindBaseAdapter<CpssFormDataBean.Data, ItemCpssDetailBinding>(context, data) {
    override fun bindItems(
            binding: ItemCpssDetailBinding?,
            item: CpssFormDataBean.Data,
            position: Int,
    ) {
        binding?.apply {
            bean = item
            // For example, with parentData.type "arm" and item.value 2, the button is checked only
            // when getCpss.value?.arm is 2, and a null getCpss value leaves it as it is. These
            // branches only ever set isChecked to true and never set it to false.
            when (parentData.type) {
                "speech" -> {
                    when (item.value) {
                        1 -> {
                            if (viewModel.getCpss.value?.speech == 1) {
                                binding.rbCpss.isChecked = true
                            }

                        }
                        2 -> {
                            if (viewModel.getCpss.value?.speech == 2) {
                                binding.rbCpss.isChecked = true
                            }
                        }
                    }
                }


                "arm" -> {
                    when (item.value) {
                        1 -> {
                            if (viewModel.getCpss.value?.arm == 1) {
                                binding.rbCpss.isChecked = true
                            }

                        }
                        2 -> {
                            if (viewModel.getCpss.value?.arm == 2) {
                                binding.rbCpss.isChecked = true
                            }
                        }
                    }

                }


                "face" -> {
                    when (item.value) {
                        1 -> {
                            if (viewModel.getCpss.value?.face == 1) {
                                binding.rbCpss.isChecked = true
                            }

                        }
                        2 -> {
                            if (viewModel.getCpss.value?.face == 2) {
                                binding.rbCpss.isChecked = true
                            }
                        }
                    }
                }
            }


            // A tap changes the getCpss object in place without posting it, so the score is kept
            // but getCpss observers are not notified from here. When getCpss has no value, the tap
            // stores nothing.
            rbCpss.clickWithTrigger {
                when (parentData.type) {
                    "speech" -> {
                        when (item.value) {
                            1 -> {
                                viewModel.getCpss.value?.speech = 1

                            }
                            2 -> {
                                viewModel.getCpss.value?.speech = 2
                            }
                        }

                    }
                    "arm" -> {
                        when (item.value) {
                            1 -> {
                                viewModel.getCpss.value?.arm = 1

                            }
                            2 -> {
                                viewModel.getCpss.value?.arm = 2
                            }
                        }

                    }
                    "face" -> {
                        when (item.value) {
                            1 -> {
                                viewModel.getCpss.value?.face = 1

                            }
                            2 -> {
                                viewModel.getCpss.value?.face = 2
                            }
                        }
                    }
                }
                // Rebinding all rows reruns the check logic above against the newly stored score.
                notifyDataSetChanged()
            }
        }


    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemCpssDetailBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Non-recyclable holders keep each option's view and click handler tied to its own row.
        holder.isRecyclable = false

    }


    override fun getItemLayout(): Int {
        return R.layout.item_cpss_detail
    }


}
