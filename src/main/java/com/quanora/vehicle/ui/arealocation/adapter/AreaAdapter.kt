/*
 * Shows a list of plain strings, inflating each row from the area list layout and setting the row
 * binding's text to the item.
 */
package com.quanora.vehicle.ui.arealocation.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.AutoLoadAdapter
import com.quanora.vehicle.databinding.AdapterAreaListBinding

class AreaAdapter(context: Context, data: ObservableArrayList<String>) : AutoLoadAdapter<String, AdapterAreaListBinding?>(
    context, data
) {

    override val itemLayout: Int
        get() = R.layout.adapter_area_list

    override fun bindItems(binding: AdapterAreaListBinding?, item: String, position: Int) {
        // A null binding leaves the row untouched, and executePendingBindings applies the new text
        // at once rather than on the next frame.
        binding?.text = item
        binding?.executePendingBindings()
    }

}
