/*
 * Draws the contact list as one row per letter group. Each row shows the group's letter above a
 * vertical RecyclerView. That RecyclerView is fed by a new ItemPhoneListAdapter over the group's
 * content. Rows are not recycled, so each nested list stays tied to the group it was built for.
 */
package com.quanora.vehicle.ui.contact.adapter

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PhoneListBean
import com.quanora.vehicle.databinding.ItemPhoneListBinding

/**
 *说明：
 *通讯录列表条目adapter
 */
class PhoneListAdapter(var activity: Activity, context: Context, phoneListBean: ObservableArrayList<PhoneListBean>) :
    DataBindBaseAdapter<PhoneListBean, ItemPhoneListBinding>(context, phoneListBean) {

    override fun getItemLayout() = R.layout.item_phone_list

    /**
     * This field holds only the adapter from the latest bindItems call. Each group's RecyclerView
     * keeps its own adapter.
     */
    private lateinit var mAdapter: ItemPhoneListAdapter

    override fun bindItems(binding: ItemPhoneListBinding?, item: PhoneListBean, position: Int) {
        if (null != binding) {
            binding.bean = item
            binding?.tvItem?.text = binding?.bean?.letter.toString()
            // A new nested adapter is built every time this row is bound, over the same content
            // list held by the group.
            mAdapter = ItemPhoneListAdapter(activity,context, item.content)
            binding.rcvItemDoctor.adapter = mAdapter
            binding.rcvItemDoctor.layoutManager =  LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // executePendingBindings applies bean to the row's views at once, instead of waiting
            // for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemPhoneListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Keeping holders out of reuse stops a row from showing another group's nested list.
        holder.setIsRecyclable(false)//关闭item复用
    }

}
