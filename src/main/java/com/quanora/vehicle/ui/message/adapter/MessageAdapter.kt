/*
 * Binds each message notice row from the item_message layout. Some fields are set in code, and the
 * row's data-bound views read the rest from the item.
 */
package com.quanora.vehicle.ui.message.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.AutoLoadAdapter
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.databinding.ItemMessageBinding

/**
 * Description : 消息通知列表adapter: title, time and views of each notice; the unread mark shows while is_view is 0.
 */
class MessageAdapter(context: Context, data: ObservableArrayList<MessageBean>) :
    AutoLoadAdapter<MessageBean, ItemMessageBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_message
    }

    override fun bindItems(binding: ItemMessageBinding?, item: MessageBean, position: Int) {
        binding?.let {
            // Any value other than 0 hides the mark, and GONE also removes the space it took.
            it.tvIsView.visibility = if (item.is_view == 0) View.VISIBLE else View.GONE
            it.tvMsgTime.text = item.create_time
            // Concatenating with an empty string gives the text a string form of view_num.
            it.tvMsgViewNum.text = "" + item.view_num
            // Setting bean lets the layout's own bindings fill the rest of the row from the item
            // at this position.
            it.bean = data[position]
        }
    }
}
