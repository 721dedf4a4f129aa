/*
 * Binds each PopupSelectBean to an illness-menu row and gives the row binding this adapter, the
 * item and the shared VoiceToTextViewModel so layout expressions can reach all three. A selected
 * item's row gets a background drawable chosen by its id. The code sets no background for
 * unselected rows. Holders are made non-recyclable so a row keeps the look it was bound with.
 */
package com.quanora.vehicle.ui.voice.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemIllnessMeunVoiceBinding
import com.quanora.vehicle.ui.voice.vm.VoiceToTextViewModel

class VoiceIllnessAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>,  val viewModel: VoiceToTextViewModel) : DataBindBaseAdapter<PopupSelectBean, ItemIllnessMeunVoiceBinding>(context, data) {

    override fun getItemLayout(): Int {
        return com.quanora.vehicle.R.layout.item_illness_meun_voice
    }
    override fun bindItems(binding: ItemIllnessMeunVoiceBinding?, item: PopupSelectBean, position: Int) {
        // A null binding skips the row entirely, leaving it unbound.
        if (binding !=null) {
            binding.adapter =this
            binding.bean = item
            binding.vm = viewModel

            if (item.is_select){
                // Ids 1 to 5 each map to their own drawable; any other id, such as 0 or 6, falls
                // to bg_d2_radius5.
                when(item.id) {
                    1 ->{
                        binding.rlItem.background =context.getDrawable(com.quanora.vehicle.R.drawable.bg_no_emergency_radius5)
                    }
                    2 -> {
                        binding.rlItem.background =context.getDrawable(com.quanora.vehicle.R.drawable.bg_emergency_radius5)
                    }
                    3 -> {
                        binding.rlItem.background =context.getDrawable(com.quanora.vehicle.R.drawable.bg_critical_radius5)
                    }

                    4 -> {
                        binding.rlItem.background =context.getDrawable(com.quanora.vehicle.R.drawable.bg_endangered_radius5)
                    }

                    5 ->{
                        binding.rlItem.background =context.getDrawable(com.quanora.vehicle.R.drawable.bg_dead_radius5)
                    }
                    else -> {
                        binding.rlItem.background =context.getDrawable(com.quanora.vehicle.R.drawable.bg_d2_radius5)
                    }
                }

            }
            // Forces the new variables and background into the views now, during this bind call,
            // rather than on the next frame.
            binding.executePendingBindings()
        }

    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemIllnessMeunVoiceBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the base bind. Unselected rows never reset their background, so a reused view
        // could otherwise keep a highlight from an earlier item.
        holder.setIsRecyclable(false)
    }



}
