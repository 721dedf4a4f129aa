/*
 * Lets the user assign one function to each of four keys, F1 to F4, from radio-style lists, and
 * then either store the choice locally or send it with the apply-to-all request. On start,
 * observerUI copies the current PBKConstant values into the view model's saveConfig config. It
 * then builds one RecyclerView per key and marks the option that matches that key's stored id.
 * Radio clicks write the new id to PBKConstant and to the config together. Save shows a summary
 * dialog and then writes saveConfig as JSON under "pbkConfig"; apply-to-all calls
 * viewModel.saveConfig(), and the saveConfigResult observer handles loading, toasts and, on
 * "Success", the same local save.
 */
package com.quanora.vehicle.ui.pbksetting

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityPbkSettingBinding
import com.quanora.vehicle.ui.pbksetting.adapter.PbkSettingAdapter
import com.quanora.vehicle.ui.pbksetting.vm.PbkSettingViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.CenterDialog
import com.quanora.vehicle.widget.dialog.OneButtonDialog

class PbkSettingActivity : BaseActivity<ActivityPbkSettingBinding, PbkSettingViewModel>() {

    override fun initViewModel(): PbkSettingViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        // If saveConfig or its config is null, this seeding is skipped, and later radio clicks
        // then change neither PBKConstant nor the config.
        viewModel.saveConfig.value?.config?.apply {
            F1 = PBKConstant.F1
            F2 = PBKConstant.F2
            F3 = PBKConstant.F3
            F4 = PBKConstant.F4
        }
        binding?.apply {
            // Each key gets its own option list and adapter, so the same function can be selected
            // on several keys at once.
            initRecycleViewData("F1", rcvF1)
            initRecycleViewData("F2", rcvF2)
            initRecycleViewData("F3", rcvF3)
            initRecycleViewData("F4", rcvF4)
        }


        //保存数据的状态监听
        viewModel.saveConfigResult.observe(this, Observer {
            if (it == null) return@Observer
            // Any status other than these four strings is ignored, which leaves a loading
            // indicator shown if one is up.
            when (it.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    savePbkSetting()
                    dismissLoading()
                }
                "OutTime" -> {
                    dismissLoading()
                    showToast(it.message)

                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)

                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.setVm(viewModel)
    }

    override fun getViewId(): Int {
        return R.layout.activity_pbk_setting
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back).clickWithTrigger {
            finish()
        }
        findViewById<TextView>(R.id.save)?.clickWithTrigger {
            showPbkConfigDialog(setContent("确认保存如下配置\n").toString())
        }
        findViewById<TextView>(R.id.btn_apply_all_pbk)?.clickWithTrigger {
            showDialog(setContent("确认要将当前按键设置应用到全院所有救护车三防平板上吗？\n").toString())
        }

    }

    /**
     * The header always comes first, and then one line is added for each key whose id is non-null;
     * for example F1=3 and F2=null gives the header plus a single F1 line ending in a newline.
     */
    private fun setContent(string: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(string)
        if (viewModel.saveConfig.value?.config?.F1 != null) {
            appendFunctionDescription(builder, viewModel.saveConfig.value?.config?.F1, "F1")
        }

        if (viewModel.saveConfig.value?.config?.F2 != null) {
            appendFunctionDescription(builder, viewModel.saveConfig.value?.config?.F2, "F2")
        }

        if (viewModel.saveConfig.value?.config?.F3 != null) {
            appendFunctionDescription(builder, viewModel.saveConfig.value?.config?.F3, "F3")
        }

        if (viewModel.saveConfig.value?.config?.F4 != null) {
            appendFunctionDescription(builder, viewModel.saveConfig.value?.config?.F4, "F4")
        }

        return builder
    }


    /**
     * 构建并追加功能描述
     */
    private fun appendFunctionDescription(content: StringBuilder, configValue: Int?, prefix: String) =
        appendConfigValue(content, configValue, prefix, if (prefix.contentEquals("F4")) "" else "\n")

    /**
     * 根据配置值追加对应的描述
     */
    private fun appendConfigValue(content: StringBuilder, configValue: Int?, prefix: String, lineEnd: String) {
        // Ids outside 1 to 9, including the 0 written when a key is deselected, look up an empty
        // label and append nothing, so cleared keys drop out of the summary.
        configValue?.let {
            val functionText = (mapOf(
                1 to "一键打开APP",
                2 to "一键发起出车记录",
                3 to "一键发起预警",
                4 to "一键发起音视频",
                5 to "一键记录出车时间",
                6 to "一键记录到达现场时间",
                7 to "一键记录离开现场时间",
                8 to "一键记录到达医院时间",
                9 to "一键绑定设备"
            )[it] ?: "")

            if (functionText.isNotEmpty()) {
                content.append("【$prefix】: $functionText$lineEnd")
            }
        }
    }


