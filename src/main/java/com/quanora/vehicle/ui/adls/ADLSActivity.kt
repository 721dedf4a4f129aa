/*
 * Shows a dictionary of ADLS items in a four-column grid, lets the user toggle any of them, and
 * returns the chosen ids and names to the caller once a save succeeds. The starting selection and
 * free text arrive through onBundle. They feed the view model lists that the dictionary observer
 * reads when it marks items. A save starts from the save button or from the dialog that the shared
 * PBKConstant signals open. Its Success result packs the selection into the finish result.
 */
package com.quanora.vehicle.ui.adls

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.mobstat.StatService
import com.google.gson.JsonSyntaxException
import com.quanora.vehicle.R
import com.quanora.vehicle.api.gson
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.ADLSBean
import com.quanora.vehicle.databinding.ActivityAdlsBinding
import com.quanora.vehicle.ui.adls.adapter.ADLSAdapter
import com.quanora.vehicle.ui.adls.vm.ADLSViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.doFinish
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_adls.*
import kotlinx.android.synthetic.main.common_title.*

/**
 * ADLS 选择页面
 */
class ADLSActivity : BaseActivity<ActivityAdlsBinding, ADLSViewModel>() {

    override fun getViewId(): Int = R.layout.activity_adls

    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): ADLSViewModel = createViewModel()

    override fun observerUI() {

        // Only Success does anything here. The other statuses leave the grid as it was.
        viewModel.adlsDictResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    viewModel.adlsDict.clear()
                    // A null response becomes an empty list, so the grid is cleared rather than
                    // left holding stale items.
                    viewModel.adlsDict.addAll(it.response as ObservableArrayList<ADLSBean>? ?: ObservableArrayList())
                    // Selection flags are rebuilt from adlsSelected by id, so ids loaded in
                    // onBundle before this point show as checked.
                    viewModel.adlsDict.forEach { item ->
                        item.selected = viewModel.adlsSelected.contains(item.adls_id)
                    }
                    // A new adapter and grid layout are built on every Success.
                    viewModel.adapter = ADLSAdapter(this, viewModel.adlsDict)
                    rv_adls.layoutManager = GridLayoutManager(this, 4)
                    rv_adls.adapter = viewModel.adapter
                    viewModel.adapter?.setOnItemClickListener { _, position ->
                        val item = viewModel.adlsDict[position]
                        // Each tap flips the item's flag and keeps adlsSelected in step. The
                        // contains checks stop an id from being added twice or removed when it is
                        // absent.
                        if (item.selected) {
                            viewModel.adlsDict[position].selected = false
                            if (viewModel.adlsSelected.contains(item.adls_id)) {
                                viewModel.adlsSelected.remove(item.adls_id)
                            }
                        } else {
                            viewModel.adlsDict[position].selected = true
                            if (!viewModel.adlsSelected.contains(item.adls_id)) {
                                viewModel.adlsSelected.add(item.adls_id)
                            }
                        }
                        // A full refresh redraws every cell, not just the one that was tapped.
                        viewModel.adapter?.notifyDataSetChanged()
                    }
                }
                "Failure" -> {

                }
                "OutTime" -> {

                }
                "Loading" -> {

                }
            }
        }
        viewModel.saveAdlsResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    // The id list is written as JSON, the same form that onBundle parses back when
                    // the page opens again.
                    val result = viewModel.adlsSelected.toJson().toString()
                    val list = ObservableArrayList<String>()
                    viewModel.adlsDict.forEach { item ->
                        if (viewModel.adlsSelected.contains(item.adls_id)) {
                            list.add(item.adls_name)
                        }
                    }
                    // Names follow the dictionary order, not the tap order, and ids missing from
                    // the dictionary give no name.
                    viewModel.adlsName.value = list.joinToString(",")
                    // adlsName joins the names and the other text with a full-width colon. For
                    // example, names A and B with no other text give "A,B：".
                    doFinish("adlsSelected" to result,
                         "adlsName" to "${viewModel.adlsName.value}：${viewModel.adlsOtherText.value ?: ""}",
                             "adlsOtherText" to viewModel.adlsOtherText.value           )
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "Loading" -> {
                    showLoading()
                }
            }
        }
        // Each of these four shared signals opens the save dialog, and a confirming answer (the
        // inner it) starts saveAdls.
        PBKConstant.baseDoWarning.observe(this, {
            if (it)
                showSaveDialog{
                    if (it)  viewModel.saveAdls()
                }
        })
        PBKConstant.baseDoVideo.observe(this, {
            if (it)
                showSaveDialog{
                    if (it)  viewModel.saveAdls()
                }
        })
        PBKConstant.timeType.observe(this, {
            // A timeType of zero is the only value that skips the dialog. Null or any other value
            // shows it.
            if (it == null || it != 0)
                // 展示保存弹窗
                showSaveDialog{
                    if (it)  viewModel.saveAdls()
                }
        })
        PBKConstant.scanQRCode.observe(this, {
            if (it)
                showSaveDialog{
                    if (it)  viewModel.saveAdls()
                }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.let {
            it.activity = this
            it.viewmodel = viewModel
            // The dictionary request is sent only when binding is non-null.
            viewModel.getADLSDict()
        }
    }

    override fun onBundle(bundle: Bundle) {
        var selected = ObservableArrayList<String>()
        // A missing or empty string leaves the selection empty. Malformed JSON is printed and also
        // leaves it empty.
        if (bundle.getString("adlsSelected").isNullOrEmpty().not()) try {
            selected = gson.fromJson(bundle.getString("adlsSelected"), ObservableArrayList::class.java) as ObservableArrayList<String>?
                    ?: ObservableArrayList()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        // addAll appends, so ids already in adlsSelected are kept alongside the ones from the
        // bundle.
        viewModel.adlsSelected.addAll(selected)
        viewModel.adlsOtherText.value = bundle.getString("adlsOtherText")
    }

    override fun initListener() {
        //返回
        back.clickWithTrigger {
            finish()
        }
        // The save button saves straight away, without the confirmation dialog.
        save?.apply {
            clickWithTrigger {
                viewModel.saveAdls()
            }
        }
    }
}
