/*
 * Shows a case record screen that loads rescue measures and physique checks, then the case record
 * itself, and lets the user save it. init starts the two list requests, and each successful result
 * adds one to the num counter. Only when num reaches 2 does its observer request the record
 * through getEmr. The record's success handler builds the diagnosis list with add, edit and delete
 * actions. Add and edit open AddNewDiagnosisActivity with request code 10000, and onActivityResult
 * writes the returned text back into emrBean's initial_diagnosis list, while the save button calls
 * saveEmr and a successful save closes the screen.
 */
package com.quanora.vehicle.ui.caseHistory

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.databinding.ActivityCaseHistoryBinding
import com.quanora.vehicle.ui.caseHistory.adapter.NewDiagnosisAdapter
import com.quanora.vehicle.ui.caseHistory.adapter.PhysiqueAdapter
import com.quanora.vehicle.ui.caseHistory.adapter.RescueAdapter
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import kotlinx.android.synthetic.main.activity_case_history.*
import kotlinx.android.synthetic.main.common_title.*

/**
 * 病例首页
 */
class CaseHistoryActivity : BaseActivity<ActivityCaseHistoryBinding, CaseHistoryViewModel>() {

    //初诊诊断
    lateinit var initialDiagnosisAdapter: NewDiagnosisAdapter
    //体征检查
    private lateinit var physiqueAdapter: PhysiqueAdapter
    //救援措施
    private lateinit var rescueAdapter: RescueAdapter
    //体征检查
    private val list = ObservableArrayList<PhysiqueBean>()
    //救援措施
    private var rescueList = ObservableArrayList<RescueBean>()
    //用来判断数据处理是否完成
    private var num = MutableLiveData<Int>()

    // Returns the layout for this screen; the synthetic views used below, such as rv_rescue, save
    // and back, come from this layout and common_title.
    override fun getViewId(): Int {
        return R.layout.activity_case_history
    }

    /**
     * 页面可见的时候调用
     */
    override fun onResume() {
        super.onResume()
        // Reports the page as visible to StatService; it is paired with the StatService.onPause
        // call below, so the two must stay in step.
        StatService.onResume(this);
    }

    /**
     * 页面不可见的时候调用
     */
    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    // Nothing is read from the launch bundle.
    override fun onBundle(bundle: Bundle) {

    }

