/*
 * Binds a list of ECG entries to rows built from item_ecg, one entry per row, showing either the
 * entry's image or an add-image drawable when its url is empty. The row's add and delete buttons
 * change `viewModel.ecgInfoBean.value?.ecg_list` directly and then call `notifyDataSetChanged` to
 * rebind every row. The list is capped at 3 entries, and the last entry cannot be deleted. Taps on
 * an empty image and on the two time fields are passed to lambdas that the host registers through
 * the three setters. Any tap whose lambda was never set does nothing.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.EcgInfoBean
import com.quanora.vehicle.databinding.ItemEcgBinding
import com.quanora.vehicle.ui.event.vm.EcgViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.previewImageFromUrlList

class EcgAdapter(mContext: Context,
                 var activity: FragmentActivity?,
                 data: ObservableArrayList<EcgInfoBean.EcgList>,
                 var viewModel: EcgViewModel) :
    DataBindBaseAdapter<EcgInfoBean.EcgList, ItemEcgBinding>(mContext, data) {
    /**
     * Invoked only for taps on a row whose url is empty, with the image view and that row's
     * position.
     */
    private var onClick: ((View, Int) -> Unit)? = null
    /**
     * The first Int is 1 for the ECG time field or 2 for the diagnosis time field, and the second
     * is the row position; `onTimeDelete` uses the same codes.
     */
    private var onTimeSelect: ((Int, Int) -> Unit)? = null
    private var onTimeDelete: ((Int, Int) -> Unit)? = null

    override fun getItemLayout(): Int {
        return R.layout.item_ecg
    }

    override fun bindItems(binding: ItemEcgBinding?, item: EcgInfoBean.EcgList, position: Int) {
        binding?.apply {
            bean = item
            vm = viewModel
            // Both branches skip the memory and disk caches, so a rebind loads the image again
            // instead of reusing a cached copy.
            if (item.url.contentEquals("")) {
                Glide.with(context)
                    .load(ContextCompat.getDrawable(
                        context,
                        R.mipmap.add_image
                    ))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.image_loading)
                    .error(R.mipmap.image_fail)
                    .into(binding.ivEcgPic)
            } else {
                Glide.with(context)
                    .load(item.url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.image_loading)
                    .error(R.mipmap.image_fail)
                    .into(binding.ivEcgPic)
            }

            // The add button shows only on the last row, and only while there are fewer than 3
            // entries: with size 2 it shows at position 1, and with size 3 it never shows. A null
            // list makes the check false, which hides the button.
            if (position == viewModel.ecgInfoBean.value?.ecg_list?.size?.minus(1) == true) {
                if (viewModel.ecgInfoBean.value?.ecg_list?.size!! >= 3) {
                    tvAddEcg.visibility = View.GONE
                } else {
                    tvAddEcg.visibility = View.VISIBLE
                }
            } else {
                tvAddEcg.visibility = View.GONE
            }
            // With exactly one entry the delete button is hidden, so this view cannot empty the
            // list.
            if (viewModel.ecgInfoBean.value?.ecg_list?.size == 1) {
                tvDeleteEcg.visibility = View.GONE
            } else {
                tvDeleteEcg.visibility = View.VISIBLE
            }

            tvAddEcg.clickWithTrigger {
                // A null list counts as size 0 here, but `add` on a null list does nothing, so
                // only the refresh happens.
                if ((viewModel.ecgInfoBean.value?.ecg_list?.size
                        ?: 0) < 3
                ) {
                    viewModel.ecgInfoBean.value?.ecg_list?.add(
                        EcgInfoBean.EcgList()
                    )
                }
                notifyDataSetChanged()
            }

            tvDeleteEcg.clickWithTrigger {
                // The view model is asked to delete the stored image only when the entry has a
                // non-empty `ecgImgId`. The entry is removed locally either way, and its index is
                // saved in `deletePosition`.
                if (!viewModel.ecgInfoBean.value?.ecg_list?.get(position)?.ecgImgId.contentEquals("")) {
                    viewModel.deleteImage(viewModel.ecgInfoBean.value?.ecg_list?.get(position)?.ecgImgId.toString())
                }
                viewModel.ecgInfoBean.value?.ecg_list?.removeAt(position)
                viewModel.deletePosition = position
                notifyDataSetChanged()
            }

            ivEcgPic.clickWithTrigger {
                // On an empty image, the row index is stored in `viewModel.mPosition` before
                // `onClick` runs. On a filled image, a preview opens over every entry's url,
                // starting at this row.
                if (item.url.contentEquals(""))
                {
                    viewModel.mPosition = position
                    onClick?.invoke(binding.ivEcgPic, position)
                } else {
                    previewImageFromUrlList(
                        context,
                        ArrayList<String>().also { list ->
                            viewModel.ecgInfoBean.value?.ecg_list?.forEach {
                                list.add(it.url.toString())
                            }
                        },
                        position
                    )
                }
                notifyDataSetChanged()
            }

            rlEcgTime.clickWithTrigger {
                onTimeSelect?.invoke(1, position)
            }
            rlEcgDiagnosisTime.clickWithTrigger {
                onTimeSelect?.invoke(2, position)
            }
            ivDeleteEcgTime.clickWithTrigger {
                onTimeDelete?.invoke(1, position)
            }
            ivDeleteEcgDiagnosisTime.clickWithTrigger {
                onTimeDelete?.invoke(2, position)
            }

            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemEcgBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // These holders are never put back into the reuse pool, so the lambdas and Glide loads
        // bound for one position are not shown again under another row.
        holder.setIsRecyclable(false)
    }

    /**
     * 初始化点击事件
     */
    fun setOnClickListener(onItemClickListener: (View, Int) -> Unit) {
        this.onClick = onItemClickListener
    }

    fun setOnTimeSelectListener(onTimeSelect: (Int, Int) -> Unit) {
        this.onTimeSelect = onTimeSelect
    }

    fun setOnTimeDeleteListener(onTimeDelete: (Int, Int) -> Unit) {
        this.onTimeDelete = onTimeDelete
    }

}
