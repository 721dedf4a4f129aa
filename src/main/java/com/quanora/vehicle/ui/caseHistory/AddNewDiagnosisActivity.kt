/*
 * Lets the user search a paged ICD list and pick one diagnosis entry. The typed query lives in
 * viewModel.diagnosisValue, and changing it restarts at page 1. Every change of viewModel.pageNum
 * sends viewModel.getICD with the current query. Replies arrive through viewModel.icdResult, which
 * ends the refresh or load-more animation and fills viewModel.icdList, the list the adapter also
 * holds. Tapping a row hands its name and the launch position to doFinish. Several PBKConstant
 * flags can close the screen after a save dialog.
 */
package com.quanora.vehicle.ui.caseHistory

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.ICD10List
import com.quanora.vehicle.bean.ICDBean
import com.quanora.vehicle.databinding.ActivityAddNewDiagnosisBinding
import com.quanora.vehicle.ui.caseHistory.adapter.ICDSelectAdapter
import com.quanora.vehicle.ui.caseHistory.vm.AddNewDiagnosisViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.doFinish
import kotlinx.android.synthetic.main.activity_add_new_diagnosis.*
import kotlinx.android.synthetic.main.common_title.back

/**
 * 诊断结果
 * */

class AddNewDiagnosisActivity : BaseActivity<ActivityAddNewDiagnosisBinding, AddNewDiagnosisViewModel>() {

    /**
     * Built in init over viewModel.icdList, so it holds the same list the icdResult observer
     * clears and fills.
     */
    private lateinit var popupAdapter: ICDSelectAdapter

