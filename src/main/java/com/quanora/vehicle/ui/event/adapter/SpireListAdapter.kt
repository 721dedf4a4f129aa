/*
 * Binds each SpireListBean to the bean variable of an adapter_spire_list row, with no click
 * handling or view model. Unlike the other adapters, it does not call executePendingBindings here.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.bean.SpireListBean
import com.quanora.vehicle.databinding.AdapterSpireListBinding

class SpireListAdapter(
    context: Context,
    data: ObservableArrayList<SpireListBean>
) : DataBindBaseAdapter<SpireListBean, AdapterSpireListBinding>(context, data) {

    override fun bindItems(providedBinding: AdapterSpireListBinding?, item: SpireListBean, position: Int) {

        providedBinding?.apply {
            bean = item
        }
    }


    override fun getItemLayout(): Int = R.layout.adapter_spire_list

}