    override fun initViewModel(): CaseHistoryViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        //救援措施
        viewModel.rescueResult.observe(this) {
            it?.let {
                // Only Success and Failure are handled for rescue results, so any other status,
                // such as Loading, is ignored here.
                when (it.status) {

                    "Success" -> {
                        //成功
                        num.value = num.value?.plus(1)
                        (it.response as ArrayList<RescueBean>?)?.let { response ->
                            rescueList.addAll(response)
                        }
                        // A new adapter and a three-column grid are set up on every Success, over
                        // rescueList, which is appended to without being cleared first.
                        rescueAdapter = RescueAdapter(context, rescueList, viewModel)
                        rv_rescue.setLayoutManager(GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false))
                        // Size is not fixed and nested scrolling is off, so the grid does not
                        // scroll on its own and may change size with its content.
                        rv_rescue.setHasFixedSize(false)
                        rv_rescue.setNestedScrollingEnabled(false)
                        rv_rescue.adapter = rescueAdapter

                    }

                    "Failure" -> {
                        //失败
                        showToast(it.message)
                    }

                }
            }
        }

        //病例查看详情
        viewModel.getEmrResult.observe(this) {
            it?.let {
                when (it.status) {

                    "Loading" -> {
                        // Each later status, Failure, Success and OutTime, dismisses this loading
                        // indicator.
                        showLoading()
                    }

                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }

                    "Success" -> {
                        dismissLoading()
                        //成功
                        viewModel.emrBean.value = it.response
                        //初诊诊断
                        initialDiagnosisAdapter = NewDiagnosisAdapter(
                            context,
                            viewModel.emrBean.value?.emr_info?.initial_diagnosis
                        )
                        // With the wrap and direction values set below, diagnosis entries flow
                        // left to right and wrap onto new lines.
                        val layoutManager = FlexboxLayoutManager(context)
                        /**子item是否换行
                         * 0、不换行 1、换行 2、换行，并且颠倒行的显示顺序。
                         * */
                        layoutManager.setFlexWrap(1)

                        /**主轴设置
                         * 0、主轴是水平方向，起点在左端，从左往右显示。
                         * 1、主轴是水平方向，起点在右端。
                         * 2、主轴是垂直方向，起点在上边
                         * 3、主轴是垂直方向，起点在下边。
                         **/
                        layoutManager.setFlexDirection(0)

                        /**
                         * 子视图在交叉轴上的对齐方式
                         */
                        layoutManager.setAlignItems(4)

                        /**
                         *
                         * FLEX_START：内容居左显示
                         * FLEX_END：内容居右显示
                         * CENTER：内容居中显示
                         * SPACE_BETWEEN   两边不留空，等间距
                         * SPACE_AROUND    两边都有一个等间距的留空
                         */
                        layoutManager.setJustifyContent(0)
                        rv_initial_diagnosis.setLayoutManager(layoutManager)
                        rv_initial_diagnosis.adapter = initialDiagnosisAdapter
                        // No position extra is sent for an add; onActivityResult treats a returned
                        // position of -1, which is also the default when the extra is missing, as
                        // an append.
                        initialDiagnosisAdapter.setOnAddClickListener(object : NewDiagnosisAdapter.OnAddClickListener {
                            override fun onAddClick() {
                                val intent = Intent(context, AddNewDiagnosisActivity::class.java)
                                startActivityForResult(intent, 10000)
                            }
                        })
                        initialDiagnosisAdapter.setOnItemClickListener { _, position ->
                            //编辑已有诊断
                            val intent = Intent(context, AddNewDiagnosisActivity::class.java)
                            // The index and current text go to the editor, so that a result
                            // returning position 2 ends in set(2, newText) on the same entry.
                            intent.putExtra("position", position)
                            intent.putExtra(
                                "diagnosisValue",
                                viewModel.emrBean.value?.emr_info?.initial_diagnosis?.get(position)
                            )
                            startActivityForResult(intent, 10000)
                        }

                        initialDiagnosisAdapter.setOnItemDeleteClickListener { _, position ->
                            //删除诊断
                            viewModel.emrBean.value?.emr_info?.initial_diagnosis?.run {
                                // Removes the entry at the adapter position from emrBean's list;
                                // if emrBean or the list is null, the removal is skipped but the
                                // list is still redrawn.
                                removeAt(position)
                            }
                            initialDiagnosisAdapter.notifyDataSetChanged()
                        }

                        //体征检查
                        physiqueAdapter = PhysiqueAdapter(context, list, viewModel)
                        rv_physique.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
                        rv_physique.setHasFixedSize(false)
                        rv_physique.setNestedScrollingEnabled(false)
                        rv_physique.adapter = physiqueAdapter
                    }

                    "OutTime" -> {
                        // A timeout only hides the loading indicator and shows no message.
                        dismissLoading()
                    }

                }
            }
        }

        //病例保存详情
        viewModel.saveEmrResult.observe(this) {
            it?.let {
                // A successful save closes the screen through finish.
                when (it.status) {

                    "Loading" -> {
                        showLoading()
                    }

                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }

                    "Success" -> {
                        //成功
                        finish()
                    }

                    "OutTime" -> {
                        dismissLoading()
                    }

                }
            }
        }

        //体征检查
        viewModel.getPhysicalexamResult.observe(this) {
            it?.let {
                // As with rescue results, only Success and Failure are handled.
                when (it.status) {

                    "Success" -> {
                        //成功
                        num.value = num.value?.plus(1)
                        // Clearing first makes a repeated result replace the list instead of
                        // adding to it.
                        list.clear()
                        (it.response as ArrayList<PhysiqueBean>?)?.let { response ->
                            list.addAll(response)
                        }
                    }

                    "Failure" -> {
                        //失败
                        showToast(it.message)
                    }

                }
            }
        }

        // This fires on every change of num, including the 0 set in init; getEmr runs only on the
        // change that makes it exactly 2, so if either list request fails, the record is never
        // loaded.
        num.observe(this) {
            if (num.value == 2) {
                viewModel.getEmr()
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The counter starts at 0 because, with a null value, num.value?.plus(1) would stay null
        // and the count could never reach 2.
        num.value = 0
        // Sets the layout's data-binding variable; this is skipped if binding is null.
        binding?.caseViewModel = viewModel
        //救援措施
        viewModel.getRescueMeasures()
        //体征检查
        viewModel.getPhysicalexam()

    }

    override fun initListener() {
        // Save triggers saveEmr, whose outcome arrives in the saveEmrResult observer above.
        save.clickWithTrigger {
            viewModel.saveEmr()
        }
        back.clickWithTrigger {
            // Back closes the screen without calling saveEmr.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10000 is shared by the add and edit launches, and only RESULT_OK is applied. A
        // returned position of -1 appends a new diagnosis, any other position overwrites that
        // index, and null data changes nothing.
        if (requestCode == 10000 && resultCode == RESULT_OK) {

            // With null data, position is null, which is not -1, so the else branch runs and
            // position?.let skips the update.
            val position = data?.getIntExtra("position", -1)
            if (position == -1) {
                // If the diagnosisValue extra is missing, String?.toString() turns it into the
                // text "null", and that text is stored.
                viewModel.emrBean.value?.emr_info?.initial_diagnosis?.add(
                    data?.getStringExtra("diagnosisValue").toString()
                )
            } else {
                position?.let {
                    viewModel.emrBean.value?.emr_info?.initial_diagnosis?.set(
                        position,
                        data?.getStringExtra("diagnosisValue").toString()
                    )
                }
            }
            // The adapter exists only after the record has loaded successfully, so this guard
            // avoids touching an uninitialized lateinit property.
            if (::initialDiagnosisAdapter.isInitialized) {
                initialDiagnosisAdapter.notifyDataSetChanged()
            }
        }

    }
}
