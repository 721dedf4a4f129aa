/*
 * Edits a fee record: `init` asks the view model for the record and fills a fixed list of pickup
 * types. `observerUI` turns load and save statuses into loading, toast or finish actions. A
 * successful load syncs the selected pickup type and the total, then attaches watchers that
 * recompute `viewModel.total` from the three fee fields. The popup picker and the radio group
 * write their choices into `viewModel.feeInfo`, and the save button sends it through `saveFee`.
 * `come_type_list` and `prePosition1` are shared between the load observer and the popup click
 * handler, which both move the single selected flag.
 */
package com.quanora.vehicle.ui.expense

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.FeeBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityExpenseBinding
import com.quanora.vehicle.databinding.PopupwindowSelectBinding
import com.quanora.vehicle.ui.expense.vm.ExpenseViewModel
import com.quanora.vehicle.ui.main.adapter.PopupWindowSelectAdapter
import com.quanora.vehicle.utils.DebounceExecutor
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.UtilsBigDecimal
import com.quanora.vehicle.utils.clickWithTrigger
import kotlinx.android.synthetic.main.activity_expense.*
import kotlinx.android.synthetic.main.common_title.*

/**
 * 费用编辑界面
 */
class ExpenseActivity : BaseActivity<ActivityExpenseBinding, ExpenseViewModel>() {

    /**接送类型选择 */
    private var come_type_list = ObservableArrayList<PopupSelectBean>()
    // Rebuilt on every `showPopupWindow` call; being lateinit, reading it before the first popup
    // throws `UninitializedPropertyAccessException`.
    private lateinit var popupAdapter: PopupWindowSelectAdapter

    // Index in `come_type_list` of the entry flagged selected; starts at 0 to match the first
    // entry, which `init` creates with `is_select` true. Every selection change clears this index
    // before flagging the new one.
    var prePosition1 = 0

