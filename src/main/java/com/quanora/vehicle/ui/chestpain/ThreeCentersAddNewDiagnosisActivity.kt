/*
 * Lets the user search ICD diagnoses, pick one and hand it back to the screen that opened it.
 * `init` loads the current diagnosis from the intent into the view model and binds a list adapter
 * to the view model's `icdList`. Each change to `diagnosisValue` resets `pageNum` to 1, and every
 * `pageNum` change calls `getICD`. The resulting `icdResult` then rebuilds or extends the list and
 * closes the spinner. Pull-to-refresh and load-more only write `pageNum`, so every request goes
 * through that one observer. Several shared `PBKConstant` flags instead close the screen after a
 * save dialog.
 */
package com.quanora.vehicle.ui.chestpain

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.ICD10List
import com.quanora.vehicle.bean.ICDBean
import com.quanora.vehicle.databinding.ActivityAddNewDiagnosis3CentersBinding
import com.quanora.vehicle.ui.chestpain.adapter.ThreeCentersICDSelectAdapter
import com.quanora.vehicle.ui.chestpain.vm.ThreeCentersAddNewDiagnosisViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.doFinish

//添加诊断界面
class ThreeCentersAddNewDiagnosisActivity :
    BaseActivity<ActivityAddNewDiagnosis3CentersBinding, ThreeCentersAddNewDiagnosisViewModel>() {

    override fun initViewModel(): ThreeCentersAddNewDiagnosisViewModel {
        return createViewModel()
    }

    private lateinit var popupAdapter: ThreeCentersICDSelectAdapter

    override fun getViewId(): Int {
        return R.layout.activity_add_new_diagnosis_3_centers
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun observerUI() {
        // Any status other than "Loading" turns `refreshing` off and ends the matching spinner.
        // Page 1 ends a refresh and later pages end a load-more, and each is marked failed unless
        // the status is "Success".
        viewModel.icdResult.observe(this) {
            if (it != null) {
                if (!it.status.contentEquals("Loading")) {
                    viewModel.refreshing.value = false
                    if (viewModel.pageNum.value == 1) {
                        if (!it.status.contentEquals("Success")) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        }
                    } else {
                        if (!it.status.contentEquals("Success")) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        }
                    }
                }
                when (it.status) {
                    "Success" -> {
                        // An empty response still resets page 1. The list is cleared, and any
                        // non-empty search text is put back as the first entry, with zero ids and
                        // an empty code.
                        if (it.response == null){
                            if (viewModel.pageNum.value == 1) {
                                viewModel.icdList.clear()
                                if (!viewModel.diagnosisValue.value.contentEquals("")){
                                    viewModel.icdList.add(ICD10List(0,viewModel.diagnosisValue.value.toString(),0,viewModel.diagnosisValue.value.toString(),""))
                                }
                            }
                        } else{
                            (it.response as ICDBean?)?.let { icdBean ->
                                viewModel.totalPag = icdBean.total_page
                                // `totalPag` is refreshed from every successful page and limits
                                // load-more. On page 1 the typed text goes first, so typing
                                // "chest" shows "chest" followed by the matches. Later pages only
                                // append.
                                if (viewModel.pageNum.value == 1) {
                                    viewModel.icdList.clear()
                                    if (!viewModel.diagnosisValue.value.contentEquals("")){
                                        viewModel.icdList.add(ICD10List(0,viewModel.diagnosisValue.value.toString(),0,viewModel.diagnosisValue.value.toString(),""))
                                    }
                                }
                                if (icdBean.list.size > 0) {
                                    viewModel.icdList.addAll(icdBean.list)
                                }
                            }
                        }
                    }
                    "Failure" -> {
                        // A failed request empties the list on any page.
                        viewModel.icdList.clear()
                    }
                    else -> {
                    }
                }
            }
        }
        // Resetting to page 1 re-runs the search for the new text. `resetNoMoreData` re-enables
        // load-more after an earlier search reached its last page.
        viewModel.diagnosisValue.observe(this) {
            if (it != null) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                viewModel.pageNum.value = 1
            }
        }
        // Every assignment issues a request with the current search text, including an assignment
        // of the same page number. A null text is sent as its string form.
        viewModel.pageNum.observe(this) {
            viewModel.refreshing.value = true
            viewModel.getICD(viewModel.diagnosisValue.value.toString())
        }
        // Mirrors the search field's focus into `isFocused`.
        findViewById<EditText>(R.id.et_search).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                viewModel.isFocused.value = hasFocus
            }
        // This flag and the next three are shared across screens. When `baseDoWarning`,
        // `baseDoVideo` or `scanQRCode` turns true, or `timeType` becomes non-zero, a save dialog
        // appears. The screen closes only if the dialog reports true.
        PBKConstant.baseDoWarning.observe(this, {
            if (it) {
                showSaveDialog{
                    if (it) finish()
                }
            }
        })
        PBKConstant.baseDoVideo.observe(this, {
            if (it) {
                showSaveDialog{
                    if (it) finish()
                }
            }
        })
        PBKConstant.timeType.observe(this, {
            if (it == 0){

            } else{
                showSaveDialog{
                    if (it) finish()
                }
            }
        })
        PBKConstant.scanQRCode.observe(this, {
            if (it) {
                showSaveDialog{
                    if (it) finish()
                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, and a missing position becomes -1, so the observers
        // never see null text from here.
        viewModel.diagnosisValue.value = intent?.getStringExtra("diagnosisValue") ?: ""
        viewModel.diagnosisContent.value = intent?.getStringExtra("diagnosisContent") ?: ""
        viewModel.diagnosisIcdCode.value = intent?.getStringExtra("diagnosisIcdCode").orEmpty()
        viewModel.position.value = intent?.getIntExtra("position", -1)
        binding?.viewModel = viewModel
        // The adapter gets the view model's own `icdList`, so it shows the in-place edits made by
        // the `icdResult` observer.
        this.popupAdapter = ThreeCentersICDSelectAdapter(context,viewModel.icdList,viewModel)
        findViewById<RecyclerView>(R.id.rv_list)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_list)?.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_list)?.isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_list)?.adapter = popupAdapter
        // position -1 closes the screen, otherwise the chosen entry is returned
        this.popupAdapter.setOnItemClickListener { v, position ->
            if (position == -1) finish()
            else setFinish(position)
        }
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger {
            finish()
        }
        // Clearing sets the text to empty. The `diagnosisValue` observer then reloads page 1
        // without a free-text entry.
        findViewById<TextView>(R.id.tv_clear)?.clickWithTrigger {
            viewModel.diagnosisValue.value = ""
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(this@ThreeCentersAddNewDiagnosisActivity))
            setRefreshFooter(ClassicsFooter(this@ThreeCentersAddNewDiagnosisActivity))
            setOnRefreshListener { refreshlayout ->
                viewModel.pageNum.value = 1
            }
            // Load-more advances only while the current page is below `totalPag`. For example,
            // page 2 of 2 marks no more data instead of requesting page 3.
            setOnLoadMoreListener { refreshlayout ->
                if ((viewModel.pageNum.value ?: 1) < viewModel.totalPag){
                    viewModel.pageNum.value =  viewModel.pageNum.value?.plus(1)
                } else findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Returns the chosen entry's name, content and `icd_code`, plus the position received in
     * `init`, unchanged. A typed free-text entry returns its text as both name and content, with
     * an empty code.
     */
    private fun setFinish(position: Int) {
        doFinish("diagnosisValue" to viewModel.icdList[position].name,
        "diagnosisContent" to viewModel.icdList[position].content,
            "diagnosisIcdCode" to viewModel.icdList[position].icd_code,
            "position" to viewModel.position.value)
    }


    /**
     * `StatService` calls are paired in `onResume` and `onPause` so each visit to this page is
     * counted from start to end.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }
}
