/*
 * Shows the list of ECG image rows in a chest pain report. Each row has a picture, two time fields
 * and add and delete controls. Rows are bound from the adapter's items, while picture loading and
 * edits work on the view model's chestPainInfo ecg_imgs list. Every edit ends with
 * notifyDataSetChanged, so all rows rebind with current positions. Picture picking, previewing and
 * time picking go out through the onClick, onTimeSelect and onTimeDelete callbacks, and a click
 * does nothing when its callback is unset. Editing actions first check can_update, and the value
 * "0" blocks them with a toast.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ChestPainEditBean
import com.quanora.vehicle.databinding.AdapterChestPainEcgBinding
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.ToastFactory

//胸痛上报Ecg图片列表
class ChestPainEcgAdapter(
    var activity: ChestPainReduceActivity,
    data: ObservableArrayList<ChestPainEditBean.EcgImg>,
    var viewModel: ChestPainReduceViewModel
) : DataBindBaseAdapter<ChestPainEditBean.EcgImg, AdapterChestPainEcgBinding>(
    activity,
    data
) {

    /**
     * 点击事件实现
     */
    var onClick: ((view: View, index: Int, isAddPicture: Int) -> Unit)? = null

    /**
     * 点击事件实现
     */
    fun setOnClickListener(onItemClickListener: ((view: View, index: Int, isAddPicture: Int) -> Unit)) {
        // The third argument is 1 when the row has no picture yet, meaning add one, and 2 when it
        // has pictures, meaning show the large image.
        this.onClick = onItemClickListener
    }

    /**
     * 时间选择实现
     */
    private var onTimeSelect: ((timeType: Int, index: Int) -> Unit)? = null

    /**
     * timeType 1 is the ECG time field and 2 is the diagnosis time field.
     */
    fun setOnTimeSelectListener(onTimeSelect: ((timeType: Int, index: Int) -> Unit)) {
        this.onTimeSelect = onTimeSelect
    }

    /**
     * 时间删除实现
     */
    private var onTimeDelete: ((timeType: Int, index: Int) -> Unit)? = null

    /**
     * Uses the same timeType codes as time selection, 1 for the ECG time and 2 for the diagnosis
     * time.
     */
    fun setOnTimeDeleteListener(onTimeDelete: ((timeType: Int, index: Int) -> Unit)) {
        this.onTimeDelete = onTimeDelete
    }

    override fun getItemLayout(): Int {
        return R.layout.adapter_chest_pain_ecg
    }

    override fun bindItems(
        binding: AdapterChestPainEcgBinding?,
        item: ChestPainEditBean.EcgImg,
        position: Int
    ) {
        binding?.apply {
            // The binding variables are set here, and executePendingBindings at the end applies
            // them in this same pass.
            index = position
            bean = item
            vm = viewModel

            //可编辑状态、在有图片时才展示删除图片的图标
            if (item.ecg_urls.isNotEmpty()) {
                // A null can_update, or any value other than "0", counts as editable, which
                // matches isCanUpdate.
                if (viewModel.chestPainInfo.value?.can_update != "0") {
                    ivDeletePic.visibility = View.VISIBLE
                } else {
                    ivDeletePic.visibility = View.GONE
                }
            } else {
                ivDeletePic.visibility = View.GONE
            }

            //为图片展示控件加载图片
            viewModel.chestPainInfo.value?.ecg_imgs?.get(position)?.ecg_urls?.let {
                // Each url entry of this row is loaded into the same ivEcgPic in turn, so the last
                // entry decides the image. An empty url shows the add-image drawable, and neither
                // branch uses the memory or disk cache.
                for (child in it) {
                    if (child.url.isEmpty()) {
                        //显示加图片图标
                        Glide.with(context)
                            .load(
                                ContextCompat.getDrawable(
                                    context,
                                    R.mipmap.add_image
                                )
                            )
                            .skipMemoryCache(true)  //禁止使用内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE) //禁止磁盘缓存
                            .placeholder(R.mipmap.image_loading) //占位图（加载中）
                            .error(R.mipmap.image_fail)  //占位图（报错）
                            .into(ivEcgPic)
                    } else {
                        Glide.with(context)
                            .load(
                                child.url
                            )
                            .skipMemoryCache(true)  //禁止使用内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE) //禁止磁盘缓存
                            .placeholder(R.mipmap.image_loading) //占位图（加载中）
                            .error(R.mipmap.image_fail)  //占位图（报错）
                            .into(ivEcgPic)
                    }
                }
            }

            //显示添加按钮
            if (viewModel.chestPainInfo.value?.ecg_imgs != null && position == viewModel.chestPainInfo.value?.ecg_imgs!!.size - 1) {
                // For example, with 2 rows the row at position 1 shows the add button, but with 3
                // rows the button stays hidden.
                if (viewModel.chestPainInfo.value?.ecg_imgs?.size!! >= 3) {
                    tvAddEcg.visibility = View.GONE
                } else {
                    tvAddEcg.visibility = View.VISIBLE
                }
            } else {
                tvAddEcg.visibility = View.GONE
            }

            //显示删除按钮
            if (viewModel.chestPainInfo.value?.ecg_imgs != null && viewModel.chestPainInfo.value?.ecg_imgs?.size!! == 1)
                // With a single row the delete button is hidden, so this button cannot empty the
                // list.
                tvDeleteEcg.visibility = View.GONE
            else
                tvDeleteEcg.visibility = View.VISIBLE

            //添加图片
            tvAddEcg.clickWithTrigger {
                // isCanUpdate returns true when editing is locked, so the click ends after the
                // toast.
                if (isCanUpdate()) return@clickWithTrigger
                viewModel.chestPainInfo.value?.ecg_imgs?.apply {
                    if (this.size < 3)
                        // New rows start empty, and the list holds at most three rows.
                        this.add(ChestPainEditBean.EcgImg())
                }
                // Rebinding moves the add button to the new last row and refreshes the positions
                // that the listeners captured.
                notifyDataSetChanged()
            }

            //删除图片
            tvDeleteEcg.clickWithTrigger {
                if (isCanUpdate()) return@clickWithTrigger
                viewModel.chestPainInfo.value?.apply {
                    this.ecg_imgs?.removeAt(position)
                }
                // position was captured at bind time; it stays correct because every edit rebinds
                // all rows.
                viewModel.deletePosition = position
                notifyDataSetChanged()
            }

            //删除单独图片
            ivDeletePic.clickWithTrigger {
                if (isCanUpdate()) return@clickWithTrigger
                viewModel.chestPainInfo.value?.apply {
                    // Clearing both urls and files leaves an empty row, which then shows the
                    // add-image icon and hides ivDeletePic.
                    this.ecg_imgs?.get(position)?.ecg_urls?.clear()
                    this.ecg_imgs?.get(position)?.ecg_files?.clear()
                }
                notifyDataSetChanged()
            }

            //点击图片展示大图
            ivEcgPic.clickWithTrigger {
                if (item.ecg_urls.isEmpty()) {
                    if (isCanUpdate()) return@clickWithTrigger
                    // ecgPosition is stored before the callback runs, so the handler knows which
                    // row the picked picture belongs to.
                    viewModel.ecgPosition = position
                    onClick?.invoke(ivEcgPic, position, 1)
                } else {
                    //存在图片则查看大图
                    viewModel.ecgPosition = position
                    onClick?.invoke(ivEcgPic, position, 2)
                }
                // Previewing is not locked; only adding a picture to an empty row checks
                // can_update.
                notifyDataSetChanged()
            }

            //时间选择
            rlEcgTime.clickWithTrigger {
                if (isCanUpdate()) return@clickWithTrigger
                onTimeSelect?.invoke(1, position)
            }

            rlEcgDiagnosisTime.clickWithTrigger {
                if (isCanUpdate()) return@clickWithTrigger
                onTimeSelect?.invoke(2, position)
            }

            //时间删除

            ivDeleteEcgTime.clickWithTrigger {
                if (isCanUpdate()) return@clickWithTrigger
                onTimeDelete?.invoke(1, position)
            }

            ivDeleteEcgDiagnosisTime.clickWithTrigger {
                if (isCanUpdate()) return@clickWithTrigger
                onTimeDelete?.invoke(2, position)
            }

            executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<AdapterChestPainEcgBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Holders are kept out of recycling, so each bound row keeps its own views and listeners.
        holder.isRecyclable = false
    }

    private fun isCanUpdate(): Boolean {
        // contentEquals on the nullable value is false for null, so only an exact "0" locks
        // editing.
        if (viewModel.chestPainInfo.value?.can_update.contentEquals("0")) {
            ToastFactory.createToast(context.getString(R.string.reported_data_not_editable))
            return true
        }
        return false
    }

}
