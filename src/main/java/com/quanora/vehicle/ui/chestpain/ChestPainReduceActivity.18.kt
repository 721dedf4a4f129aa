package com.quanora.vehicle.ui.chestpain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {
    /**
     * These tags are passed to EasyFloat.show and hide throughout this class. A float is only
     * matched if it was created under the same tag.
     */
    private val initiateWarning = "initiateWarning"
    private val initiateAudioAndVideo = "initiateAudioAndVideo"

    /**
     * 内部广播接收者:接收呼叫状态并更新呼叫状态栏
     */
    inner class MyReceiver : BroadcastReceiver() {
        /**
         * Each broadcast overwrites the activity's call fields: state, call id, duty phone,
         * hospital ids, name and video id. Missing extras become 0 or an empty string rather than
         * keeping earlier values.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            val extras = intent.extras
            // Bundle.getInt returns 0 when the key is absent, and a null extras bundle also gives
            // 0. Either way a broadcast without a state runs the "正在呼叫" branch below.
            state_type = extras?.getInt("state_type") ?: 0
            setCall_id(extras?.getString("call_id") ?: "")
            setDuty_phoneno(extras?.getString("duty_phoneno") ?: "")
            // 缺少或非数字的医院 id 按 0 处理
            setFrom_hospital_id(extras?.getString("from_hospital_id", "")?.toIntOrNull() ?: 0)
            // call_hospital_id is read as an Int, while from_hospital_id above is read as a
            // String. If the sender puts this key as a String, Bundle.getInt returns its default
            // of 0.
            call_hospital_id = extras?.getInt("call_hospital_id") ?: 0
            // hospital_name is stored before the LiveData update, and every branch below builds
            // its status text from it.
            hospital_name = extras?.getString("hospital_name") ?: ""
            setVideoId(extras?.getString("video_id") ?: "")
            // The current status object is changed in place and then posted again, so observers
            // see the new hospital and state. If checkCallStatus has no value yet, these three
            // assignments are skipped and null is posted.
            viewModel.checkCallStatus.value?.info?.hospital_id = call_hospital_id
            viewModel.checkCallStatus.value?.info?.hospital_name = hospital_name
            viewModel.checkCallStatus.value?.state_type = state_type
            viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)

            // Fields and LiveData are already updated before this switch. A state outside -1..5
            // changes neither the bar nor the floats.
            when (state_type) {
                -1 -> {//隐藏呼叫状态栏
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = GONE
                    if (softKeyBoardHide) {
                        // The floats are shown again only when softKeyBoardHide is true. With the
                        // keyboard open they stay as they were until a later broadcast arrives.
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                }
                // Only while a call is pending are both floats hidden. Every other state except 5
                // shows them again.
                0 ->{//正在呼叫:取消
                    EasyFloat.hide(initiateWarning)
                    EasyFloat.hide(initiateAudioAndVideo)
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorFCF5E3))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorF3B747))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_cancel)
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.cancel_call)
                    // In history mode the cancel button is hidden, so a past record cannot cancel
                    // or redial. States 1, 3 and 4 use the same rule.
                    if (viewModel.isHistory.value == true) findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE else findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = VISIBLE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.calling_icon))
                    // The status text is built from hospital_name. If the broadcast had no name,
                    // this gives "正在呼叫 " with a trailing space.
                    viewModel.callState.value = "正在呼叫 ${hospital_name}"
                }
                1 -> {//拒绝呼叫
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorFCF1EC))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorDB5C25))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE else findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = VISIBLE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.callrefuse_icon))
                    viewModel.callState.value = "${hospital_name} 已拒绝呼叫"
                }
                2->{//接收呼叫
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorEEF7E9))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.color60A93B))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_video)
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    // When a call is accepted (states 2 and 5), the operate button is hidden even
                    // outside history mode. Its text and background are still set, so the look is
                    // ready if it is shown later.
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.callaccept_icon))
                    viewModel.callState.value = "${hospital_name} 已接收呼叫"
                }
                3->{//取消呼叫:再呼叫
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorE8E8E8))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.color514559))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE else findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = VISIBLE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.calling_cancel))
                    viewModel.callState.value = "已取消呼叫 ${hospital_name}"
                }
                4 ->{//呼叫无应答:再呼叫
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorF0F7FF))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.color4C82C5))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_again)
                    if (viewModel.isHistory.value == true) findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE else findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = VISIBLE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.callfail))
                    viewModel.callState.value = "${hospital_name} 呼叫无应答"
                }
                // Unlike state 2, this keeps the audio and video float available and hides only
                // the warning float.
                5 ->{//接收呼叫:展示音视频
                    EasyFloat.hide(initiateWarning)
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    findViewById<RelativeLayout>(R.id.rl_call_state).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_call_state)?.setBackgroundColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorEEF7E9))
                    findViewById<TextView>(R.id.tv_call_state)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.color60A93B))
                    findViewById<TextView>(R.id.tv_call_state_operate)?.setTextColor(ContextCompat.getColor(ContextProvider.get().getContext(), R.color.colorTextWhite))
                    findViewById<TextView>(R.id.tv_call_state_operate).text = getString(R.string.call_video)
                    findViewById<TextView>(R.id.tv_call_state_operate).background = ContextCompat.getDrawable(ContextProvider.get().getContext(), R.drawable.call_state_again)
                    findViewById<TextView>(R.id.tv_call_state_operate)?.visibility = GONE
                    findViewById<ImageView>(R.id.iv_call_state).setImageDrawable(ContextCompat.getDrawable(ContextProvider.get().getContext(), R.mipmap.callaccept_icon))
                    viewModel.callState.value = "${hospital_name} 已接收呼叫"
                }
            }
        }
    }


}
