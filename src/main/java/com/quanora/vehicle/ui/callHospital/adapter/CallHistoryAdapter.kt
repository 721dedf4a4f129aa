/*
 * Shows a list of strings as rows built from the item call history layout. Neither the item nor
 * its position is read, so binding a row only flushes its pending bindings.
 */
package com.quanora.vehicle.ui.callHospital.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.databinding.ItemCallHistoryAdpaterBinding

class CallHistoryAdapter(context: Context, data: ObservableArrayList<String>) : DataBindBaseAdapter<String, ItemCallHistoryAdpaterBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_call_history_adpater
    }

    override fun bindItems(
        binding: ItemCallHistoryAdpaterBinding?,
        item: String,
        position: Int
    ) {
        // Applies queued data-binding changes at once instead of on the next frame; a null binding
        // is skipped.
        binding?.executePendingBindings()
    }
}
