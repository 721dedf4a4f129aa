/*
 * Loads, shows and edits three fee amounts for one record, and reports save results to whichever
 * host activity holds it. init passes the mpdsType argument and a stored "not_allow_modify" flag
 * into the view model, binds it to the layout, and asks it to load the fees. A successful load
 * stores the data in feeInfo and only then attaches text watchers to the car, drug and inspection
 * fee inputs, so each can recompute total from the other two fees. Page start and end events go to
 * the stats service on resume and pause.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.databinding.FragmentCarFeeBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.vm.CarFeeViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.DebounceExecutor
import com.quanora.vehicle.utils.EditInputFilter
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.UtilsBigDecimal
import com.quanora.vehicle.utils.clickWithTrigger

class CarFeeFragment() :
    BaseFragment<FragmentCarFeeBinding, CarFeeViewModel>() {
    /**
     * Puts mpdsType in the arguments bundle rather than a field, because Android recreates
     * fragments through the no-argument constructor and restores only the arguments.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * requireArguments throws if no arguments were ever set, and getInt gives 0 if the bundle
     * lacks the key.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")
    override fun getViewId(): Int = R.layout.fragment_car_fee
    override fun onBundle(bundle: Bundle) {
    }
    override fun initViewModel(): CarFeeViewModel {
       return createViewModel()
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(context, "出车费用")
    }

    override fun observerUI() {
        // Failure, timeout and loading states change nothing here. Only Success fills feeInfo and
        // registers the input watchers, which read their sibling fees from feeInfo.
        viewModel.getFeeResult.observe(this) {
            if (it != null) {
                when (it.status) {
                    Result.Status.OutTime,
                    Result.Status.Failure -> {
                    }
                    Result.Status.Loading -> {
                    }

                    Result.Status.Success ->
                        it.response?.let {

                            viewModel.feeInfo.value = it
                           plusListener()
                        }
                }
                // Any finished state, failure or timeout included, lets the user leave the page
                // again.
                if (!it.status.contentEquals(Result.Status.Loading))
                    AppConstant.isBackAble.value = true
            }
        }

        //观察保存结果
        viewModel.saveFeeResult.observe(this) {
            if (it != null) {
                // Each save emits Loading first, which shows the indicator. The next emitted state
                // dismisses it.
                if (it.status == Result.Status.Loading) {
                    showLoading()
                } else {
                    dismissLoading()
                    // Only Failure shows the message and calls the host's failure callback. Every
                    // other non-loading state goes to the success branch below.
                    if (it.status.contentEquals(Result.Status.Failure)) {
                        showToast(it.message)
                        // Hosts other than these two activity types get no callback, so a new host
                        // must be added to both when blocks.
                        when(context){
                            is NewPatientInfoActivity -> {
                                (activity as NewPatientInfoActivity).saveFailureBack("出车费用")
                            }
                            is TurnoverEventActivity ->{
                                (activity as TurnoverEventActivity).saveFailureBack("出车费用")
                            }
                        }
                    } else {
                        when (context) {
                            is NewPatientInfoActivity -> {
                                (activity as NewPatientInfoActivity).saveSuccessBack("出车费用")
                            }
                            is TurnoverEventActivity -> {
                                (activity as TurnoverEventActivity).saveSuccessBack("出车费用")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The type must be in the view model before the binding and getFee read it.
        viewModel.mpdsType.value = mpdsType
        // Stored in the view model for the bound layout to read.
        viewModel.notAllowModify.value = SpUtil.getBoolean(context,"not_allow_modify")
        binding?.vm = viewModel
        viewModel.getFee()
    }

    override fun initListener() {
        // The safe call skips the listener when the layout has no tv_mashed view.
        requireView().findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
    }

    /**
     * 注册加法监听器
     */
    private fun plusListener() {
        //车辆费用
        val debounceExecutor = DebounceExecutor(500)
        requireView().findViewById<EditText>(R.id.et_car_fee).filters = arrayOf(EditInputFilter(10,2))
        requireView().findViewById<EditText>(R.id.et_car_fee).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Each keystroke hands the sum to this field's own DebounceExecutor, created
                    // with 500. The other two fields have separate executors.
                    debounceExecutor.execute {
                        // The other two amounts come from feeInfo, not from the other inputs, and
                        // only the typed text comes from this field. If feeInfo is null, the safe
                        // call plus toString passes the literal "null". For example, with
                        // inspection_fee 20 and drug_fee 30, typing 50 calls addThreeString("20",
                        // "30", "50").
                        viewModel.total.value =
                            UtilsBigDecimal.addThreeString(
                                viewModel.feeInfo.value?.inspection_fee.toString(),
                                viewModel.feeInfo.value?.drug_fee.toString(),
                                s.toString().toString()

                            )
                    }

                }
            }
        )
        //药品费用
        val drugDebounceExecutor = DebounceExecutor(500)
        requireView().findViewById<EditText>(R.id.et_drug_fee).filters = arrayOf(EditInputFilter(10,2))
        requireView().findViewById<EditText>(R.id.et_drug_fee).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    drugDebounceExecutor.execute {
                        // The drug input sums inspection_fee and car_fee from feeInfo with its own
                        // text.
                        viewModel.total.value =
                            UtilsBigDecimal.addThreeString(
                                viewModel.feeInfo.value?.inspection_fee.toString(),
                                viewModel.feeInfo.value?.car_fee.toString(),
                                s.toString().toString()

                            )
                    }

                }
            }
        )
        //检查费
        val inpectionDebounceExecutor = DebounceExecutor(500)
        requireView().findViewById<EditText>(R.id.et_inspection_fee).filters = arrayOf(EditInputFilter(10,2))
        requireView().findViewById<EditText>(R.id.et_inspection_fee).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    inpectionDebounceExecutor.execute {
                        // The inspection input sums drug_fee and car_fee from feeInfo with its own
                        // text.
                        viewModel.total.value =
                            UtilsBigDecimal.addThreeString(
                                viewModel.feeInfo.value?.drug_fee.toString(),
                                viewModel.feeInfo.value?.car_fee.toString(),
                                s.toString().toString()

                            )
                    }

                }
            }
        )


    }

    override fun onPause() {
        super.onPause()
        // Ends the page with the same name that onResume started, so the stats service can pair
        // the two events.
        StatService.onPageEnd(context, "出车费用")
    }

}
