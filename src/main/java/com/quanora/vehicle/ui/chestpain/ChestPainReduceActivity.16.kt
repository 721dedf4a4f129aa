package com.quanora.vehicle.ui.chestpain

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * 胸痛减压页
 */
class ChestPainReduceActivity : BaseActivity<com.quanora.vehicle.databinding.ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    //设置呼叫状态值
    private fun setCallStateText(
        context: Context,
        stateType: Int,
        hospitalName: String
    ) {
        // Each visible branch resets the container background, the state text colour, and the
        // operate button's text colour, background, label and visibility, plus the icon. That way,
        // moving from any state to another carries none of the old styling over. A stateType
        // outside -1..5 matches no branch and leaves the bar exactly as the last call set it.
        when (stateType) {
            //-1为不显示
            -1 -> {
                // Only the container is hidden; its children keep their last styling until the
                // next visible state overwrites all of it.
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.GONE
            }
            //0为正在呼叫
            0 -> {
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorFCF5E3
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorF3B747
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_cancel
                    )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.cancel_call)
                // A null isHistory counts as not history, so the button shows. When viewing
                // history, every state hides the operate button, so no cancel, retry or video
                // action can start from the history view.
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.calling_icon
                    )
                )
                // The status text goes through viewModel.callState rather than being set on
                // tv_call_state1 directly. The hospital name comes after the verb for calling and
                // cancelled, and before it for refused, accepted and no answer.
                viewModel.callState.value = "正在呼叫 $hospitalName"
            }
            //1为医院拒绝呼叫
            1 -> {
                // A refused call offers a new call: the button switches from the cancel drawable
                // and label to call_state_again and call_again.
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorFCF1EC
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorDB5C25
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.call_again)
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.callrefuse_icon
                    )
                )
                // Refused, cancelled and no answer all share the call_state_again background and
                // the call_again label. Only the colours, icon and status text tell them apart.
                viewModel.callState.value = "$hospitalName 已拒绝呼叫"
            }
            //2为医院已接收呼叫
            2 -> {
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorEEF7E9
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                // In this state the label is set before the background, unlike the other branches.
                // The two calls touch separate properties, so the order does not change the
                // result.
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.call_video)
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.callaccept_icon
                    )
                )
                // States 2 and 5 render the same colours, icon and status text and differ only in
                // the button label.
                viewModel.callState.value = "$hospitalName 已接收呼叫"
                //点击加入视频
                findViewById<TextView>(R.id.tv_call_state_operate1)?.clickWithTrigger {
                    goToVideoCallFn()
                }
            }
            //3为取消呼叫
            3 -> {
                // The cancelled state uses a grey background and the calling_cancel icon, and
                // offers the call again through the same button.
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorE8E8E8
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.color514559
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.call_again)
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.calling_cancel
                    )
                )
                viewModel.callState.value = "已取消呼叫 $hospitalName"
            }
            //4为呼叫无应答
            4 -> {
                // No answer uses blue colours and the callfail icon, and otherwise matches the
                // refused and cancelled layouts.
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorF0F7FF
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.color4C82C5
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                findViewById<TextView>(R.id.tv_call_state_operate1).text = getString(R.string.call_again)
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.callfail
                    )
                )
                viewModel.callState.value = "$hospitalName 呼叫无应答"
            }
            //5为医院已接收呼叫，可加入视频
            5 -> {
                // State 5 deliberately reuses the colours and icon of state 2, so a joinable call
                // still reads as accepted.
                findViewById<RelativeLayout>(R.id.rl_call_state1).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state1)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorEEF7E9
                    )
                )
                findViewById<TextView>(R.id.tv_call_state1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate1)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().getContext(),
                        R.color.colorTextWhite
                    )
                )
                // This label is a literal, while every other state takes its label from a string
                // resource.
                findViewById<TextView>(R.id.tv_call_state_operate1).text = "加入视频"
                findViewById<TextView>(R.id.tv_call_state_operate1).background =
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.drawable.call_state_again
                    )
                if (viewModel.isHistory.value == true) {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_call_state_operate1)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state1).setImageDrawable(
                    ContextCompat.getDrawable(
                        ContextProvider.get().getContext(),
                        R.mipmap.callaccept_icon
                    )
                )
                viewModel.callState.value = "$hospitalName 已接收呼叫"
                //点击加入视频
                findViewById<TextView>(R.id.tv_call_state_operate1)?.clickWithTrigger {
                    goToVideoCallFn()
                }
            }
        }
    }
}
