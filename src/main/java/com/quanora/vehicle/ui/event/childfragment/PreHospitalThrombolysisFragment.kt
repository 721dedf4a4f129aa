/*
 * Shows and edits a pre-hospital thrombolysis record that lives in the view model's
 * thrombolyticInfo LiveData, which the layout reads through binding.vm. On init the fragment
 * registers on EventBus, copies mpdsType and a stored preference flag into the view model, and
 * requests the record. The load observer stores the response and re-posts it. Radio groups, time
 * pickers and delete icons change fields of the current bean in place, then post that same object
 * again so bound views refresh. The save observer reports the outcome to whichever of two host
 * activities holds the fragment, and a screening result arriving as EventBus code 2005 writes the
 * same screening field as the radio group.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.ThrombolyticInfoBean
import com.quanora.vehicle.databinding.FragmentThrombolysisBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.vm.PreThrombolysisViewModel
import com.quanora.vehicle.ui.grade.ThrombolyticScreeningActivity
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreHospitalThrombolysisFragment() :
    BaseFragment<FragmentThrombolysisBinding, PreThrombolysisViewModel>() {
    /**
     * The no-argument primary constructor lets the system recreate the fragment. This constructor
     * puts mpdsType into arguments so the value survives that recreation, which a plain field
     * would not.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * Read from arguments on each access. requireArguments throws IllegalStateException if the
     * fragment was built with the no-argument constructor and never given arguments; with
     * arguments but no key, getInt returns 0.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")
    override fun initViewModel(): PreThrombolysisViewModel {
        return createViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPageEnd in onPause under the same page name, so the statistics service can
        // time each visit to this page.
        StatService.onPageStart(context, "院前溶栓")
    }
    override fun observerUI() {
        // Save outcome. Loading is ignored so the loading indicator stays up. Any status that is
        // not Failure, including OutTime, reaches the else branch and is reported to the host as a
        // success.
        viewModel.saveThrombolyticInfoResult.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            if (it.status == "Loading") {
                return@Observer
            }
            dismissLoading()
            if (it.status.equals("Failure")) {
                showToast(it.message)
                // The check is on context but the cast is on activity. For a fragment attached to
                // an activity these are the same object. A host that is neither of the two
                // activity types gets no callback.
                if (context is NewPatientInfoActivity) {
                    (activity as NewPatientInfoActivity).saveFailureBack("院前溶栓")
                } else if (context is TurnoverEventActivity) {
                    (activity as TurnoverEventActivity).saveFailureBack("院前溶栓")
                }
            } else {
                if (context is NewPatientInfoActivity) {
                    (activity as NewPatientInfoActivity).saveSuccessBack("院前溶栓")
                } else if (context is TurnoverEventActivity) {
                    (activity as TurnoverEventActivity).saveSuccessBack("院前溶栓")
                }
            }
        })
        // Load outcome, observed with this fragment as the lifecycle owner. Loading and OutTime do
        // nothing in the when; only Failure and Success dismiss the loading indicator.
        viewModel.getThrombolyticInfoResult.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            when (it.status) {
                "Loading" -> {
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "Success" -> {
                    dismissLoading()
                    // A null response skips the update and keeps the previous bean. A response of
                    // another type would throw ClassCastException at this cast.
                    val mData = it.response as ThrombolyticInfoBean?
                    mData?.let { data ->
                        viewModel.thrombolyticInfo.value = data
                        // setValue delivers the bean to observers at once, and postValue then
                        // schedules one more dispatch of the same object on a later main-thread
                        // pass.
                        viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
                    }
                }
                "OutTime" -> {
                }
            }
            //只要不是加载中，证明所有操作都是完成了的，那就可以恢复返回键了
            if (!it.status.equals("Loading")) {
                // Back is re-enabled for every status except Loading, including OutTime and any
                // status the when does not list.
                AppConstant.isBackAble.value = true
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy. EventBus throws if the same instance registers
        // twice, so init must not run again before onDestroy.
        EventBus.getDefault().register(this)
        // Set before getThrombolytic is called, so the view model already holds the type when the
        // request starts.
        viewModel.mpdsType.value = mpdsType
        // initDefault has to run before SpUtil.prefs is read on the next line.
        SpUtil.initDefault(context)
        // Defaults to false when the preference key has never been written.
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean("not_allow_modify", false)
        // If binding is null the layout is not bound to the view model and shows none of its
        // values.
        binding?.vm = viewModel
        // The result comes back through getThrombolyticInfoResult, which observerUI handles.
        viewModel.getThrombolytic()
    }

    override fun initListener() {
        // view!! throws if this runs before the view exists or after it is destroyed. The ?. after
        // findViewById only skips ids missing from the layout.
        view!!.findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }

        // Type codes 1 to 6 stand for consent, sign-consent, start, end, contrast and
        // actual-operation times. selectTime and deleteTime use this same mapping.
        view!!.findViewById<TextView>(R.id.tv_select_informed_consent_time)?.clickWithTrigger {
            selectTime(1)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_informed_consent_time)?.clickWithTrigger {
            deleteTime(1)
        }
        view!!.findViewById<TextView>(R.id.tv_select_sign_time)?.clickWithTrigger {
            selectTime(2)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_sign_time)?.clickWithTrigger {
            deleteTime(2)
        }
        view!!.findViewById<TextView>(R.id.tv_select_start_time)?.clickWithTrigger {
            selectTime(3)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_start_time)?.clickWithTrigger {
            deleteTime(3)
        }
        view!!.findViewById<TextView>(R.id.tv_select_end_time)?.clickWithTrigger {
            selectTime(4)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_end_time)?.clickWithTrigger {
            deleteTime(4)
        }
        view!!.findViewById<TextView>(R.id.tv_select_contrast_time)?.clickWithTrigger {
            selectTime(5)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_contrast_time)?.clickWithTrigger {
            deleteTime(5)
        }
        view!!.findViewById<TextView>(R.id.tv_select_actual_operation_time)?.clickWithTrigger {
            selectTime(6)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_actual_operation_time)?.clickWithTrigger {
            deleteTime(6)
        }
        view!!.findViewById<TextView>(R.id.tv_stemi_thrombolysis_screening)?.clickWithTrigger {
            // Nothing happens when the fragment is detached. The chosen screening value comes back
            // later as EventBus code 2005, handled in onFinishEventListener.
            activity?.let { act ->
                act.startActivity(Intent(act, ThrombolyticScreeningActivity::class.java).putExtras())
            }
        }
        // Each radio listener writes a code into the bean in place and then posts it. If the bean
        // or its inner thrombolyticInfo is null, the write is skipped but the post still happens.
        // An unmatched checkedId, such as -1 after clearCheck, only posts.
        view!!.findViewById<RadioGroup>(R.id.rg_screening)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_screening_no -> {
                    // The screening codes are yes=1, no=2 and undone=3. The event handler's "1",
                    // "0" and "-1" map to these same values.
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thromScreen = 2
                }
                R.id.rb_screening_yes -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thromScreen = 1
                }
                R.id.rb_screening_undo -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thromScreen = 3
                }
            }
            // No new bean is created, so re-posting the same object is the only signal observers
            // get that a field changed.
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        // The yes/no groups below follow one rule: yes writes 1 and no writes 2.
        view!!.findViewById<RadioGroup>(R.id.rg_contraindications)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_contraindications_no -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.contraind = 2
                }
                R.id.rb_contraindications_yes -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.contraind = 1
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        view!!.findViewById<RadioGroup>(R.id.rg_therapy)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_therapy_no -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.sureThrom = 2
                }
                R.id.rb_therapy_yes -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.sureThrom = 1
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        view!!.findViewById<RadioGroup>(R.id.rg_site)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_site_no -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.directThrombolysisSite = 2
                }
                R.id.rb_site_yes -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.directThrombolysisSite = 1
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        view!!.findViewById<RadioGroup>(R.id.rg_pre_hospital)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_pre_hospital_no -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.preHospitalThrombolysisSite = 2
                }
                R.id.rb_pre_hospital_yes -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.preHospitalThrombolysisSite = 1
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        // Drug and dose codes follow the button position, so rb_drugs_2 writes 2.
        view!!.findViewById<RadioGroup>(R.id.rg_drugs)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_drugs_1 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.medicine = 1
                }
                R.id.rb_drugs_2 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.medicine = 2
                }
                R.id.rb_drugs_3 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.medicine = 3
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        view!!.findViewById<RadioGroup>(R.id.rg_does)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_does_1 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.dose = 1
                }
                R.id.rb_does_2 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.dose = 2
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        view!!.findViewById<RadioGroup>(R.id.rg_recanalization)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_recanalization_no -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.isRecanalization = 2
                }
                R.id.rb_recanalization_yes -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.isRecanalization = 1
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        view!!.findViewById<RadioGroup>(R.id.rg_remedial_pci)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_remedial_pci_no -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.remedialPci = 2
                }
                R.id.rb_remedial_pci_yes -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.remedialPci = 1
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
        // Operation place also uses button position: place_1 writes 1 and place_2 writes 2.
        view!!.findViewById<RadioGroup>(R.id.rg_operation_place)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_operation_place_1 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.operationSite = 1
                }
                R.id.rb_operation_place_2 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.operationSite = 2
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        }
    }

    fun selectTime(type: Int) {
        // toString on the nullable chain turns a missing bean, inner object or field into the text
        // "null". For example, an unset consentTime gives the picker "null" as its start time. An
        // unknown type gives "" here.
        val startTime: String = when (type) {
            1 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.consentTime.toString()
            }
            2 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.signConsentTime.toString()
            }
            3 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.startThrombolysisTime.toString()
            }
            4 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thrombolysisEndTime.toString()
            }
            5 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.contrastTime.toString()
            }
            6 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.actualOperationTime.toString()
            }
            else -> {
                ""
            }
        }
        // The callback runs after the user picks a time. Its value is converted by getTime and
        // written to the field chosen by type, into whatever bean is current at that moment.
        DateTimePickerUtils.selectTime(
                context, startTime, function = {
            when (type) {
                1 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.consentTime = getTime(it)
                }
                2 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.signConsentTime = getTime(it)
                }
                3 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.startThrombolysisTime = getTime(it)
                }
                4 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thrombolysisEndTime = getTime(it)
                }
                5 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.contrastTime = getTime(it)
                }
                6 -> {
                    viewModel.thrombolyticInfo.value?.thrombolyticInfo?.actualOperationTime = getTime(it)
                }
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
        })
    }


    /**
     * A cleared time becomes an empty string, not null. An unknown type changes nothing but still
     * posts.
     */
    private fun deleteTime(type: Int) {
        when (type) {
            1 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.consentTime = ""
            }
            2 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.signConsentTime = ""
            }
            3 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.startThrombolysisTime = ""
            }
            4 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thrombolysisEndTime = ""
            }
            5 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.contrastTime = ""
            }
            6 -> {
                viewModel.thrombolyticInfo.value?.thrombolyticInfo?.actualOperationTime = ""
            }
        }
        viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
    }

    override fun onPause() {
        super.onPause()
        // Closes the page timing opened in onResume under the same page name.
        StatService.onPageEnd(context, "院前溶栓")
    }

    /**
     * Left empty; mpdsType is read straight from arguments instead.
     */
    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId(): Int {
        return R.layout.fragment_thrombolysis
    }
    /**
     * ThreadMode.MAIN delivers events on the main thread, where LiveData.value may be read and set
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEventListener(event: Event) {
        // Only code 2005 is handled; every other event code is ignored.
        when (event.code) {
            // result of the thrombolysis screening page
            2005 -> {
            // The event data is compared as a string. For example, "0" writes thromScreen = 2. Any
            // other text leaves the field unchanged, though the post below still runs.
            when(event.data.toString()){
                "1"-> viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thromScreen = 1
                "0"-> viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thromScreen = 2
                "-1"-> viewModel.thrombolyticInfo.value?.thrombolyticInfo?.thromScreen = 3
            }
            viewModel.thrombolyticInfo.postValue(viewModel.thrombolyticInfo.value)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy rather than onDestroyView keeps events arriving while the
        // view is gone. The handler only touches the view model.
        EventBus.getDefault().unregister(this)
    }
}
