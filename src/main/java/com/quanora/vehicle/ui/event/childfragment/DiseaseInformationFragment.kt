/*
 * Shows and edits one patient's illness details: the onset time and whether it is precise, the
 * onset interval, past-history tags, the initial diagnoses and three free-text fields. Loading
 * runs as a chain: init asks the view model for the onset-interval types, and that result's
 * observer then calls getIllness, whose result fills the lists and adapters. Time and precision
 * edits back up the old values and then call saveIllnessInfo. If that save fails, the
 * saveEmrResult observer restores the backups, as long as isSaveTime was set. A sticky EventBus
 * subscription stores one flag, and the subscription is registered in init and removed in
 * onDestroy.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mobstat.StatService
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.IllnessInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.SelectTypeBean
import com.quanora.vehicle.databinding.FragmentDiseaseInformationBinding
import com.quanora.vehicle.ui.caseHistory.AddNewDiagnosisActivity
import com.quanora.vehicle.ui.caseHistory.adapter.NewDiagnosisAdapter
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.adapter.OnsetIntervalAdapter
import com.quanora.vehicle.ui.event.adapter.PreviousHistoryAdapter
import com.quanora.vehicle.ui.event.vm.DiseaseInformationViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.getTime3
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.setBackgroundAlpha
import com.quanora.vehicle.widget.bubblepopupwindow.BubbleDialog
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiseaseInformationFragment() :
    BaseFragment<FragmentDiseaseInformationBinding, DiseaseInformationViewModel>() {
    /**
     * Storing mpdsType in the arguments bundle, not in a field, lets the value survive when the
     * system recreates the fragment through the no-argument constructor and then restores its
     * arguments.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * requireArguments throws when the fragment has no arguments, so a fragment built with the
     * empty constructor and no bundle fails here. A bundle without the key gives 0.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")

    override fun initViewModel(): DiseaseInformationViewModel {
        return createViewModel()
    }

    /**
     * Because the subscription is sticky, the last posted Event is delivered as soon as init
     * registers the fragment, and it is always delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventListener(event: Event) {
        // Only code 3004 is handled, and its payload must be a Boolean or the cast throws. Any
        // other code is ignored.
        when (event.code) {
            3004 -> {
                viewModel.voiceElectronicCase.value = event.data as Boolean
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // postValue sends the value to the main thread asynchronously, so observers see it after
        // this call returns.
        viewModel.mpdsType.postValue(mpdsType)

        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // counted once.
        StatService.onPageStart(context, "病情信息");
    }

    override fun observerUI() {
        // Drives the main rendering. A null result is skipped. Every status except Loading
        // re-enables back navigation at the end.
        viewModel.getIllnessInfoResult.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        //数据请求成功
                        dismissLoading()
                        val illnessInfoBean = it.response as IllnessInfoBean?
                        if (illnessInfoBean != null) {
                            viewModel.illnessInfo.value = illnessInfoBean

                            // The date-only value is the text before the first space of
                            // attack_time, or the whole string if it has no space.
                            viewModel.attackTimeNoMin.value =
                                viewModel.illnessInfo.value?.attack_time?.substringBefore(" ")

                            // The six past-history options are rebuilt on every successful load,
                            // with ids 0 to 5. Each one is selected only when the bean's
                            // past_history contains its label text.
                            viewModel.list.value?.clear()
                            viewModel.list.value?.add(PopupSelectBean(0, "体健", false))
                            viewModel.list.value?.add(PopupSelectBean(1, "高血压", false))
                            viewModel.list.value?.add(PopupSelectBean(2, "糖尿病", false))
                            viewModel.list.value?.add(PopupSelectBean(3, "疫区生存", false))
                            viewModel.list.value?.add(PopupSelectBean(4, "肝炎", false))
                            viewModel.list.value?.add(PopupSelectBean(5, "手术史", false))
                            viewModel.list.value?.forEachIndexed { index, popupSelectBean ->
                                viewModel.list.value?.get(index)?._select =
                                    illnessInfoBean.past_history.contains(popupSelectBean.text)
                            }
                            // The list object is posted back to itself so that its observers are
                            // notified after the selection flags changed in place.
                            viewModel.list.postValue(viewModel.list.value)

                            val adapter = PreviousHistoryAdapter(
                                context,
                                viewModel.list.value ?: ObservableArrayList(),
                                viewModel
                            )


                            // The flexbox manager wraps the tags into rows, starting each row from
                            // the left.
                            val manager = FlexboxLayoutManager(context)
                            manager.setFlexWrap(FlexWrap.WRAP);
                            manager.setFlexDirection(FlexDirection.ROW);
                            manager.setAlignItems(AlignItems.STRETCH);
                            manager.setJustifyContent(JustifyContent.FLEX_START);
                            requireView().findViewById<RecyclerView?>(R.id.rcv_previous_history)
                                ?.setLayoutManager(manager)

                            requireView().findViewById<RecyclerView?>(R.id.rcv_previous_history)
                                ?.setAdapter(adapter)

                            // Marks the interval type whose id equals the loaded
                            // attackTimeInterval and shows its text. No match leaves the name and
                            // all flags unchanged. This relies on getAttackTimeIntervalTypeInfo
                            // being filled before getIllness runs.
                            viewModel.getAttackTimeIntervalTypeInfo.forEach {
                                if (it.id == illnessInfoBean.attackTimeInterval) {
                                    viewModel.attackTimeIntervalName.value = it.text
                                    it._select = true
                                }
                            }
                        }



                        // Built outside the null check, so when the response has no bean the
                        // adapter gets whatever illnessInfo already holds, which may be null.
                        viewModel.adapter = NewDiagnosisAdapter(
                            context,
                            viewModel.illnessInfo.value?.initial_diagnosis
                        )


                        val manager = FlexboxLayoutManager(context)
                        manager.flexWrap = FlexWrap.WRAP
                        manager.flexDirection = FlexDirection.ROW
                        manager.alignItems = AlignItems.STRETCH
                        requireView().findViewById<RecyclerView>(R.id.rv_diagnosis)
                            .setLayoutManager(manager)

                        requireView().findViewById<RecyclerView>(R.id.rv_diagnosis)
                            .setAdapter(viewModel.adapter)







                        // Adding a diagnosis opens the editor with no extras. setResultInfo then
                        // treats the missing position as -1 and appends the result.
                        viewModel.adapter.setOnAddClickListener(object :
                            NewDiagnosisAdapter.OnAddClickListener {
                            override fun onAddClick() {
                                viewModel.isAddDisease.value = true
                                ActivityMessenger.startActivityForResult<AddNewDiagnosisActivity>(
                                    this@DiseaseInformationFragment
                                ) {
                                    if (it != null) {
                                        setResultInfo(it)
                                    }
                                }
                            }

                        })
                        // Editing passes the row position and its current text. The editor returns
                        // the position, so setResultInfo replaces that entry.
                        viewModel.adapter.setOnItemClickListener { _, position ->
                            viewModel.isAddDisease.value = true
                            ActivityMessenger.startActivityForResult<AddNewDiagnosisActivity>(
                                this@DiseaseInformationFragment,
                                "position" to position,
                                "diagnosisValue" to viewModel.illnessInfo.value?.initial_diagnosis?.get(
                                    position
                                )
                            ) {
                                if (it != null) {
                                    setResultInfo(it)
                                }
                            }
                        }
                        // Deletion only changes the in-memory list and refreshes the adapter.
                        // Nothing is saved here.
                        viewModel.adapter.setOnItemDeleteClickListener { _, position ->
                            viewModel.illnessInfo.value?.initial_diagnosis?.removeAt(position)
                            viewModel.adapter.notifyDataSetChanged()
                        }


                    }
                    "Failure" -> {
                        dismissLoading()

                    }
                }
                if (!it.status.contentEquals("Loading")) {
                    AppConstant.isBackAble.value = true
                }
            }
        }

        // Handles every save started by this fragment. The host activity is told about success or
        // failure only when it is a NewPatientInfoActivity or a TurnoverEventActivity. isSaveTime
        // is cleared on every outcome except Loading.
        viewModel.saveEmrResult.observe(this) {
            it?.let { result ->
                when (result.status) {
                    "Success" -> {
                        dismissLoading()
                        when (context) {
                            is NewPatientInfoActivity -> {
                                (activity as NewPatientInfoActivity).saveSuccessBack("病情信息")
                            }
                            is TurnoverEventActivity -> {
                                (activity as TurnoverEventActivity).saveSuccessBack("病情信息")
                            }
                        }
                        viewModel.isSaveTime.value = false
                    }
                    "OutTime" -> {
                        dismissLoading()
                        viewModel.isSaveTime.value = false
                    }
                    "Loading" -> {
                        //刷新UI，展示数据正在加载
                        showLoading()
                    }
                    "Failure" -> {
                        dismissLoading()
                        // isSaveTime is set only by the full-time picker and the precision radio
                        // buttons. If their save fails, the date-only and full time values and the
                        // precision flag are restored from the backups taken before that save.
                        if (viewModel.isSaveTime.value == true) {
                            // notPreciseBackup is null until a backup is taken, and then the
                            // current flag is kept.
                            notPreciseBackup?.let { viewModel.illnessInfo.value?.attackTimeNotPrecise = it }
                            viewModel.attackTimeNoMin.value = viewModel.timeNoMinBackup.value
                            viewModel.attackTimeNoMin.postValue(viewModel.attackTimeNoMin.value)
                            viewModel.illnessInfo.value?.attack_time = viewModel.timeBackup.value.toString()
                            viewModel.illnessInfo.postValue(viewModel.illnessInfo.value)
                        }

                        showToast(result.message)
                        when (context) {
                            is NewPatientInfoActivity -> {
                                (activity as NewPatientInfoActivity).saveFailureBack("病情信息")
                            }
                            is TurnoverEventActivity -> {
                                (activity as TurnoverEventActivity).saveFailureBack("病情信息")
                            }
                        }

                        viewModel.isSaveTime.value = false
                    }
                }
            }
        }

        // Whatever the outcome, except Loading, getIllness is called next. This orders the two
        // requests so that the interval names exist before the illness data is matched against
        // them.
        viewModel.getAttackTimeIntervalTypeResult.observe(this) {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        //数据请求成功
                        (it.response as ObservableArrayList<SelectTypeBean>?)?.forEachIndexed { index, selectTypeBean ->

                            viewModel.getAttackTimeIntervalTypeInfo.add(
                                PopupSelectBean(
                                    selectTypeBean.name,
                                    selectTypeBean.value,
                                    false
                                )
                            )
                        }
                        viewModel.getIllness()
                    }
                    "OutTime" -> {
                        viewModel.getIllness()
                    }
                    "Loading" -> {
                    }
                    "Failure" -> {
                        viewModel.getIllness()
                    }
                }
            }
        }

        // The listener only warns once the text reaches 500 characters. It does not cut the text.
        // The same check is repeated for the present-illness field and the past-history field.
        requireView().findViewById<EditText>(R.id.et_chief)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length >= 500) {
                    ToastFactory.createToast(
                        "最多输入500字"
                    )
                }
            }

        })

        requireView().findViewById<EditText>(R.id.et_present)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length >= 500) {
                    ToastFactory.createToast(
                        "最多输入500字"
                    )
                }
            }

        })

        requireView().findViewById<EditText>(R.id.et_past)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length >= 500) {
                    ToastFactory.createToast(
                        "最多输入500字"
                    )
                }
                // After every change, the cursor in the past-history field is moved to the end of
                // the text.
                requireView().findViewById<EditText>(R.id.et_past).setSelection(s.length)
            }

        })
    }

    /**
     * Holds the interval popup currently shown. initPop creates a new one on each tap.
     */
    var popupWindow: PopupWindow? = null
    private var mCurrentDialog: BubbleDialog? = null
    private var tvContent: TextView? = null
    /**
     * Holds the precision flag captured before a save that sets isSaveTime. The failure branch of
     * saveEmrResult restores it.
     */
    private var notPreciseBackup: Int? = null


    /**
     * The result intent carries diagnosisValue and, when editing, position. A missing position
     * reads as -1 and means append. Any other value replaces the entry at that index. The
     * diagnosis text goes through toString, so a missing extra is stored as the text null.
     */
    private fun setResultInfo(it: Intent?) {
        //需要根据{position}获取确定增加 结果数据还是进行修改
        val position = it?.getIntExtra("position", -1)

        //position 为-1时为增加 否则为修改
        //增加
        if (position == -1) {
            viewModel.illnessInfo.value?.initial_diagnosis?.add(it?.getStringExtra("diagnosisValue").toString())
        } else {
            //修改指定下标数据
            position?.let { index ->
                viewModel.illnessInfo.value?.initial_diagnosis?.set(
                    index,
                    it?.getStringExtra("diagnosisValue").toString()
                )
            }
        }

        // The list was changed in place, so the same object is posted to trigger observers. The
        // adapter is then told that its data changed.
        viewModel.illnessInfo.postValue(viewModel.illnessInfo.value)
        requireView().findViewById<RecyclerView>(R.id.rv_diagnosis)?.refreshDrawableState()
        viewModel.adapter.notifyDataSetChanged()


    }


    override fun getViewId(): Int {
        return R.layout.fragment_disease_information
    }


    /**
     * Registration happens before any request is sent, so a pending sticky Event is applied at
     * once. mpdsType is set synchronously here; onResume later posts it again.
     */
    override fun init(savedInstanceState: Bundle?) {


        EventBusUtils.register(this@DiseaseInformationFragment)

        viewModel.mpdsType.value = mpdsType

        SpUtil.initDefault(context)
        // The not_allow_modify preference defaults to false when it is absent. SpUtil.initDefault
        // is called before prefs is read.
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean("not_allow_modify", false)

        //初始化databinding
        binding?.vm = viewModel

        // Starts the loading chain described in the getAttackTimeIntervalTypeResult observer.
        viewModel.getAttackTimeIntervalType()
    }


    override fun initListener() {
        // Tapping tv_mashed only shows a toast saying the data was reported and cannot be edited.
        requireView().findViewById<TextView?>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }

        requireView().findViewById<ImageView?>(R.id.iv_wenhao)?.clickWithTrigger {
            showBubblePopupWindow(
                context, it, context.getString(R.string.icd_tips_3)
            )
        }

        //时间选择器
        requireView().findViewById<TextView?>(R.id.tv_select_time)?.clickWithTrigger {

            // When attackTimeNotPrecise is 1, only a date is picked, and only the date-only value
            // is backed up. Otherwise the full time, the date-only value and the precision flag
            // are all backed up before the full picker opens. The backups are posted, so they land
            // asynchronously.
            if (viewModel.illnessInfo.value?.attackTimeNotPrecise == 1) {
                viewModel.timeNoMinBackup.postValue(viewModel.attackTimeNoMin.value.toString())
                selectTimeNoHourMinute(
                    viewModel.attackTimeNoMin.value.toString()
                )
            } else {
                viewModel.timeBackup.postValue(viewModel.illnessInfo.value?.attack_time.toString())
                viewModel.timeNoMinBackup.postValue(viewModel.attackTimeNoMin.value.toString())
                notPreciseBackup = viewModel.illnessInfo.value?.attackTimeNotPrecise
                selectTime(
                    viewModel.illnessInfo.value?.attack_time.toString()
                )
            }
        }

        requireView().findViewById<ImageView?>(R.id.iv_delete_time)?.clickWithTrigger {
            // Clearing the time is handled entirely by the view model's timeEmpty.
            viewModel.timeEmpty()
        }


        requireView().findViewById<TextView?>(R.id.tv_onset_of_interval)?.clickWithTrigger {
            initPop(it)
        }

        // Each precision radio button acts only when the flag actually changes. It backs up all
        // three values, sets the new flag, and saves with isSaveTime set to true, so a failed save
        // rolls the change back.
        requireView().findViewById<RadioButton?>(R.id.rb_not_minute_yes)?.clickWithTrigger {
            if (viewModel.illnessInfo.value?.attackTimeNotPrecise != 1) {
                notPreciseBackup = viewModel.illnessInfo.value?.attackTimeNotPrecise
                viewModel.timeBackup.postValue(viewModel.illnessInfo.value?.attack_time.toString())
                viewModel.timeNoMinBackup.postValue(viewModel.attackTimeNoMin.value.toString())
                viewModel.illnessInfo.value?.attackTimeNotPrecise = 1
                viewModel.illnessInfo.postValue(viewModel.illnessInfo.value)
                viewModel.isSaveTime.value = true
                viewModel.saveIllnessInfo()
            }
        }
        requireView().findViewById<RadioButton?>(R.id.rb_not_minute_no)?.clickWithTrigger {
            if (viewModel.illnessInfo.value?.attackTimeNotPrecise != 0) {
                notPreciseBackup = viewModel.illnessInfo.value?.attackTimeNotPrecise
                viewModel.timeBackup.postValue(viewModel.illnessInfo.value?.attack_time.toString())
                viewModel.timeNoMinBackup.postValue(viewModel.attackTimeNoMin.value.toString())
                viewModel.illnessInfo.value?.attackTimeNotPrecise = 0
                viewModel.illnessInfo.postValue(viewModel.illnessInfo.value)
                viewModel.isSaveTime.value = true
                viewModel.saveIllnessInfo()
            }
        }
    }


    /**
     * Dims the host window to half alpha while the popup is open. The dismiss listener restores
     * full alpha. The transparent background, outside touch and focus let a tap outside the popup
     * close it.
     */
    private fun initPop(anchor: View) {

        val inflater = LayoutInflater.from(context)
        val popView = inflater.inflate(R.layout.pop_onset_of_interval, null)
        popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = popView
        popupWindow?.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.isClippingEnabled = false
        setBackgroundAlpha(context, 0.5f)
        popupWindow?.showAsDropDown(anchor)//弹出框显示在anchor下面
        // 当PopupWindow消失时，恢复正常背景色
        popupWindow?.setOnDismissListener { setBackgroundAlpha(context, 1f) }

        val adapter = OnsetIntervalAdapter(context, viewModel.getAttackTimeIntervalTypeInfo)

        popView?.findViewById<RecyclerView?>(R.id.rcv_onset_interval)
            ?.setLayoutManager(LinearLayoutManager(context))

        popView?.findViewById<RecyclerView?>(R.id.rcv_onset_interval)
            ?.setAdapter(adapter)

        // Choosing row i stores that option's id in attackTimeInterval and shows its text. It then
        // makes i the only selected option and closes the popup. No save is triggered here.
        adapter.setOnClickListener {
            viewModel.illnessInfo.value?.attackTimeInterval =
                viewModel.getAttackTimeIntervalTypeInfo[it].id

            viewModel.attackTimeIntervalName.value = viewModel.getAttackTimeIntervalTypeInfo[it].text
            viewModel.attackTimeIntervalName.postValue(viewModel.attackTimeIntervalName.value)

            viewModel.getAttackTimeIntervalTypeInfo.forEachIndexed { index, popupSelectBean ->
                popupSelectBean._select = index == it
            }

            adapter.notifyDataSetChanged()
            popupWindow?.dismiss()
        }


    }


    /**
     * The picker has hours, minutes and seconds disabled. attackTimeNoMin and attack_time come
     * from getTime3 and getTime on the picked value. The save runs without isSaveTime, so the
     * failure branch does not restore anything for this path.
     */
    private fun selectTimeNoHourMinute(
        time: String
    ) {

        DateTimePickerUtils.selectTime(
            context,
            time,
            isHour = false,
            isMin = false,
            isSecond = false,
            function = { create ->
                viewModel.attackTimeNoMin.value = getTime3(create)
                viewModel.illnessInfo.value?.attack_time = getTime(create)
                viewModel.illnessInfo.postValue(viewModel.illnessInfo.value)

                viewModel.saveIllnessInfo()
            }
        )
    }


    /**
     * The full picker writes attack_time through getTime and recomputes the date-only value as the
     * text before the first space. It then saves with isSaveTime set, so a failure restores the
     * backups taken in initListener.
     */
    fun selectTime(
        time: String
    ) {
        DateTimePickerUtils.selectTime(
            context,
            time,
            function = { create ->

                viewModel.illnessInfo.value?.attack_time = getTime(create)
                viewModel.attackTimeNoMin.value =
                    viewModel.illnessInfo.value?.attack_time?.substringBefore(" ")
                viewModel.illnessInfo.postValue(viewModel.illnessInfo.value)

                viewModel.isSaveTime.value = true
                viewModel.saveIllnessInfo()
            }
        )
    }


    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(context, "病情信息")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in init. Without it, the bus would keep delivering events to a
        // destroyed fragment.
        EventBusUtils.unregister(this@DiseaseInformationFragment)
    }


    /**
     * Incoming bundles are ignored by this fragment.
     */
    override fun onBundle(bundle: Bundle) {
    }

}