    override fun initViewModel() = createViewModel<ExpenseViewModel>()

    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun observerUI() {
        // Save outcomes: Success closes the screen, OutTime and Failure hide the loading view
        // (Failure also shows the message), Loading shows it, and any other status is ignored.
        viewModel.saveFeeResult.observe(this) {
            // Null emissions are skipped.
            it ?: return@observe
            when (it.status) {
                "Success" -> finish()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "Loading" -> showLoading()
                else -> {}
            }
        }
        viewModel.getFeeResult.observe(this) {
            it ?: return@observe
            when (it.status) {
                "Success" -> {
                    dismissLoading()
                    // A null response skips the sync block, but `plusListener` below still runs.
                    val response = it.response as FeeBean?
                    response?.run {
                        // Setting the value also fires the `feeInfo` observer below, which
                        // computes the total; the assignment after this block computes it again
                        // from the same fields.
                        viewModel.feeInfo.value = fee_info
                        val feeInfoBean = viewModel.feeInfo.value
                        feeInfoBean?.run {
                            viewModel.comeType.value = source_type.toString()
                            // Ids and `source_type` are compared as strings. For example,
                            // `source_type` 3 finds index 2. With no match (-1), the selection
                            // flag and `comeTypeValue` stay as they were, though `comeType` is
                            // already updated.
                            val typeIndex = come_type_list.indexOfFirst { it.id.toString() == source_type.toString() }
                            if (typeIndex >= 0) {
                                come_type_list[prePosition1].is_select = false
                                come_type_list[typeIndex].is_select = true
                                prePosition1 = typeIndex
                                viewModel.comeTypeValue.value = come_type_list[typeIndex].text
                            }
                            // A null fee field is passed as the string "null", since `toString` on
                            // null yields that text.
                            viewModel.total.value = UtilsBigDecimal.addThreeString(
                                inspection_fee.toString(),
                                car_fee.toString(),
                                drug_fee.toString()
                            )
                        }
                    }
                    // Runs on each successful load and attaches a further set of three watchers
                    // each time.
                    plusListener()
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "Loading" -> showLoading()
                else -> {}
            }
        }
        // Any new `feeInfo` value recomputes the total from its three stored fees; the text
        // watchers do not go through here.
        viewModel.feeInfo.observe(this) {
            it?.run {
                viewModel.total.value = UtilsBigDecimal.addThreeString(
                    inspection_fee.toString(),
                    car_fee.toString(),
                    drug_fee.toString()
                )
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Binding is nullable, so the layout gets the view model only when a binding exists.
        binding?.expenseViewModel = viewModel

        /** 获取费用信息 */
        viewModel.getFee()

        /**接送类型 */
        come_type_list.clear()
        // Ids 1 to 7 are what `source_type` is matched against on load and what the popup writes
        // back; only id 1 starts selected, matching `prePosition1 = 0`.
        come_type_list.add(PopupSelectBean(1, "救护车", true))
        come_type_list.add(PopupSelectBean(2, "出租车", false))
        come_type_list.add(PopupSelectBean(3, "自驾车", false))
        come_type_list.add(PopupSelectBean(4, "公共交通", false))
        come_type_list.add(PopupSelectBean(5, "交警", false))
        come_type_list.add(PopupSelectBean(6, "步行", false))
        come_type_list.add(PopupSelectBean(7, "其他", false))
    }

    // Attaches an input filter and a text watcher to each of the three fee fields; each watcher
    // recomputes the total from its own field's typed text plus the other two fees as stored in
    // `feeInfo`.
    private fun plusListener() {
        /** 车费编辑变化 */
        val carExecutor = DebounceExecutor(500L)
        val drugExecutor = DebounceExecutor(500L)
        val checkExecutor = DebounceExecutor(500L)

        // All three fields get the same filter arguments, 10 and 2.
        et_car_fee.filters = arrayOf(EditInputFilter(10, 2))
        et_car_fee.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Typed car fee joins the stored inspection and drug fees. With inspection 10 and drug
            // 5 stored, typing 3 passes ("10", "5", "3"). The typed value is not written into
            // `feeInfo`.
            override fun afterTextChanged(s: Editable) {
                carExecutor.execute {
                    viewModel.total.value = UtilsBigDecimal.addThreeString(
                        viewModel.feeInfo.value?.inspection_fee.toString(),
                        viewModel.feeInfo.value?.drug_fee.toString(),
                        s.toString()
                    )
                }
            }
        })
        /** 药品费编辑变化*/
        et_drug_fee.filters = arrayOf(EditInputFilter(10, 2))
        et_drug_fee.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Stored inspection and car fees plus the typed drug fee.
            override fun afterTextChanged(s: Editable) {
                drugExecutor.execute {
                    viewModel.total.value = UtilsBigDecimal.addThreeString(
                        viewModel.feeInfo.value?.inspection_fee.toString(),
                        viewModel.feeInfo.value?.car_fee.toString(),
                        s.toString()
                    )
                }
            }
        })
        /** 检查费编辑变化*/
        et_inspection_fee.filters = arrayOf(EditInputFilter(10, 2))
        et_inspection_fee.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Stored drug and car fees plus the typed inspection fee.
            override fun afterTextChanged(s: Editable) {
                checkExecutor.execute {
                    viewModel.total.value = UtilsBigDecimal.addThreeString(
                        viewModel.feeInfo.value?.drug_fee.toString(),
                        viewModel.feeInfo.value?.car_fee.toString(),
                        s.toString()
                    )
                }
            }
        })
    }

    override fun initListener() {
        /** 返回 */
        back.clickWithTrigger {
            finish()
        }

        // Sends the current view model state; the screen closes only when `saveFeeResult` reports
        // Success.
        save.clickWithTrigger {
            viewModel.saveFee()
        }

        //分诊状态选择
        rg_dispatch_status.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Each radio button maps to a result code "1" to "6". Nothing is written while
                // `feeInfo` is null, and unlisted ids are ignored.
                R.id.rb_one -> viewModel.feeInfo.value?.dispatch_result = "1"
                R.id.rb_two -> viewModel.feeInfo.value?.dispatch_result = "2"
                R.id.rb_three -> viewModel.feeInfo.value?.dispatch_result = "3"
                R.id.rb_four -> viewModel.feeInfo.value?.dispatch_result = "4"
                R.id.rb_five -> viewModel.feeInfo.value?.dispatch_result = "5"
                R.id.rb_six -> viewModel.feeInfo.value?.dispatch_result = "6"
            }
        }
    }

    // Builds a list popup as wide as the anchor view and shows it above the anchor. Picking an
    // item updates the shared selection state and the view model.
    private fun showPopupWindow(view: View, listData: ObservableArrayList<PopupSelectBean>) {
        val popupWindow = PopupWindow(view.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val layoutInflater = LayoutInflater.from(context)
        val dataBinding = DataBindingUtil.inflate<PopupwindowSelectBinding>(
            layoutInflater,
            R.layout.popupwindow_select,
            null,
            false
        )

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        popupAdapter = PopupWindowSelectAdapter(context, listData)
        // Moves the selected flag from `prePosition1` to the tapped row. It writes the id to
        // `comeType` and to `feeInfo.source_type`, and the text to `comeTypeValue`.
        popupAdapter.setOnItemClickListener { _, pos ->
            listData[prePosition1].is_select = false
            listData[pos].is_select = true
            prePosition1 = pos

            viewModel.comeType.value = listData[pos].id.toString()
            viewModel.comeTypeValue.value = listData[pos].text
            viewModel.feeInfo.value?.source_type = listData[pos].id.toString()
            // Any type other than id 1 blanks the doctor and nurse names; choosing id 1 leaves
            // them unchanged.
            if (listData[pos].id != 1) {
                viewModel.feeInfo.value?.doctor_name = ""
                viewModel.feeInfo.value?.nurse_name = ""
            }
            // Closes the popup only after all view model fields are updated.
            popupWindow.dismiss()
        }
        dataBinding.rvSelect.layoutManager = layoutManager
        dataBinding.rvSelect.setHasFixedSize(true)
        dataBinding.rvSelect.isNestedScrollingEnabled = false
        dataBinding.rvSelect.adapter = popupAdapter

        //设置背景色
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        // 设置可点击
        popupWindow.isOutsideTouchable = true
        // Content must be set before `showAtLocation` displays the window.
        popupWindow.contentView = dataBinding.root
        // For an anchor at screen x 100 with width and measured width both 300, x = 100 + 150 -
        // 150 = 100. The y position is always the anchor's screen y minus 200.
        val measureWidth = view.measuredWidth
        val measureHeight = view.measuredHeight
        val windowLocationOnScreen = IntArray(2)
        view.getLocationOnScreen(windowLocationOnScreen)
        // 水平居中显示在view上方
        popupWindow.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            windowLocationOnScreen[0] + (view.width / 2) - (measureWidth / 2),
            windowLocationOnScreen[1] - 200
        )
    }

    // Layout inflated for this screen, matching the `ActivityExpenseBinding` type.
    override fun getViewId() = R.layout.activity_expense
    override fun onBundle(bundle: Bundle) {
    }
}
