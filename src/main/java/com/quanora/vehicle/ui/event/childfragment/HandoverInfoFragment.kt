/*
 * Shows and edits one handover record: four name fields, each with a pop-up of up to five recent
 * names, and five signature buttons. In init the fragment starts the first load through
 * viewModel.getHandover and reads the name histories from SharedPreferences. getHandoverInfoResult
 * then replaces viewModel.handoverInfo as a whole, while getHandover2, run on every onResume, only
 * copies the five signature fields into the record that is already there. When a save result
 * arrives, the entered names are pushed to the front of their histories, stored as JSON capped at
 * five, and the host activity is told of success or failure. initDataList replaces the four
 * history lists with new objects each time it runs, so each pop-up works on a snapshot taken when
 * its field gains focus.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.github.mikephil.charting.utils.Utils
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.api.gson
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.databinding.FragmentHandoverInfoBinding
import com.quanora.vehicle.ui.event.HandwrittenSignatureActivity
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.adapter.NameListAdapter
import com.quanora.vehicle.ui.event.vm.HandoverInfoViewModel
import com.quanora.vehicle.ui.handover.HandoverInfoActivity
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.KeyboardUtils
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.managerstartactivity.ActivityMessenger
import com.quanora.vehicle.utils.managerstartactivity.doFinish
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HandoverInfoFragment() :
    BaseFragment<FragmentHandoverInfoBinding, HandoverInfoViewModel>() {
    /**
     * Puts mpdsType into arguments instead of a field, so a fragment rebuilt through the no-arg
     * constructor keeps the value; init later copies it into viewModel.mpdsType.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * Throws IllegalStateException if the fragment was created without arguments; if the key is
     * absent, getInt returns 0.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")
    override fun initViewModel(): HandoverInfoViewModel {
        return createViewModel()
    }

    override fun getViewId(): Int {
        return R.layout.fragment_handover_info
    }

    /**
     * Name histories, most recent first. initDataList assigns new instances from SharedPreferences
     * and saveList prepends to them in place.
     */
    var doctorList = ObservableArrayList<String>()
    var nurseList = ObservableArrayList<String>()
    var attendingDoctorList = ObservableArrayList<String>()
    var attendingNurseList = ObservableArrayList<String>()

    private var doctorAdapter: NameListAdapter? = null
    private var nurseAdapter: NameListAdapter? = null
    private var attendingDoctorAdapter: NameListAdapter? = null
    private var attendingNurseAdapter: NameListAdapter? = null

    /**
     * The subscription is sticky, so a 3004 event posted before init registers the fragment is
     * still delivered on registration. Its data must be a Boolean, or the cast throws
     * ClassCastException.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventListener(event: Event) {
        when (event.code) {
            3004 -> {
                viewModel.voiceElectronicCase.value = event.data as Boolean
            }
        }
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        // The same page label is passed to onPageStart here and to onPageEnd in onPause, which
        // pairs the two calls in the statistics.
        StatService.onPageStart(context, "交接信息")
        // Runs on every resume, including the return from the signature screen, so the signature
        // fields are refreshed from the server.
        viewModel.getHandover2()
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(context, "交接信息")
    }

    override fun observerUI() {
        // Shows the loading dialog while the status is "Loading". Any other status closes it and
        // then hands control back to the host activity.
        viewModel.saveHandoverInfoResult.observe(this) {
            it?.apply {
                if (it.status == "Loading") {
                    showLoading()
                } else {
                    dismissLoading()
                    // Runs on failure as well as success, so the names typed in the form enter the
                    // history even when the save fails.
                    saveDataList()
                    if (status.contentEquals("Failure")) {
                        showToast(message)
                        // The branch tests context but casts activity; for an attached fragment
                        // these are the same object.
                        when (context) {
                            is NewPatientInfoActivity -> {
                                (activity as NewPatientInfoActivity).saveFailureBack("交接信息")
                            }
                            is TurnoverEventActivity -> {
                                (activity as TurnoverEventActivity).saveFailureBack("交接信息")
                            }
                            is HandoverInfoActivity -> {
                                // The plain finish is used only when no PBKConstant flag is set. A
                                // null timeType also counts as set, because null != 0. In the
                                // other case doFinish passes hideDialog=true back to the caller.
                                if (PBKConstant.baseDoWarning.value == true || PBKConstant.baseDoVideo.value == true || PBKConstant.timeType.value != 0 || PBKConstant.scanQRCode.value == true)
                                    doFinish(activity as HandoverInfoActivity, "hideDialog" to true)
                                else
                                    (activity as HandoverInfoActivity).finish()
                            }
                            else -> {
                                // Any other host only has its tags cleared; nothing is finished.
                                PBKConstant.closeAllTag()
                            }
                        }
                    } else {
                        when (context) {
                            is NewPatientInfoActivity -> {
                                (activity as NewPatientInfoActivity).saveSuccessBack("交接信息")
                            }
                            is TurnoverEventActivity -> {
                                (activity as TurnoverEventActivity).saveSuccessBack("交接信息")
                            }
                            is HandoverInfoActivity -> {
                                if (PBKConstant.baseDoWarning.value == true || PBKConstant.baseDoVideo.value == true || PBKConstant.timeType.value != 0 || PBKConstant.scanQRCode.value == true)
                                    doFinish(activity as HandoverInfoActivity, "hideDialog" to true)
                                else
                                    (activity as HandoverInfoActivity).finish()
                            }
                            else -> {
                                PBKConstant.closeAllTag()
                            }
                        }
                    }
                }
            }
        }
        // First full load: the response replaces handoverInfo wholesale. Back navigation is
        // re-enabled once the status is anything other than "Loading", including "Failure".
        viewModel.getHandoverInfoResult.observe(this) {
            it?.apply {
                when (status) {
                    "Success" -> {
                        // Reloads the histories and scrolls the form to the top before the new
                        // record is bound.
                        initDataList()
                        (it.response as GetHandoverInfoBean?)?.let {
                            //直接全部装进去
                            viewModel.handoverInfo.value = it
                        }
                    }
                    "Failure" -> {
                    }
                }
                if (!status.contentEquals("Loading")) {
                    AppConstant.isBackAble.value = true
                }
            }
        }

        viewModel.getHandoverInfoResult2.observe(this) {
            it?.apply {
                when (status) {
                    "Success" -> {
                        initDataList()
                        (it.response as GetHandoverInfoBean?)?.let {
                            // Merges only the five signature objects, so names being edited are
                            // not overwritten. If the first load has not arrived yet, handoverInfo
                            // is null and nothing is merged.
                            viewModel.handoverInfo.value?.apply {
                                car_doctor_sign = it.car_doctor_sign
                                car_nurse_sign = it.car_nurse_sign
                                rec_doctor_sign = it.rec_doctor_sign
                                rec_nurse_sign = it.rec_nurse_sign
                                family_sign = it.family_sign
                            }
                            // Reassigning the same object makes LiveData emit again, so data
                            // binding redraws after the fields were changed in place.
                            viewModel.handoverInfo.value =
                                viewModel.handoverInfo.value
                        }
                    }
                    "Failure" -> {
                    }
                }
                if (!status.contentEquals("Loading")) {
                    AppConstant.isBackAble.value = true
                }
            }
        }
        // Reposts the record after each edit so that bindings depending on it are recomputed;
        // postValue delivers the update later. initListener attaches a second watcher to this same
        // field, and both run.
        requireView().findViewById<EditText>(R.id.et_doctor_with_car)?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.handoverInfo.postValue(viewModel.handoverInfo.value)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        requireView().findViewById<EditText>(R.id.et_nurse_with_car)?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.handoverInfo.postValue(viewModel.handoverInfo.value)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    //存储对应的列表为最新一个人
    private fun saveDataList() {
        initDataList()
        val docList = ObservableArrayList<String>()
        val surList = ObservableArrayList<String>()
        val jzdList = ObservableArrayList<String>()
        val jznList = ObservableArrayList<String>()
        viewModel.handoverInfo.value?.doctor_name?.let { saveList(it, doctorList, docList,"doctorList") }
        viewModel.handoverInfo.value?.nurse_name?.let { saveList(it, nurseList, surList,"nurseList") }
        viewModel.handoverInfo.value?.jz_doctor?.let {
            saveList(
                it,
                attendingDoctorList,
                jzdList,
                "attendingDoctorList"

            )
        }
        viewModel.handoverInfo.value?.jz_nurse?.let { saveList(it, attendingNurseList, jznList,"attendingNurseList") }

    }

    //列表存入，参数 栏中的文字，历史存储列表，要保存的列表
    private fun saveList(
        text: String,
        list: ObservableArrayList<String>,
        listValue: ObservableArrayList<String>,
        tag:String
    ) {
        // Removes every space, not only those at the ends, so "A B" is stored as "AB". A name that
        // is empty after this changes nothing.
        val inputName = text.replace(" ", "")
        if (!inputName.contentEquals("")) {
            // Prepends the name, then deduplicates with toSet, which keeps the order of first
            // occurrence. Example: [B, A, C] plus "A" gives [A, B, A, C], then {A, B, C}, so a
            // name entered again moves to the front.
            list.add(0, inputName)
            for (name in list.toSet()) {
                // The in-memory list keeps the duplicate; only the deduplicated copy is persisted.
                listValue.add(name.trim())
            }
            // Only the five most recent names are stored. For example, seven unique names persist
            // as the first five.
            if (listValue.size > 5) {
                saveValue(
                    context,
                    tag,
                    listValue.subList(0, 5).toJson().toString()
                )
            } else {
                saveValue(
                    context,
                    tag,
                    listValue.toJson().toString()
                )
            }
        }
    }


    private fun initDataList() {
        // Every reload also resets the scroll position to the top.
        requireView().findViewById<NestedScrollView>(R.id.sc_view).scrollTo(0, 0)
        val typeToken = object : TypeToken<ObservableArrayList<String>>() {}
        //读取历史列表，内容为空或解析失败时返回 null
        fun readList(key: String): ObservableArrayList<String>? {
            SpUtil.initDefault(context)
            val json = SpUtil.prefs.getString(key, "") as String
            return if (json.isEmpty()) null else try {
                gson.fromJson<ObservableArrayList<String>>(json, typeToken.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        // Assigns new list objects, so a pop-up that is already open keeps working on its older
        // snapshot.
        doctorList =
            readList("doctorList") ?: ObservableArrayList()
        nurseList =
            readList("nurseList") ?: ObservableArrayList()
        attendingDoctorList =
            readList("attendingDoctorList")
                ?: ObservableArrayList()
        attendingNurseList =
            readList("attendingNurseList")
                ?: ObservableArrayList()
    }

    /**
     *  1  => 车上医生
     *  2  => 车上护士
     *  3  => 主管医生
     *  4  => 主管护士
     */
    private fun searchDnName(mList: ObservableArrayList<String>, view: EditText, type: String) {
        val list = ObservableArrayList<String>()
        list.clear()
        // With no history, no pop-up is shown and no scrolling happens.
        if (mList.size == 0) {
            return
        }
        mList.apply {
            if (size > 5) {
                list.addAll(subList(0, 5))
            } else {
                list.addAll(this)
            }
        }
        // Estimated pop-up height is 115dp per row, converted to pixels. Example: three names give
        // 345dp.
        val showIndex = list.size * Utils.convertDpToPixel(115f)
        // The bottom of ll_attending_nurse is the limit. If the field's bottom plus the pop-up
        // height goes past it, the view scrolls by the difference. Example: a bottom of 400px, a
        // pop-up of 690px and a limit of 900px give a 190px scroll.
        val yLocation = requireView().findViewById<LinearLayout>(R.id.ll_attending_nurse).bottom
        if (type == "1") {
            val allY =
                showIndex + requireView().findViewById<LinearLayout>(R.id.ll_handover_info).bottom
            if (allY > yLocation) {
                requireView().findViewById<NestedScrollView>(R.id.sc_view)
                    .scrollTo(0, (allY - yLocation).toInt())
            }
        } else if (type == "2") {
            val allY = showIndex + requireView().findViewById<LinearLayout>(R.id.ll_nurse_with_car).bottom
            if (allY > yLocation) {
                requireView().findViewById<NestedScrollView>(R.id.sc_view).scrollTo(0, (allY - yLocation).toInt())
            }
        } else if (type == "3") {
            val allY = showIndex+ requireView().findViewById<LinearLayout>(R.id.ll_attending_doctor).bottom
            if (allY > yLocation) {
                requireView().findViewById<NestedScrollView>(R.id.sc_view).scrollTo(0, (allY - yLocation).toInt())
            }
        } else if (type == "4") {
            // For type "4" the view always scrolls by the whole pop-up height, without the limit
            // check.
            requireView().findViewById<NestedScrollView>(R.id.sc_view)
                .scrollTo(0, showIndex.toInt())
        }
        val popView = LayoutInflater.from(context).inflate(R.layout.pop_search_all_name, null)
        val popupWindow = PopupWindow(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only in HandoverInfoActivity is the list indented by 10 raw pixels. requestLayout
        // applies the changed margin.
        if (context is HandoverInfoActivity) {
            (popView.findViewById<RecyclerView>(R.id.rcv_name)?.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                10
            popView.findViewById<RecyclerView>(R.id.rcv_name)?.requestLayout()
        }
        popupWindow.contentView = popView
        popupWindow.isOutsideTouchable = true
        // Touching outside closes the pop-up. With clipping off, it may extend past the screen
        // edge instead of being moved inside.
        popupWindow.isClippingEnabled = false
        popupWindow.showAsDropDown(view)
        val adapter = NameListAdapter(context, list)
        popView.findViewById<RecyclerView>(R.id.rcv_name)?.apply {
            layoutManager = LinearLayoutManager(this@HandoverInfoFragment.context)
            this.adapter = adapter
        }
        // Writes the picked name into the field that matches type, then reassigns the record so
        // bindings refresh. It also hides the keyboard, clears focus and closes the pop-up. An
        // unknown type still re-emits the record but changes no field.
        adapter.setOnItemClickListener { _, position ->
            if (type == "1") viewModel.handoverInfo.value?.doctor_name = list[position]
            else if (type == "2") viewModel.handoverInfo.value?.nurse_name = list[position]
            else if (type == "3") viewModel.handoverInfo.value?.jz_doctor = list[position]
            else if (type == "4") viewModel.handoverInfo.value?.jz_nurse = list[position]
            viewModel.handoverInfo.value = viewModel.handoverInfo.value
            KeyboardUtils.hintSoftInput(context, requireActivity())
            view.clearFocus()
            requireView().findViewById<NestedScrollView>(R.id.sc_view).scrollTo(0, 0)
            popupWindow.dismiss()
        }
        // A row position indexes the shown list, which is the first five history entries, so the
        // same position is removed from the full history. The size checks skip positions that no
        // longer exist, and the remaining history is persisted without the five-name cap.
        adapter.deleteHistoryClickListener { position ->
            if (type == "1") {
                if(doctorList.size>position) {
                    doctorList.removeAt(position)
                    saveValue(
                        context,
                        "doctorList",
                        doctorList.toJson().toString()
                    )
                }
            } else if (type == "2") {
                if(nurseList.size>position) {
                    nurseList.removeAt(position)
                    saveValue(
                        context,
                        "nurseList",
                        nurseList.toJson().toString()
                    )
                }
            } else if (type == "3") {
                if(attendingDoctorList.size>position) {
                    attendingDoctorList.removeAt(position)
                    saveValue(
                        context,
                        "attendingDoctorList",
                        attendingDoctorList.toJson().toString()
                    )
                }
            } else if (type == "4") {
                if(attendingNurseList.size>position) {
                    attendingNurseList.removeAt(position)
                    saveValue(
                        context,
                        "attendingNurseList",
                        attendingNurseList.toJson().toString()
                    )
                }
            }
            // When the last shown name is deleted, the pop-up closes itself.
            if(list.size>position) {
                list.removeAt(position)
                if (list.isEmpty()) popupWindow.dismiss()
            }
            adapter.notifyDataSetChanged()
        }
        // However the pop-up closes, the form scrolls back to the top.
        popupWindow.setOnDismissListener {
            requireView().findViewById<NestedScrollView>(R.id.sc_view).scrollTo(0, 0)
        }
    }

    /**
     * Must be changed through setHideVoice before init runs; init first sets the view model value
     * to true and then overwrites it with this field.
     */
    var isShowVoice = true

    /**
     * Each name field opens its history pop-up when it gains focus. It opens the pop-up again when
     * its text is cleared to empty while it still has focus.
     */
    override fun initListener() {
        //不可编辑时候提示
        requireView().findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        requireView().findViewById<ImageView>(R.id.iv_handover_wenhao)?.clickWithTrigger {
            val txt=context.getString(R.string.doctor_with_car_tip_2)
            showBubblePopupWindow(context, it, txt)
        }
        requireView().findViewById<ImageView>(R.id.iv_attending_doctor_wenhao)?.clickWithTrigger {
            val txt=context.getString(R.string.attending_doctor_tip)
            showBubblePopupWindow(context, it, txt)
        }
        requireView().findViewById<EditText>(R.id.et_doctor_with_car).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                searchDnName(doctorList,requireView().findViewById<EditText>(R.id.et_doctor_with_car),"1")
        }
        requireView().findViewById<EditText>(R.id.et_doctor_with_car)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(p0: Editable?) {
                // Only an empty field with focus triggers the pop-up, so typing does not reopen it
                // but clearing the field does.
                if(p0!=null && p0.length==0 && requireView().findViewById<EditText>(R.id.et_doctor_with_car).hasFocus())
                searchDnName(doctorList,requireView().findViewById<EditText>(R.id.et_doctor_with_car),"1")
            }

        })
        requireView().findViewById<EditText>(R.id.et_nurse_with_car).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                searchDnName(nurseList,requireView().findViewById<EditText>(R.id.et_nurse_with_car),"2")
        }
        requireView().findViewById<EditText>(R.id.et_nurse_with_car)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(p0: Editable?) {
                if(p0!=null && p0.length==0 && requireView().findViewById<EditText>(R.id.et_nurse_with_car).hasFocus())
                    searchDnName(nurseList,requireView().findViewById<EditText>(R.id.et_nurse_with_car),"2")
            }

        })
        requireView().findViewById<EditText>(R.id.et_attending_doctor).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                searchDnName(attendingDoctorList,requireView().findViewById<EditText>(R.id.et_attending_doctor),"3")
        }
        requireView().findViewById<EditText>(R.id.et_attending_doctor)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(p0: Editable?) {
                if(p0!=null && p0.length==0 && requireView().findViewById<EditText>(R.id.et_attending_doctor).hasFocus())
                    searchDnName(attendingDoctorList,requireView().findViewById<EditText>(R.id.et_attending_doctor),"3")
            }

        })
        requireView().findViewById<EditText>(R.id.et_attending_nurse).setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus)
                searchDnName(attendingNurseList,requireView().findViewById<EditText>(R.id.et_attending_nurse),"4")
        }
        requireView().findViewById<EditText>(R.id.et_attending_nurse)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(p0: Editable?) {
                if(p0!=null && p0.length==0 && requireView().findViewById<EditText>(R.id.et_attending_nurse).hasFocus())
                    searchDnName(attendingNurseList,requireView().findViewById<EditText>(R.id.et_attending_nurse),"4")
            }

        })
        //签字
        requireView().findViewById<TextView>(R.id.tv_sign1).clickWithTrigger {
            viewModel.handoverInfo.value?.let {
                // Each signature button passes its key and the current SignData of that slot.
                // Nothing happens while handoverInfo is null.
                toHandSign("car_doctor_sign", it.car_doctor_sign)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_sign2).clickWithTrigger {
            viewModel.handoverInfo.value?.let {
                toHandSign("car_nurse_sign", it.car_nurse_sign)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_sign3).clickWithTrigger {
            viewModel.handoverInfo.value?.let {
                toHandSign("rec_doctor_sign", it.rec_doctor_sign)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_sign4).clickWithTrigger {
            viewModel.handoverInfo.value?.let {
                toHandSign("rec_nurse_sign", it.rec_nurse_sign)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_sign5).clickWithTrigger {
            viewModel.handoverInfo.value?.let {
                toHandSign("family_sign", it.family_sign)
            }
        }
    }

    /**
     * Asks for read and write storage permission. The signature screen opens only when every
     * permission is granted. The screen gets type and data, and its result's hideDialog extra
     * (default false) is posted to viewModel.hideDialog.
     */
    private fun toHandSign(type: String, data: GetHandoverInfoBean.SignData) {
        XXPermissions.with(this).permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        ActivityMessenger.startActivityForResult<HandwrittenSignatureActivity>(this@HandoverInfoFragment, "type" to type,"data" to data){
                            // A null result, for example when the screen is left without returning
                            // data, leaves hideDialog unchanged.
                            if(it!=null) {
                                viewModel.hideDialog.postValue(it.getBooleanExtra("hideDialog",false))
                            }
                        }
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // After a permanent denial the app offers the settings dialog, because asking
                    // again would not show the system prompt. A plain denial only shows a toast.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        activity?.let { act->
                            GoPermissionPageUtil().showPermissionDialog(
                                act,
                                "没有相关权限，不能使用此功能"
                            )
                        }
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * Has effect only when called before init, which copies isShowVoice into the view model.
     */
    fun setHideVoice() {
        isShowVoice = false
    }
override fun init(savedInstanceState: Bundle?) {
        // Registers before anything else, so a pending sticky 3004 event is delivered during
        // setup; onDestroy unregisters.
        EventBusUtils.register(this)
        viewModel.isShowVoice.value = true
        viewModel.mpdsType.value = mpdsType
        SpUtil.initDefault(context)
        // Reads the stored not_allow_modify flag; it is false when it was never saved.
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean("not_allow_modify", false)

        binding?.vm = viewModel
        // Starts the full load; its result reaches getHandoverInfoResult, which replaces the
        // record.
        viewModel.getHandover()
        initDataList()
        // Overrides the true set above with the field's value.
        viewModel.isShowVoice.value = isShowVoice

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so the fragment stops receiving events once it is
        // destroyed.
        EventBusUtils.unregister(this)
    }

}
