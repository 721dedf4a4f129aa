package com.quanora.vehicle.ui.chestpain

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.SoftKeyBoardListener
import com.quanora.vehicle.utils.SpUtil

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    private var call_hospital_id = 0
    private lateinit var hospital_name: String
    private val initiateWarning:String = "ChestPainReduceActivity#initiateWarning"
    private val initiateAudioAndVideo:String = "ChestPainReduceActivity#initiateAudioAndVideo"
    private var handover:String = "ChestPainReduceActivity#handover"


    override fun onBundle(bundle: Bundle) {
        SpUtil.initDefault(context)
        viewModel.adlsAuth.value = SpUtil.prefs.getBoolean("adls_auth",false)
        // Falls back to an empty CallStatusBean, so the bean writes below always have a target
        // even when the intent carries none.
        viewModel.checkCallStatus.value = (intent.getSerializableExtra("checkCallStatus") ?: CallStatusBean()) as CallStatusBean
        state_type = bundle.getInt("state_type",-1)
        // Copies state_type onto the bean because the float observer and click handlers read it
        // there, while other code reads the field. Both hold the same value after this runs.
        viewModel.checkCallStatus.value?.state_type = state_type
        val idd = bundle.getInt("call_hospital_id",0)
        // A value of 0 means none was passed, so the bean keeps the hospital_id it already had.
        if (idd != 0) {
            call_hospital_id = idd
            viewModel.checkCallStatus.value?.info?.hospital_id = call_hospital_id
        }

        val name = bundle.getString("hospital_name","")
        // hospital_name is only assigned here. A float click in state 2 or 5 reads it, so a
        // non-empty name must have arrived before such a click.
        if (name.isNotEmpty()) {
            hospital_name = name
            viewModel.checkCallStatus.value?.info?.hospital_name = name
        }

    }


    /**
     * 拨打远程警报
     */
    private fun showEasyFloat2() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_warning) { view ->
                viewModel.checkCallStatus.observe(this@ChestPainReduceActivity,Observer{ bean ->
                    if (bean == null) return@Observer
                    // Only state 2 uses the float_warning_again icon. Every other state, including
                    // unknown ones, gets float_warning.
                    when(bean.state_type){
                        -1,1,3,4 -> {
                            view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                        }
                        2 -> {
                            view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning_again)
                        }
                        else -> {
                            view?.findViewById<ImageView>(R.id.iv_float_warning)?.setImageResource(R.mipmap.float_warning)
                        }
                    }
                })

                view?.clickWithTrigger {
                    // Hides the float before opening the next screen, so it is not left over the
                    // new activity.
                    EasyFloat.hide(initiateWarning)
                    when(viewModel.checkCallStatus.value?.state_type) {
                        -1,1 -> {
                            SelectHospitalActivity.start(this@ChestPainReduceActivity,state_type)
                        }
                        2 -> {
                            // Passes true from the warning float in state 2 and false in state 5.
                            // The video float passes no flag.
                            Constents.startVideo(this@ChestPainReduceActivity,viewModel.checkCallStatus.value?.info?.access_token,hospital_name,true)
                        }
                        3 -> {
                            SelectHospitalActivity.start(this@ChestPainReduceActivity,state_type)
                        }
                        4 -> {
                            SelectHospitalActivity.start(this@ChestPainReduceActivity,state_type)
                        }
                        5 -> {
                            Constents.startVideo(this@ChestPainReduceActivity,viewModel.checkCallStatus.value?.info?.access_token,hospital_name,false)
                        }
                    }
                }
            }.setTag(initiateWarning)
            .setGravity(Gravity.END or Gravity.BOTTOM,0,-750)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // Each float is created and then hidden at once; only keyBoardHide shows it, depending on
        // state_type.
        EasyFloat.hide(initiateWarning)
    }

    private var softKeyBoardHide:Boolean = false

    fun getSoftKeyBoardHide(): Boolean {
        return softKeyBoardHide
    }

    fun setSoftKeyBoardHide(softKeyBoardHide: Boolean) {
        this.softKeyBoardHide = softKeyBoardHide
    }

    /**
     * 拨打语音/视频
     */
    private fun showEasyFloat3() {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_video) {
                it.clickWithTrigger {
                    EasyFloat.hide(initiateAudioAndVideo)
                    when(viewModel.checkCallStatus.value?.state_type) {
                        -1,1 -> {
                            SelectHospitalActivity.start(this@ChestPainReduceActivity,state_type)
                        }
                        2 -> {
                            Constents.startVideo(this@ChestPainReduceActivity,viewModel.checkCallStatus.value?.info?.access_token,hospital_name)
                        }
                        3 -> {
                            SelectHospitalActivity.start(this@ChestPainReduceActivity,state_type)
                        }
                        4 -> {
                            SelectHospitalActivity.start(this@ChestPainReduceActivity,state_type)
                        }
                        5 -> {
                            Constents.startVideo(this@ChestPainReduceActivity,viewModel.checkCallStatus.value?.info?.access_token,hospital_name)
                        }
                    }
                }
            }.setTag(initiateAudioAndVideo)
            .setGravity(Gravity.END or Gravity.BOTTOM,0,-950)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // Hidden right after creation, like the warning float; keyBoardHide decides when it
        // appears.
        EasyFloat.hide(initiateAudioAndVideo)
    }

    private var state_type: Int = -1


    private val voiceFloatTag = "ChestPainReduceActivity#voiceFloatTag"


    private fun setSoftKeyBoardListener() {
        SoftKeyBoardListener(context as Activity)
            .setListener(object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
                override fun keyBoardShow(height: Int) {
                    // While the keyboard is up, every float is hidden so none covers the input.
                    EasyFloat.hide(voiceFloatTag)
                    softKeyBoardHide =false
                    EasyFloat.hide(initiateWarning)
                    EasyFloat.hide(initiateAudioAndVideo)
                    EasyFloat.hide(handover)
                }

                override fun keyBoardHide(height: Int) {
                    // The voice float returns only while voiceElectronicCase is true.
                    if (viewModel.voiceElectronicCase.value == true) {
                        EasyFloat.show(voiceFloatTag)
                    }

                    EasyFloat.show(handover)
                    softKeyBoardHide =true

                    // State 5 brings back only the video float. State 0 and unknown states bring
                    // back neither float.
                    when(state_type) {
                        -1,1 -> {
                            EasyFloat.show(initiateWarning)
                            EasyFloat.show(initiateAudioAndVideo)
                        }
                        2 -> {
                            EasyFloat.show(initiateWarning)
                            EasyFloat.show(initiateAudioAndVideo)
                        }
                        3 -> {
                            EasyFloat.show(initiateWarning)
                            EasyFloat.show(initiateAudioAndVideo)
                        }
                        4 -> {
                            EasyFloat.show(initiateWarning)
                            EasyFloat.show(initiateAudioAndVideo)
                        }
                        5 -> {
                            EasyFloat.hide(initiateWarning)
                            EasyFloat.show(initiateAudioAndVideo)
                        }
                        else -> {
                            EasyFloat.hide(initiateWarning)
                            EasyFloat.hide(initiateAudioAndVideo)
                        }
                    }
                }
            })
    }

    /**
     * isShowToast only controls the hint toasts; navigation happens either way.
     */
    private fun clickVideoFloat(isShowToast:Boolean = false) {
        // Does nothing while a float window is already showing.
        if (Constents.isShowFloatWindow()) {
            return
        }

        // A can_update of "0" blocks editing. If chestPainInfo is null, the call goes ahead.
        if(viewModel.chestPainInfo.value?.can_update?.contentEquals("0") == true) {
            showToast("已上报数据，不可编辑")
            return
        }

        val index = state_type
        when(index){
            -1 -> {
                if(isShowToast)showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                goToChooseHospital(true)
            }
            // State 0 only shows a toast and starts nothing.
            0 -> {
                showToast("正在呼叫中")
            }
            1 -> {
                if (isShowToast)showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                goToChooseHospital(true)
            }
            2 -> {
                // The permission check runs only in state 2. State 5 starts the call without it.
                if(!checkPermission(context as Activity)){
                    showPermission()
                }else{
                    if (isShowToast)showToast(getString(R.string.audio_and_video_have_been_initiated))
                    goToVideoCallFn()
                }
            }
            3 -> {
                if (isShowToast)showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                goToChooseHospital(true)
            }
            4 -> {
                if (isShowToast)showToast(getString(R.string.please_select_the_hospital_for_audio_and_video))
                goToChooseHospital(true)
            }
            5 -> {
                if (isShowToast)showToast(getString(R.string.audio_and_video_have_been_initiated))
                goToVideoCallFn()
            }
        }


    }

}
