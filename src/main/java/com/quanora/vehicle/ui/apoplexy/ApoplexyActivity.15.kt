package com.quanora.vehicle.ui.apoplexy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import kotlinx.android.synthetic.main.activity_apoplexy.*

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {
    private val initiateWarning: String
    private val initiateAudioAndVideo: String

    // Reads the call details from the broadcast extras, stores them and updates
    // the call-state bar and the floating windows for the current call state.
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val bundle: Bundle? = intent.extras
            // Bundle.getInt returns 0 when the key is missing, so a broadcast without extras (or
            // without "state_type") falls into the 0 "calling" branch below.
            state_type = bundle?.getInt("state_type") ?: 0
            call_id = bundle?.getString("call_id") ?: ""
            duty_phoneno = bundle?.getString("duty_phoneno") ?: ""
            // The hospital id arrives as a string extra and is parsed here; a missing or
            // non-numeric value becomes 0.
            from_hospital_id = bundle?.getString("from_hospital_id", "")?.toIntOrNull() ?: 0
            // Unlike from_hospital_id this is read as an Int extra; if the sender stores it under
            // another type, Bundle.getInt yields 0.
            call_hospital_id = bundle?.getInt("call_hospital_id") ?: 0
            hospital_name = bundle?.getString("hospital_name") ?: ""
            videoId = bundle?.getString("video_id") ?: ""
            // These writes change the current LiveData object in place, which by itself notifies
            // no observer.
            viewModel.checkCallStatus.value?.info?.hospital_id = call_hospital_id
            viewModel.checkCallStatus.value?.info?.hospital_name = hospital_name
            viewModel.checkCallStatus.value?.state_type = state_type
            // The same mutated object is re-posted so observers see the new state. If
            // checkCallStatus has no value yet, the writes above are skipped and null is posted.
            viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)
            // Only -1 to 5 are handled. Any other value still updates the fields and
            // checkCallStatus above but leaves the bar and floats as they were.
            when (state_type) {
                -1 -> {
                    // -1 removes the call-state bar entirely.
                    rl_call_state.visibility = View.GONE
                    // The floating windows are only brought back while the soft keyboard is
                    // hidden. Every branch that shows them checks this flag.
                    if (softKeyBoardHide){
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                }
                // Calling.
                0 -> {//正在呼叫

                    // Both floating windows stay hidden for as long as a call is ringing.
                    EasyFloat.hide(initiateWarning)
                    EasyFloat.hide(initiateAudioAndVideo)
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorFCF5E3)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorF3B747)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
                    )
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_cancel
                    )
                    tv_call_state_operate.text = getString(R.string.cancel_call)
                    // In history mode the operate button (cancel or call again) is hidden. Every
                    // non-accepted state applies the same rule.
                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.calling_icon)
                    )
                    viewModel.callState.value = "正在呼叫 $hospital_name"
                }
                // Refused. The operate button offers to call again.
                1 -> {//已拒绝
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorFCF1EC)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorDB5C25)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
                    )
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    tv_call_state_operate.text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.callrefuse_icon)
                    )
                    viewModel.callState.value = "$hospital_name 已拒绝呼叫"
                }
                // Accepted.
                2 -> {//已接收
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorEEF7E9)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.color60A93B)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
                    )
                    tv_call_state_operate.text = getString(R.string.call_video)
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    // Once the call is accepted the button is hidden even outside history mode.
                    // Its text and background are still set so a later state starts from a known
                    // look.
                    tv_call_state_operate?.visibility = View.GONE

                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.callaccept_icon)
                    )
                    viewModel.callState.value = "$hospital_name 已接收呼叫"
                }
                // Cancelled.
                3 -> {//已取消
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorE8E8E8)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.color514559)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
                    )
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    tv_call_state_operate.text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.calling_cancel)
                    )
                    viewModel.callState.value = "已取消呼叫 $hospital_name"
                }
                // No answer.
                4 -> {//呼叫无应答
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorF0F7FF)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.color4C82C5)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorTextWhite)
                    )
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    tv_call_state_operate.text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.callfail)
                    )
                    viewModel.callState.value = "$hospital_name"+" 呼叫无应答"
                }
                // Same bar colours, icon and text as state 2 ("accepted"), but the warning float
                // stays hidden and only the audio/video float may be shown.
                5 -> {
                    EasyFloat.hide(initiateWarning)
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.colorEEF7E9)
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                            R.color.color60A93B)
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(ContextProvider.get().context,
                        R.color.colorTextWhite)
                    )
                    tv_call_state_operate.text = getString(R.string.call_video)
                    tv_call_state_operate.background = ContextCompat.getDrawable(
                        ContextProvider.get().context,
                        R.drawable.call_state_again
                    )
                    tv_call_state_operate?.visibility = View.GONE

                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(ContextProvider.get().context, R.mipmap.callaccept_icon)
                    )
                    viewModel.callState.value = "$hospital_name 已接收呼叫"
                }
            }
        }
    }

}
