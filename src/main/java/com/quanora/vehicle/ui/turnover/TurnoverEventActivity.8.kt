package com.quanora.vehicle.ui.turnover

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.databinding.ActivityTurnOverBinding
import com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {

    /**
     * @param context
     * @param stateType //-1隐藏,0 正在呼叫,1 已拒绝呼叫,2 已接收呼叫,3.取消呼叫, 4.呼叫无应答，5加入视频
     * */
    private fun setCallStateText(context: Context?, stateType: Int, hospitalName: String?){
        // Values outside -1..5 match no branch, so the bar keeps whatever it showed last. Colors
        // come from ContextProvider and throw if its context is null. Drawables come from the
        // context argument, so a null context sets the button background and the icon to null
        // instead.
        when(stateType){

            -1->{
                // Only the container is hidden. The label, button and icon keep their last look
                // and show again unchanged until another state restyles them.
                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.GONE

            }

            0->{
                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorFCF5E3
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorF3B747
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                // Only the calling state uses the cancel drawable and label. Every other visible
                // state uses call_state_again.
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_cancel)
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.cancel_call))

                // The check is == true, so a null history value counts as live and the button
                // stays visible. It is hidden only once isHistory holds true.
                if(viewModel.isHistory().value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }

                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.calling_icon))
                // A null hospitalName is concatenated as text, giving "正在呼叫 null". States 0 and 3
                // put the name after the phrase; the other states put it before.
                viewModel.callState.value ="正在呼叫 "+hospitalName

            }
            1->{
                //拒绝
                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorFCF1EC
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorDB5C25
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.call_again))
                if(viewModel.isHistory().value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.callrefuse_icon))
                // With a null hospitalName this becomes "null 已拒绝呼叫".
                viewModel.callState.value =hospitalName+" 已拒绝呼叫"

            }
            2->{
                //已接受

                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorEEF7E9
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.call_video))
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                if(viewModel.isHistory().value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.callaccept_icon))
                viewModel.callState.value =hospitalName+" 已接收呼叫"

                // Only states 2 and 5 attach a click action to the button. The other branches
                // change its look and label but set no action of their own.
                findViewById<TextView>(R.id.tv_call_state_operate)?.clickWithTrigger {
                    goToVideoCallFn()
                }

            }

            3->{
                //已取消

                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorE8E8E8
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.color514559
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.call_again))

                if(viewModel.isHistory().value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.calling_cancel))
                viewModel.callState.value ="已取消呼叫 "+hospitalName
            }
            4->{
                //无应答

                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorF0F7FF
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.color4C82C5
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                findViewById<TextView>(R.id.tv_call_state_operate).setText(getString(R.string.call_again))
                if(viewModel.isHistory().value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }

                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.callfail))
                viewModel.callState.value =hospitalName+" 呼叫无应答"

            }
            // This state uses the same colors, icon and message as state 2. Only the button label
            // differs, and here it is a literal rather than a string resource.
            5->{
                //加入视频

                findViewById<RelativeLayout>(R.id.rl_call_state).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorEEF7E9
                    )
                )
                findViewById<TextView>(R.id.tv_call_state)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.color60A93B
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(
                    ContextCompat.getColor(
                        ContextProvider.get().context!!,
                        R.color.colorTextWhite
                    )
                )
                findViewById<TextView>(R.id.tv_call_state_operate).setText("加入视频")
                findViewById<TextView>(R.id.tv_call_state_operate).background =context?.getDrawable(R.drawable.call_state_again)
                if(viewModel.isHistory().value == true){
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(context?.resources?.getDrawable(R.mipmap.callaccept_icon))
                viewModel.callState.value =hospitalName+" 已接收呼叫"
                findViewById<TextView>(R.id.tv_call_state_operate)?.clickWithTrigger {
                    goToVideoCallFn()
                }

            }



        }

    }
}
