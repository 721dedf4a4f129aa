/*
 * Renders each patient row of a group list. It turns the register status and injury level codes
 * into badge visibility, background and label, builds a one-line summary from name, gender and
 * age, and colors the handover status text. It then gives the view model and the item to the
 * layout's data binding. Taps on the delete, voice-to-text, register, upload voice and upload
 * picture views are forwarded to nullable callback properties, which the host assigns directly or
 * through the setOn...Listener methods. Each tap lambda reads its property when it fires, so a
 * callback set after binding still receives later taps.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.AutoLoadAdapter
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.databinding.ItemPatientBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class GroupPatientListAdapter(
    context: Context,
    data: ObservableArrayList<GroupPatientBean.Patient>,
    var viewModel: GroupInfoViewModel
) :
    AutoLoadAdapter<GroupPatientBean.Patient, ItemPatientBinding>(context, data) {
    
    
    /**
     * Each row inflates this layout, whose generated binding class is ItemPatientBinding.
     */
    override fun getItemLayout(): Int {
        return R.layout.item_patient
    }
    
    override fun bindItems(binding: ItemPatientBinding?, item: GroupPatientBean.Patient, position: Int) {
        binding?.let { bind ->
            bind.tvInjuryLevel.visibility = View.VISIBLE
            // Only 0, 1 and 2 show the register frame, each with its own background and label; -1
            // and every other value hide it with GONE, which frees its space.
            when (item.register_status) {
                -1 -> {//不显示
                    bind.flRegister.visibility = View.GONE
                }
                0 -> {//显示申请挂号
                    bind.flRegister.visibility = View.VISIBLE
                    bind.tvRegister.background = context.getDrawable(R.drawable.bg_event)
                    bind.tvRegister.text = "申请挂号"
                }
                1 -> {//显示已挂号
                    bind.flRegister.visibility = View.VISIBLE
                    bind.tvRegister.background = context.getDrawable(R.drawable.bg_registered)
                    bind.tvRegister.text = "已挂号"
                }
                2 -> {//显示挂号中
                    bind.flRegister.visibility = View.VISIBLE
                    bind.tvRegister.background = context.getDrawable(R.drawable.bg_registering)
                    bind.tvRegister.text = "挂号中"
                }
                else -> {
                    bind.flRegister.visibility = View.GONE
                }
            }
            //伤重程度 1非急症 2急症 3危重 4濒危 5已死亡
            when(item.injury_level){
                1 -> {
                    bind.tvInjuryLevel.background = context.getDrawable(R.drawable.bg_injury_level_low_r2)
                    bind.tvInjuryLevel.text = "非急症"
                }
                2 -> {
                    bind.tvInjuryLevel.background = context.getDrawable(R.drawable.bg_injury_level_mid_r2)
                    bind.tvInjuryLevel.text = "急症"
                }
                3 -> {
                    bind.tvInjuryLevel.background = context.getDrawable(R.drawable.bg_injury_level_high_r2)
                    bind.tvInjuryLevel.text = "危重"
                }
                4 -> {
                    bind.tvInjuryLevel.background = context.getDrawable(R.drawable.bg_injury_level_endangered_r2)
                    bind.tvInjuryLevel.text = "濒危"
                }
                5 -> {
                    bind.tvInjuryLevel.background = context.getDrawable(R.drawable.bg_injury_level_unselect_r2)
                    bind.tvInjuryLevel.text = "已死亡"
                }
                else -> {
                    // Any level outside 1..5 uses INVISIBLE rather than GONE, so the badge keeps
                    // its space and the row layout does not shift, and its background and text are
                    // cleared.
                    bind.tvInjuryLevel.visibility = View.INVISIBLE
                    bind.tvInjuryLevel.background = null
                    bind.tvInjuryLevel.text = ""
                }
            }
            // Pieces are appended in a fixed order: name, gender, years, months, days. For
            // example, name "A", gender "1", age "35", age_month "0" and age_day "" give "A 男
            // 35岁".
            var text = ""
            if (!item.patient_name.contentEquals("")) {
                text += item.patient_name + " "
            }
            // An unrecognized gender still appends a single space, so the name and the age stay
            // separated.
            when (item.gender) {
                "1" -> text += "男 "
                "2" -> text += "女 "
                else -> text += " "
            }
            // Empty and "0" values are skipped. Age units are joined with no separator, so age
            // "0", month "3" and day "12" give "3月12天".
            if (!item.age.contentEquals("") && !item.age.contentEquals("0")) {
                text += item.age + "岁"
            }
            if (!item.age_month.contentEquals("") && !item.age_month.contentEquals("0")) {
                text += item.age_month + "月"
            }
            if (!item.age_day.contentEquals("") && !item.age_day.contentEquals("0")) {
                text += item.age_day + "天"
            }
            bind.tvPatientName.text = text
            // The text color comes from getJJColor. Statuses it does not recognize get the color
            // int 0.
            bind.tvHandoverStatusText.setTextColor(getJJColor(item))
            
            // These variables must be set before executePendingBindings below, so the layout
            // expressions read this item and view model.
            bind.vm = viewModel
            bind.bean = item
            
            // The position passed to each callback is the value captured when this row was bound,
            // not looked up at tap time. The first three callbacks receive the tapped View; the
            // upload ones receive the Patient itself.
            bind.tvDeletePatient.clickWithTrigger {
                onItemDeleteClick?.invoke(it, position)
            }
            bind.ivVoiceToText.clickWithTrigger {
                onItemVoiceClick?.invoke(it, position)
            }
            bind.tvRegister.clickWithTrigger {
                onItemRegisterClick?.invoke(it, position)
            }
            bind.llUploadVoice.clickWithTrigger {
                onItemUploadVoiceClick?.invoke(item, position)
            }
            bind.llUploadPic.clickWithTrigger {
                onItemUploadPicClick?.invoke(item, position)
            }
            // Binding expressions are applied immediately rather than on the next frame, so the
            // row shows this item's data as soon as it is laid out.
            bind.executePendingBindings()
        }
    }
    
    /**
     * 申请挂号监听事件
     */
    var onItemRegisterClick: ((View, position: Int) -> Unit)? = null
    
    /**
     * 申请挂号监听事件
     */
    fun setOnItemRegisterClickListener(onItemRegisterClickListener: ((View, position: Int) -> Unit)) {
        this.onItemRegisterClick = onItemRegisterClickListener
    }
    
    /**
     * 语音转文字监听事件
     */
    var onItemVoiceClick: ((View, position: Int) -> Unit)? = null
    
    /**
     * 语音转文字监听事件
     */
    fun setOnItemVoiceClickListener(onItemVoiceClickListener: ((View, position: Int) -> Unit)) {
        this.onItemVoiceClick = onItemVoiceClickListener
    }
    
    /**
     * 删除监听事件
     */
    var onItemDeleteClick: ((View, position: Int) -> Unit)? = null
    
    /**
     * 删除监听事件
     */
    fun setOnItemDeleteClickListener(onItemDeleteClickListener: ((View, position: Int) -> Unit)) {
        this.onItemDeleteClick = onItemDeleteClickListener
    }
    
    /**
     * 上传语音监听事件
     */
    var onItemUploadVoiceClick: ((GroupPatientBean.Patient, position: Int) -> Unit)? = null
    
    /**
     * 上传语音监听事件
     */
    fun setOnItemUploadVoiceClickListener(onItemUploadVoiceClickListener: ((GroupPatientBean.Patient, position: Int) -> Unit)) {
        this.onItemUploadVoiceClick = onItemUploadVoiceClickListener
    }
    
    /**
     * 上传拍照监听事件
     */
    var onItemUploadPicClick: ((GroupPatientBean.Patient, position: Int) -> Unit)? = null
    
    /**
     * 上传拍照监听事件
     */
    fun setOnItemUploadPicClickListener(onItemUploadPicClickListener: ((GroupPatientBean.Patient, position: Int) -> Unit)) {
        this.onItemUploadPicClick = onItemUploadPicClickListener
    }
    
    //交接状态颜色区分
    private fun getJJColor(bean: GroupPatientBean.Patient): Int {
        // Status strings must match exactly. One color marks a completed handover, and three
        // pending states share a second color. Any other value, including an empty one, returns 0,
        // which as an ARGB int is fully transparent.
        return when (bean.handover_status) {
            "已交接" -> ContextCompat.getColor(context.applicationContext, R.color.color2CB899)
            "未交接", "跟车医护未签字", "接诊医护未签字" -> ContextCompat.getColor(
                context.applicationContext,
                R.color.colorF36076
            )
            else -> 0
        }
    }
}
