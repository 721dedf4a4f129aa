package com.quanora.vehicle.ui.apoplexy

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import kotlinx.android.synthetic.main.activity_apoplexy.*

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    /**
     * 设置页面主要呼叫状态
     * -1 待命中 0 呼叫中  1 已拒绝 2 已接收 3 已取消（待命中）4 无应答（待命中）5 加入视频
     */
    private fun setCallStateText(context: Context?, stateType: Int,hospitalName:String) {
        // Only -1 through 5 are handled. Any other value falls through to the empty else branch
        // and leaves every view and callState exactly as they were.
        when (stateType) {
            -1 -> {
                // Hiding the bar is the only change made here. callState, the button and the icon
                // keep whatever the previous state set, so they reappear unchanged if the bar is
                // shown again.
                rl_call_state1.visibility = View.GONE

            }
            0 -> {
                rl_call_state1.visibility = View.VISIBLE
                // Colors are resolved through ContextProvider rather than the context parameter,
                // so they still resolve when context is null.
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorFCF5E3
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorF3B747
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                // When context is null, the safe call yields null and the button loses its
                // background instead of throwing. The same applies to the icon in every branch.
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_cancel)
                tv_call_state_operate1.text = getString(R.string.cancel_call)
                // In history mode the bar still reports the state, but the operate button is
                // hidden. Every visible state repeats this check. viewModel!! throws if the view
                // model has not been assigned yet.
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.calling_icon))
                // callState is written after the views are updated. The hospital name is
                // interpolated as given, so "A" yields "正在呼叫 A".
                viewModel!!.callState.value = "正在呼叫 ${hospitalName}"
            }
            // States 1, 3 and 4 share the call_again label and drawable. Only the colors, the icon
            // and the callState wording differ.
            1 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorFCF1EC
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context, R.color.colorDB5C25
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                tv_call_state_operate1.text = getString(R.string.call_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.callrefuse_icon))
                // The name comes first here, so "A" yields "A 已拒绝呼叫".
                viewModel!!.callState.value = "${hospitalName} 已拒绝呼叫"
            }
            // State 2 uses the same colors and icon as state 5. The two differ only in the button
            // label.
            2 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorEEF7E9
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color60A93B
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.text = getString(R.string.call_video)
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.callaccept_icon))
                viewModel!!.callState.value = "${hospitalName} 已接收呼叫"
            }
            3 -> {
                rl_call_state1.visibility = View.VISIBLE

                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorE8E8E8
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color514559
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                tv_call_state_operate1.text = getString(R.string.call_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.calling_cancel))
                // The cancelled state puts the name last, so "A" yields "已取消呼叫 A".
                viewModel!!.callState.value = "已取消呼叫 ${hospitalName}"
            }
            4 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorF0F7FF
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color4C82C5
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                tv_call_state_operate1.text = getString(R.string.call_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }
                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.callfail))
                viewModel!!.callState.value = "${hospitalName} 呼叫无应答"
            }
            5 -> {
                rl_call_state1.visibility = View.VISIBLE
                rl_call_state1?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorEEF7E9
                    )
                )
                tv_call_state1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.color60A93B
                    )
                )
                tv_call_state_operate1?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context,
                        R.color.colorTextWhite
                    )
                )
                // This label is a literal, while the other branches take theirs from string
                // resources.
                tv_call_state_operate1.text = "加入视频"
                tv_call_state_operate1.background =
                    context?.getDrawable(R.drawable.call_state_again)
                if (viewModel!!.isHistory().value == true){
                    tv_call_state_operate1?.visibility = View.GONE
                }else{
                    tv_call_state_operate1?.visibility = View.VISIBLE
                }

                iv_call_state1.setImageDrawable(context?.resources?.getDrawable(R.mipmap.callaccept_icon))
                // This is the same text as state 2, so an observer of callState alone cannot tell
                // state 2 from state 5.
                viewModel!!.callState.value = "${hospitalName} 已接收呼叫"
            }
            else -> {
            }
        }
    }

    // This layout supplies the synthetic views used above. Its ids must match rl_call_state1,
    // tv_call_state1, tv_call_state_operate1 and iv_call_state1.
    override fun getViewId(): Int {
        return R.layout.activity_apoplexy
    }
}
