package com.quanora.vehicle.ui.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import kotlinx.android.synthetic.main.activity_new_patient_info.*

class NewPatientInfoActivity : BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>() {

    private val initiateWarning: String
    private val initiateAudioAndVideo: String

    // Inner class so that onReceive can write the activity's call fields and reach its views and
    // viewModel directly. Each broadcast overwrites every field below, falling back to 0 or "" for
    // any key that is absent.
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Extras can be null. With no extras, or no "state_type" key, state_type becomes 0, so
            // such a broadcast takes the "calling" branch.
            val bundle = intent.extras
            state_type = bundle?.getInt("state_type") ?: 0
            call_id = bundle?.getString("call_id") ?: ""
            duty_phoneno = bundle?.getString("duty_phoneno") ?: ""
            // This id arrives as a String and is parsed. For example, "12" becomes 12, while "" or
            // "abc" becomes 0.
            from_hospital_id = bundle?.getString("from_hospital_id", "")?.toIntOrNull() ?: 0
            // Unlike from_hospital_id, this is read as an Int. Bundle.getInt returns 0 when the
            // key is missing or holds another type.
            call_hospital_id = bundle?.getInt("call_hospital_id") ?: 0
            hospital_name = bundle?.getString("hospital_name") ?: ""
            videoId = bundle?.getString("video_id") ?: ""
            // Patches the current status object in place, then posts that same object so observers
            // are notified. If checkCallStatus has no value, the three assignments are skipped and
            // null is posted.
            viewModel.checkCallStatus.value?.info?.hospital_id = call_hospital_id
            viewModel.checkCallStatus.value?.info?.hospital_name = hospital_name
            viewModel.checkCallStatus.value?.state_type = state_type
            viewModel.checkCallStatus.postValue(viewModel.checkCallStatus.value)

            // State values outside -1..5 match no branch. The fields and checkCallStatus are still
            // updated above, but the banner keeps its previous look.
            when (state_type) {
                -1
                -> {
                    // -1 removes the banner entirely and leaves callState unchanged.
                    rl_call_state.visibility = View.GONE
                    // The two floats are re-shown only while the soft keyboard is hidden.
                    // Otherwise they stay in whatever state they were in.
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }

                }
                //正在呼叫
                0
                -> {
                    // While a call is ringing, both floats are hidden whatever the keyboard state
                    // is. A later state shows them again only if the keyboard is hidden.
                    EasyFloat.hide(initiateWarning)
                    EasyFloat.hide(initiateAudioAndVideo)
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorFCF5E3
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorF3B747
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.background =
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.call_state_cancel
                        )
                    tv_call_state_operate.text = getString(R.string.cancel_call)

                    // In history mode the cancel button is hidden, so no action can be taken on a
                    // past call.
                    if (viewModel.isHistory.value == true) {
                        tv_call_state_operate?.visibility = View.GONE
                    } else {
                        tv_call_state_operate?.visibility = View.VISIBLE
                    }

                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.calling_icon
                        )
                    )
                    viewModel.callState.value = "正在呼叫 $hospital_name"
                }
                //拒接
                1
                -> {
                    // States 1, 3 and 4 share the same float handling and recall button, and
                    // differ only in colours, icon and message.
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorFCF1EC
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorDB5C25
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.background =
                        ContextCompat.getDrawable(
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
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.callrefuse_icon
                        )
                    )
                    viewModel.callState.value = "$hospital_name 已拒绝呼叫"
                }
                //接听
                2
                -> {
                    // The two floats are shown in the reverse order of the other branches.
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateAudioAndVideo)
                        EasyFloat.show(initiateWarning)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorEEF7E9
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.color60A93B
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    // Text and background are set even though the button is hidden just below.
                    // Only a later state that makes it visible will show them.
                    tv_call_state_operate.text = getString(R.string.call_video)
                    tv_call_state_operate.background =
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.call_state_again
                        )
                    // On an accepted call the operate button is always hidden, in history mode or
                    // not.
                    tv_call_state_operate?.visibility = View.GONE

                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.callaccept_icon
                        )
                    )
                    viewModel.callState.value = "$hospital_name 已接收呼叫"
                }
                //已取消
                3
                -> {
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorE8E8E8
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.color514559
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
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
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.calling_cancel
                        )
                    )
                    viewModel.callState.value = "已取消呼叫 $hospital_name"
                }
                //呼叫无应答
                4
                -> {
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateWarning)
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorF0F7FF
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.color4C82C5
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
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
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.callfail
                        )
                    )
                    viewModel.callState.value = "$hospital_name 呼叫无应答"
                }
                // 5 draws the same banner and message as 2. Unlike 2, it hides the warning float
                // unconditionally and only re-shows the audio/video float.
                5
                -> {
                    if (softKeyBoardHide) {
                        EasyFloat.show(initiateAudioAndVideo)
                    }
                    EasyFloat.hide(initiateWarning)

                    rl_call_state.visibility = View.VISIBLE
                    rl_call_state?.setBackgroundColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorEEF7E9
                        )
                    )
                    tv_call_state?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.color60A93B
                        )
                    )
                    tv_call_state_operate?.setTextColor(
                        ContextCompat.getColor(
                            ContextProvider.get().context,
                            R.color.colorTextWhite
                        )
                    )
                    tv_call_state_operate.text = getString(R.string.call_video)
                    tv_call_state_operate.background =
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.call_state_again
                        )
                    // As in state 2, the button is always hidden here, even outside history mode.
                    tv_call_state_operate?.visibility = View.GONE
                    iv_call_state.setImageDrawable(
                        ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.mipmap.callaccept_icon
                        )
                    )
                    viewModel.callState.value = "$hospital_name 已接收呼叫"
                }
            }
        }
    }

}