    private fun initRecycleViewData(adapterName: String, recycleView: RecyclerView) {
        SpUtil.initDefault(context)
        // Both flags read false when the preference has never been written.
        val scanAuth = SpUtil.prefs.getBoolean("scan_auth", false)//是否开启扫描功能
        SpUtil.initDefault(context)
        val iotDevice = SpUtil.prefs.getBoolean("iot_device", false)//是否为IoT设备

        val switchData = ObservableArrayList<PopupSelectBean>()
        for (option in PopupOption.values()) {
            //绑定设备选项(id 9)仅在开启扫描且为IoT设备时显示
            if (scanAuth && iotDevice || option.id != 9) {
                switchData.add(PopupSelectBean(option.id, option.label, false))
            }
        }
        initAdapter(switchData, adapterName, recycleView)
    }

    /**
     * Only the option whose id equals the key's current PBKConstant value is marked; a stored 0 or
     * an unknown id leaves none selected, and an unrecognised adapterName leaves all unselected.
     */
    private fun initAdapter(switchData: ObservableArrayList<PopupSelectBean>, adapterName: String, rcvF1: RecyclerView) {
        when (adapterName) {
            "F1" -> switchData.forEach {
                it.is_select = PBKConstant.F1 == it.id
            }

            "F2" -> switchData.forEach {
                it.is_select = PBKConstant.F2 == it.id
            }

            "F3" -> switchData.forEach {
                it.is_select = PBKConstant.F3 == it.id
            }

            "F4" -> switchData.forEach {
                it.is_select = PBKConstant.F4 == it.id
            }
        }

        val adapter = PbkSettingAdapter(this, switchData, viewModel)
        rcvF1.apply {

            layoutManager = LinearLayoutManager(this@PbkSettingActivity)
            setHasFixedSize(false)
            isFocusableInTouchMode = false
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
        // The loop toggles selection. A selected option is cleared, and an unselected one becomes
        // selected only if it is the clicked item. With option 2 selected, clicking 2 leaves
        // nothing selected, while clicking 5 clears 2 and selects 5.
        adapter.onRadioClickListener { item, _ ->
            switchData.forEachIndexed { index, switchBean ->
                if (switchBean.is_select) {
                    switchData[index].is_select = false
                } else {
                    switchData[index].is_select = item.id == switchBean.id
                }
            }
            viewModel.saveConfig.value?.config?.run {
                // Each key name maps to bound property references for both PBKConstant and this
                // config, so a single lookup updates both sides with the same id.
                val propertyRefs = mapOf(
                    "F1" to (PBKConstant::F1 to ::F1),
                    "F2" to (PBKConstant::F2 to ::F2),
                    "F3" to (PBKConstant::F3 to ::F3),
                    "F4" to (PBKConstant::F4 to ::F4)
                )
                propertyRefs[adapterName]?.let { (propRef, configRef) ->
                    val selectedId = if (item.is_select) item.id else 0
                    propRef.set(selectedId)
                    configRef.set(selectedId)
                }
            }
            // Posting the same object again still notifies saveConfig observers, for example
            // bindings on the vm set in init.
            viewModel.saveConfig.postValue(viewModel.saveConfig.value)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 保存配置
     */
    private fun savePbkSetting() {
        //记录保存时间（当前秒数+30）
        viewModel.saveConfig.value?.time = System.currentTimeMillis() / 1000 + 30
        LogUtils.eTag("TAG", "viewModel.saveConfig.value?.time == ${viewModel.saveConfig.value?.time}")
        // The whole saveConfig, including the time just set, is serialized and stored as one
        // string under "pbkConfig".
        saveValue(context, "pbkConfig", viewModel.saveConfig.value?.run {
            this.toJson()
        }.toString())
        showToast("保存成功")
        // Every successful save, from either the save dialog or a "Success" status, closes the
        // activity.
        finish()
    }

    private fun showPbkConfigDialog(content: String) {
        OneButtonDialog.Builder(this@PbkSettingActivity)
            .init()
            .setTitle("保存提醒")
            .showLeftButton(true)
            .clearRightButtonBg()
            .setContent(content)
            .setRightListener { viewHolder ->
                savePbkSetting()
                // savePbkSetting has already called finish() by the time the dialog is dismissed
                // here.
                viewHolder.mDialog?.dismiss()
            }
            .show()
    }

    private fun showDialog(content: String) {
        CenterDialog.Builder(this)
            .init()
            .setTitle("温馨提示")
            .setContent(content)
            .setLeftListener {
                getDialog()?.dismiss()
            }
            .setRightListener {
                // This path does not save locally by itself; local storage happens only when
                // saveConfigResult later reports "Success".
                viewModel.saveConfig()
                mDialog?.dismiss()
            }
            .show()
    }

}
