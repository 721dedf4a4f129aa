/*
 * Shows the rescue-medication page: it loads the rescue measures into a two-column grid, then
 * loads the patient's saved rescue info and derives display flags from it. init registers with
 * EventBus, stores mpdsType and notAllowModify in the view model and starts getRescueMeasures. The
 * rescueResult observer fills rescueList and then always chains into getPreHospitalRescueInfo.
 * Save results are passed on to the hosting activity, and sticky event 3004 sets
 * voiceElectronicCase.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.databinding.FragmentRescueMedicationBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.adapter.EventRescueAdapter
import com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.setCharCountTextWatcher
import kotlinx.android.synthetic.main.fragment_rescue_medication.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RescueMedicationFragment() :
    BaseFragment<FragmentRescueMedicationBinding, RescueMedicationViewModel>() {
    /**
     * The value is kept in arguments so that a fragment rebuilt through the no-argument
     * constructor still has it; requireArguments throws if no arguments were ever set.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")

    override fun initViewModel(): RescueMedicationViewModel {
        return createViewModel()
    }

    //*******************************************************监听事件************************************************************************************

    /**粘性事件消息处理机制,在订阅者注册后能够收到订阅者注册之前的Event事件消息*/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventListener(event: Event) {
        // Because the subscription is sticky, a 3004 event posted before register in init is still
        // delivered; its data must be a Boolean or the cast throws.
        when (event.code) {
            3004 -> {
                viewModel.voiceElectronicCase.value = event.data as Boolean
            }

            else -> {}
        }
    }
    //*******************************************************监听事件************************************************************************************

    override fun observerUI() {
        viewModel.rescueResult.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // Clearing and refilling keeps the same list instance, and a null response
                        // leaves it empty; each Success builds a new adapter over that list.
                        viewModel.rescueList.clear()
                        viewModel.rescueList.addAll(it.response ?: arrayListOf())
                        viewModel.rescueAdapter =
                            EventRescueAdapter(context, viewModel.rescueList, viewModel)
                        rcv_rescue_measures.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                        rcv_rescue_measures.setHasFixedSize(false)
                        rcv_rescue_measures.isNestedScrollingEnabled = false
                        rcv_rescue_measures.adapter = viewModel.rescueAdapter
                    }

                    "Loading" -> {
                    }

                    "Failure" -> {}
                    "OutTime" -> showToast(it.message)
                }
                // The saved info is requested only once the measures request has finished with any
                // outcome, because the 其他 matching below reads rescueList; after a Failure the
                // list can be empty, so no match occurs.
                if (!it.status.contentEquals("Loading")) {
                    viewModel.getPreHospitalRescueInfo()
                }
            }
        }
        viewModel.getRescueInfoResult.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        it.response?.apply {
                            viewModel.rescueInfo.value = this
                            val otherId = viewModel.rescueList.find { bean ->
                                bean.rm_name.contentEquals("其他")
                            }
                            // The description shows only when some ids were saved and the name is
                            // not 无; for example ids ["3"] with name 无 gives false, and empty ids
                            // give false.
                            viewModel.isShowRescueDes.value =
                                (viewModel.rescueInfo.value?.rescue_ids?.size ?: 0) > 0 && !it.response?.rescue_name.equals(
                                    "无"
                                )
                            // Each saved id is compared with the rm_id of every 其他 entry, and any
                            // match sets isShowOther to true; nothing here sets it back to false.
                            viewModel.rescueInfo.value?.rescue_ids?.forEach { id ->
                                viewModel.rescueList.forEach { bean ->
                                    if (bean.rm_name.contentEquals("其他")) {
                                        if (id?.contentEquals(bean.rm_id) == true) {
                                            viewModel.isShowOther.value = true
                                        }
                                    }
                                }
                            }
                        }
                    }

                    "Loading" -> {
                    }

                    "Failure" -> {}
                    "OutTime" -> {}
                }
                if (!it.status.contentEquals("Loading")) {
                    // Going back is allowed again once the info request ends, whether it succeeded
                    // or not.
                    AppConstant.isBackAble.value = true
                }
            }
        }
        viewModel.saveRescueInfoResult.observe(this) {
            it?.apply {
                when (it.status) {
                    "Loading" -> {
                        showLoading()
                    }

                    else -> {
                        dismissLoading()
                        // Only Failure counts as a failure; every other non-Loading status,
                        // OutTime included, reaches saveSuccessBack.
                        if (it.status.contentEquals("Failure")) {
                            showToast(it.message)
                            // The callback is chosen by the host's type; under any other host
                            // nothing is reported.
                            when (context) {
                                is NewPatientInfoActivity -> (activity as NewPatientInfoActivity).saveFailureBack(
                                    "抢救用药"
                                )

                                is TurnoverEventActivity -> (activity as TurnoverEventActivity).saveFailureBack(
                                    "抢救用药"
                                )
                            }
                        } else {
                            when (context) {
                                is NewPatientInfoActivity -> (activity as NewPatientInfoActivity).saveSuccessBack(
                                    "抢救用药"
                                )

                                is TurnoverEventActivity -> (activity as TurnoverEventActivity).saveSuccessBack(
                                    "抢救用药"
                                )
                            }
                        }
                    }
                }
            }
        }

        et_therapeutic_drugs?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable) {
                // The warning only shows a toast and does not cut the text, so every further edit
                // at 500 or more characters shows it again.
                if (s.toString().length>=500){
                    ToastFactory.createToast("最多输入500字")
                }
                // Puts the cursor back at the end after each change.
                et_therapeutic_drugs.setSelection(et_therapeutic_drugs.text.length)
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)
        // Set before getRescueMeasures so the view model already has the type when loading starts.
        viewModel.mpdsType.value = mpdsType
        viewModel.notAllowModify.value =
            SpUtil.get(context, "not_allow_modify", false) as Boolean
        binding?.vm = viewModel

        viewModel.getRescueMeasures()
    }

    override fun initListener() {
        // Clicks on tv_mashed only show a notice that the data was already reported and cannot be
        // edited.
        tv_mashed?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        tv_item?.clickWithTrigger {
            // The same object is changed in place and then posted again, so observers of
            // rescueInfo see the new 无 status; postValue delivers it later on the main thread.
            viewModel.rescueInfo.value?.medication_status = "无"
            viewModel.rescueInfo.postValue(viewModel.rescueInfo.value)
            et_therapeutic_drugs.setSelection(et_therapeutic_drugs.text.length)
        }
        // Links the instructions field to charCountTextView with a limit of 1000.
        setCharCountTextWatcher(context, et_rescue_measures_instructions, charCountTextView, 1000)
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId(): Int = R.layout.fragment_rescue_medication
    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so visit time is tracked per
        // resume/pause cycle.
        StatService.onPageStart(context, "抢救用药")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(context, "抢救用药")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in init, so the fragment keeps receiving events until it is
        // destroyed.
        EventBusUtils.unregister(this)
    }
}
