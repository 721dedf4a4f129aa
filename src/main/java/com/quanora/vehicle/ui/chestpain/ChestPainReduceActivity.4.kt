package com.quanora.vehicle.ui.chestpain

import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.router.RouterPath
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.isNumeric1

class ChestPainReduceActivity
    : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    private var receiver = MyReceiver()

    private var handover:String?="handover"

    private val voiceFloatTag="voiceFloatTag"

    /**
     * 初次进入
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel.province1()
        EventBusUtils.register(this)
        viewModel.isHistory.value = SpUtil.get(context, "isHistory", false)
        viewModel.canScan.value = SpUtil.get(context, "scan_auth", false)
        val intentFilter1 = IntentFilter()
        // The action is built from the package name, so the receiver only matches broadcasts sent
        // with that exact prefix.
        intentFilter1.addAction(packageName + "CallService")
        registerReceiver(receiver, intentFilter1)
        binding?.apply {
            vm = viewModel
            viewModel.fromWhere.value = intent.getIntExtra("FROMWHERE", 0)
            chestPainVitalSigns.etTemperature.filters = arrayOf(EditInputFilter(4, 1))
            // Floating views are created after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                showEasyFloat1()
                if (viewModel.fromWhere.value == 1) {
                    showEasyFloat2()
                    showEasyFloat3()
                }
                showEasyFloat()
                viewModel.roles()
                viewModel.getDict()
            }, 500)
            setSoftKeyBoardListener()
            viewModel.getBindInfo()
        }
    }

    private fun showEasyFloat(){
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_voice) {
                // The observer is registered inside the layout callback so it holds the inflated
                // float view whose text it resets.
                viewModel.voice_input.observe(this,VoiceInputObserver(it,this))
            }
            .setTag(voiceFloatTag)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -350)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // The voice float is created and then hidden at once. It appears only when
        // VoiceInputObserver gets non-empty text.
        EasyFloat.hide(voiceFloatTag)
    }

    private fun showEasyFloat1(){
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_handover) {
                val clImgScan = it?.findViewById<LinearLayout>(R.id.rl_handover)
                clImgScan?.clickWithTrigger {
                    // sn is passed as null when temperatureBean or soft_bed_wards has not loaded
                    // yet.
                    ARouter.getInstance().build(RouterPath.Back.HANDOVER).withString(
                        "sn",
                        viewModel.temperatureBean.value?.soft_bed_wards?.sn
                    ).navigation()
                }
            }
            .setTag(handover)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -550)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(null)
            .show()
        // The handover float starts hidden as well. Its tag is the handover field, not a constant.
        EasyFloat.hide(handover)
    }


    private class VoiceInputObserver(val view : View, val activity: ChestPainReduceActivity) : Observer<String> {
        override fun onChanged(t: String?) {
            // Only the empty string is skipped. A null value still goes through and is passed on
            // as "", except for type 3, where let skips it.
            if (t != "") {
                activity.apply {
                    EasyFloat.show(voiceFloatTag)
                    // If either start flag is set, this begins a new utterance. Both flags are
                    // cleared and the hint text is restored before dispatch.
                    if (viewModel.start.value == true || viewModel.voice_start.value == true) {
                        viewModel.start.value = false
                        viewModel.voice_start.value = false
                        //清除上次语音
                        viewModel.isSpeac = true
                        view.findViewById<TextView>(R.id.tv_voice_text).text = "猜你想说"
                        view.findViewById<TextView>(R.id.tv_voice_text).setTextColor(Color.parseColor("#333333"))

                    }
                    // voiceType follows the current inspection type even when it is null and no
                    // branch below runs.
                    viewModel.voiceType.value = viewModel.reductionInspectionBean.value?.type
                    when (viewModel.reductionInspectionBean.value?.type) {
                        chestPainType -> viewModel.voiceCase(t ?: "")
                        1 -> viewModel.voiceCaseExamine(t?:"")
                        2-> viewModel.voiceCaseDisposal(t?:"")
                        3->t?.let { viewModel.voiceCaseExclude(it) }
                        4-> viewModel.voiceCaseLogistics(t?:"")
                        5->viewModel.voiceCaseReduce(t?:"")
                        6->viewModel.voiceCaseOther(t?:"")
                    }
                }
            }
        }
    }

    override fun observerUI() {
        /**
         * 呼吸频率
         */
        viewModel.apply {
            respiratory_rate.observe(this@ChestPainReduceActivity, {
                // This pattern repeats for each vital sign. Only numeric input strictly above the
                // limit is rejected: "61" is cleared, while "60" is stored. Empty or non-numeric
                // text is stored as typed. Clearing to "" fires this observer again, and that pass
                // writes "" into the current slot.
                if ("" != it && it.isNumeric1() && it.toDouble()>60.0) {
                    viewModel.respiratory_rate.value = ""
                    showToast("呼吸频率超出输入范围，请重新输入")
                }else{
                    // vitalType 0, 1 or 2 picks which of the three recorded measurements is
                    // written. Any other value writes nothing but still reposts.
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.respiratory_rate_1 = it
                        1 -> viewModel.chestPainInfo.value?.respiratory_rate_2 = it
                        2 -> viewModel.chestPainInfo.value?.respiratory_rate_3 = it
                    }
                    // The same object is reposted so observers of chestPainInfo see the changed
                    // field. postValue delivers it on a later main-thread pass.
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
            /**
             * 心率
             */
            heart_rate.observe(this@ChestPainReduceActivity, {
                if ("" != it && it.isNumeric1() && it.toDouble()>300.0) {
                    viewModel.heart_rate.value = ""
                    showToast("心率超出输入范围，请重新输入")
                }else{
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.heart_rate_1 = it
                        1 -> viewModel.chestPainInfo.value?.heart_rate_2 = it
                        2 -> viewModel.chestPainInfo.value?.heart_rate_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
            /**
             * 高血压
             */
            systolic_pressure.observe(this@ChestPainReduceActivity, {
                // The systolic limit is 400, the diastolic limit 200 and the saturation limit 100,
                // all compared with a strict >.
                if ("" != it && it.isNumeric1() && it.toDouble()>400.0) {
                    viewModel.systolic_pressure.value = ""
                    showToast("高血压超出输入范围，请重新输入")
                }else{
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.systolic_pressure_1 = it
                        1 -> viewModel.chestPainInfo.value?.systolic_pressure_2 = it
                        2 -> viewModel.chestPainInfo.value?.systolic_pressure_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
            /**
             * 低血压
             */
            diastolic_pressure.observe(this@ChestPainReduceActivity, {
                if ("" != it && it.isNumeric1() && it.toDouble()>200.0) {
                    viewModel.diastolic_pressure.value = ""
                    showToast("低血压超出输入范围，请重新输入")
                }else{
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.diastolic_pressure_1 = it
                        1 -> viewModel.chestPainInfo.value?.diastolic_pressure_2 = it
                        2 -> viewModel.chestPainInfo.value?.diastolic_pressure_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
            /**
             * 血氧饱和度
             */
            oxygen_saturation.observe(this@ChestPainReduceActivity, {
                if ("" != it && it.isNumeric1() && it.toDouble()>100.0) {
                    viewModel.oxygen_saturation.value = ""
                    showToast("血氧饱和度超出输入范围，请重新输入")
                }else{
                    when (viewModel.vitalType.value) {
                        0 -> viewModel.chestPainInfo.value?.oxygen_saturation_1 = it
                        1 -> viewModel.chestPainInfo.value?.oxygen_saturation_2 = it
                        2 -> viewModel.chestPainInfo.value?.oxygen_saturation_3 = it
                    }
                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                }
            })
        }

    }
}
