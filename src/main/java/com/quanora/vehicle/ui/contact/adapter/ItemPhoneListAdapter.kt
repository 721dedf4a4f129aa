/*
 * Binds each doctor entry of one letter group to the item_sec_phone_list layout. Every row shows a
 * divider line except the last. Tapping a row opens DoctorNumInfoActivity with the row's
 * doctor_id. PhoneListAdapter makes one instance per group over that group's content list. The
 * companion's phoneListHeaderImageUrl binding adapter loads avatar URLs into RoundImageView.
 */
package com.quanora.vehicle.ui.contact.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PhoneListBean
import com.quanora.vehicle.databinding.ItemSecPhoneListBinding
import com.quanora.vehicle.ui.contact.DoctorNumInfoActivity
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import kotlin.jvm.JvmStatic
import org.raphets.roundimageview.RoundImageView

/**
 *说明：
 *通讯录详情条目adapter
 */
class ItemPhoneListAdapter(var activity: Activity, context: Context, content: ObservableArrayList<PhoneListBean.Content>) :
    DataBindBaseAdapter<PhoneListBean.Content, ItemSecPhoneListBinding>(context, content) {

    override fun getItemLayout() = R.layout.item_sec_phone_list

    override fun bindItems(binding: ItemSecPhoneListBinding?, item: PhoneListBean.Content, position: Int) {
        if (null != binding) {
            binding.bean = item
            // With one entry, the line is hidden. With more, the line is shown and the check below
            // hides it on the last row. For example, with 3 entries, positions 0 and 1 show a line
            // and position 2 does not.
            if(data.size > 1){
                binding?.line?.visibility = View.VISIBLE
            }else{
                binding?.line?.visibility = View.GONE
            }
            if (position == data.size-1){
                binding?.line?.visibility = View.GONE
            }
            binding?.rlItemDocPhoneList?.clickWithTrigger(){
                // The id is read from binding.bean when the row is tapped, and it is sent as a
                // String under the key DoctorNumInfoActivity reads.
                activity.startActivity(Intent(activity, DoctorNumInfoActivity::class.java).putExtras("phone_list_doctor_id" to binding?.bean?.doctor_id.toString()))
            }
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemSecPhoneListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders are not reused, so each row keeps the line visibility and click listener set for
        // its own position.
        holder.setIsRecyclable(false)//关闭item复用
    }

    companion object {
        @BindingAdapter("phoneListHeaderImageUrl")
        @JvmStatic
        fun loadImage(view: RoundImageView, url: String?) {
            // Both caches are skipped, so url is loaded again on every bind. The default head icon
            // shows while it loads.
            Glide.with(view.context).load(url).skipMemoryCache(true).diskCacheStrategy(
                DiskCacheStrategy.NONE).placeholder(R.mipmap.icon_head_default).into(view)
        }
    }

}