    override fun onResume() {
        super.onResume()
        // Reports this page's visibility to the StatService analytics SDK, paired with the call in
        // onPause.
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun onBundle(bundle: Bundle) = Unit
    override fun getViewId() = R.layout.activity_add_new_diagnosis

    override fun initViewModel(): AddNewDiagnosisViewModel = createViewModel()

    override fun observerUI() {

        //请求反参
        viewModel.icdResult.observe(this,{
            if (it != null) {
                // Any status other than "Loading" ends the current request. Page 1 closes the
                // pull-to-refresh header and later pages close the load-more footer, each marked
                // failed unless the status is "Success".
                if (!it.status.contentEquals("Loading")) {
                    viewModel.refreshing.value = false
                    if (viewModel.pageNum.value == 1) {
                        if (!it.status.contentEquals("Success")) {
                            refreshLayout.finishRefresh(false)
                        } else {
                            refreshLayout.finishRefresh()
                        }
                    } else {
                        if ( !it.status.contentEquals("Success") ) {
                            refreshLayout.finishLoadMore(false)
                        } else {
                            refreshLayout.finishLoadMore()
                        }
                    }
                }
                when (it.status) {
                    "Success" -> {
                       // A successful reply with no body still rebuilds page 1, so the list holds
                       // only the typed text as a selectable entry when the query is non-empty.
                       if(it.response==null){
                           if(viewModel.pageNum.value==1) {
                               viewModel.icdList.clear()
                               if(!(viewModel.diagnosisValue.value).contentEquals("")) {
                                   viewModel.icdList.add(ICD10List(0,viewModel.diagnosisValue.value.toString(),0,viewModel.diagnosisValue.value.toString(),""))
                               }
                           }
                           return@observe
                       }
                        val data = it.response as ICDBean?
                        if (data != null) {
                            // Kept for the load-more listener, which stops asking for pages once
                            // pageNum reaches this count.
                            viewModel.totalPag = data.total_page

                            // Page 1 replaces the list and puts the typed query first, while later
                            // pages only append. For example, a query of "flu" gives [flu, page-1
                            // rows], and page 2 adds its rows after those.
                            if(viewModel.pageNum.value==1){
                                viewModel.icdList.clear()
                                if(!(viewModel.diagnosisValue.value).contentEquals("")) {
                                    viewModel.icdList.add(ICD10List(0,viewModel.diagnosisValue.value.toString(),0,viewModel.diagnosisValue.value.toString(),""))
                                }
                            }

                            if (data.list.size > 0) {
                                viewModel.icdList.addAll(data.list)
                            }
                        }
                    }

                    "Failure" -> {
                        // A failure on page 1 empties the list; a failed later page keeps loaded results.
                        if (viewModel.pageNum.value == 1) {
                            viewModel.icdList.clear()
                        }
                    }
                    else -> {}
                }
            }
        })



        //模糊匹配初始指令，要刷新数据
        viewModel.diagnosisValue.observe(
            this,
            {
                if (it != null) {
                    // A new query starts paging over, so the no-more-data footer state is cleared.
                    // Setting pageNum to 1 then triggers the request.
                    refreshLayout.autoRefresh()
                    refreshLayout.resetNoMoreData()
                    viewModel.pageNum.value = 1
                }
            }
        )

        //控制页码
        viewModel.pageNum.observe(
            this,
            {
                // Every new page number, including a repeated 1, sends a request with the current
                // query. refreshing is cleared again once icdResult leaves "Loading".
                viewModel.refreshing.value = true
                viewModel.getICD(viewModel.diagnosisValue.value.toString())
            }
        )

        // Mirrors the search box focus into the view model.
        et_search.setOnFocusChangeListener { v, hasFocus ->
            viewModel.isFocused.value = hasFocus
        }

        // These four shared flags can close this screen from elsewhere. When one signals, the save
        // dialog is shown, and the activity finishes only if its callback gets true.
        PBKConstant.baseDoWarning.observe(
            this,
            {
                if(it){
                    showSaveDialog {
                        if(it){ finish() }
                    }
                }
            }
        )
        PBKConstant.baseDoVideo.observe(
            this,
            {
                if(it){showSaveDialog {
                    if(it){ finish() }
                } }
            }
        )
        PBKConstant.timeType.observe(
            this,
            {
                // Only a timeType of exactly 0 is ignored; null or any other value opens the
                // dialog.
                if(it!=null && it == 0){ }
                else{
                    showSaveDialog {
                        if(it){ finish() }
                    }
                }
            }
        )

        PBKConstant.scanQRCode.observe(
            this,
            {
                if(it){
                    showSaveDialog {
                        if(it){ finish() }
                    }
                }
            }
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty query, which still loads the first page through the
        // diagnosisValue observer.
        viewModel.diagnosisValue.value = intent?.getStringExtra("diagnosisValue")?:""
        // The position is -1 when the caller gave none, and it is passed back unchanged in
        // setFinish.
        viewModel.position.value = intent?.getIntExtra("position", -1)
        binding?.viewModel = viewModel

        popupAdapter = ICDSelectAdapter(context, viewModel.icdList,viewModel)
        rv_list?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv_list?.setHasFixedSize(true)
        rv_list?.isNestedScrollingEnabled = false
        rv_list?.adapter = popupAdapter

        // The adapter reports -1 to close without a selection; any other index picks that row of
        // icdList.
        popupAdapter.setOnItemClickListener { _, position ->
            if (position == -1){
                finish()
            }else {
                setFinish(position)
            }
        }
    }

    override fun initListener() {
        back?.clickWithTrigger {
            finish()
        }
        // An empty query means the next page 1 has no typed-text row at its top.
        tv_clear?.clickWithTrigger { viewModel.diagnosisValue.value = "" }

        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // A pull-down restarts at page 1, and the pageNum observer makes the request.
        refreshLayout.setOnRefreshListener {
            viewModel.pageNum.value = 1
        }

        refreshLayout.setOnLoadMoreListener {
            // A null pageNum counts as 1. With totalPag 3, page 2 moves to 3, and at page 3 the
            // footer shows that there is no more data.
            if ((viewModel.pageNum.value ?: 1) < viewModel.totalPag) {
                viewModel.pageNum.value = viewModel.pageNum.value?.plus(1)
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }
    }

    private fun setFinish(position: Int) {
        // Uses the same keys that init reads, carrying the chosen row's name and the position
        // received at launch.
        doFinish(
            "diagnosisValue" to viewModel.icdList[position].name,
            "position" to viewModel.position.value
        )
    }

}
