/*
 * Shows one paged list at a time, chosen from a type popup, with event, patient and call rows held
 * in three observable lists that feed their own RecyclerView adapters. Changing the type,
 * refreshing, searching or scrolling to the end only writes the view model's pagerNumber. Its
 * observer then fetches that page for the current eventStatus, and the matching result observer
 * clears the list on page 1 or merges later pages in place. The size of each returned page
 * decides, through onSize, whether the adapter may ask for more. Lifecycle callbacks and a
 * Home-key watcher decide whether coming back reloads page 1 with the search cleared or reloads
 * the page of the last tapped row.
 */
package com.quanora.vehicle.ui.main

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanora.vehicle.R
import com.quanora.vehicle.api.getGson
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.LazyFragment
import com.quanora.vehicle.bean.CallListBean
import com.quanora.vehicle.bean.EventListBean
import com.quanora.vehicle.bean.PatientListBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.FragmentEventListBinding
import com.quanora.vehicle.databinding.PopupwindowSelectBinding
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.main.adapter.CallRecordAdapter
import com.quanora.vehicle.ui.main.adapter.EventListAdapter
import com.quanora.vehicle.ui.main.adapter.PatientListAdapter
import com.quanora.vehicle.ui.main.adapter.PopupWindowSelectAdapter
import com.quanora.vehicle.ui.main.vm.EventListViewModel
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.isNotNull
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.setBackgroundAlpha
import com.quanora.vehicle.utils.HomeWatcher
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import kotlinx.android.synthetic.main.fragment_event_list.*
import me.jessyan.autosize.AutoSizeCompat

class EventListFragment : LazyFragment<FragmentEventListBinding, EventListViewModel>() {

    override fun getViewId(): Int {
        return R.layout.fragment_event_list
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun initViewModel(): EventListViewModel = createViewModel()

    /**
     * Rows for event types "0" and "2"; the adapter is built over this same instance, so the merge
     * code changes it in place rather than replacing it.
     */
    private val list: ObservableArrayList<EventListBean> = ObservableArrayList()
    /**
     * Rows for type "1", merged by patient_id.
     */
    private val patientList: ObservableArrayList<PatientListBean> = ObservableArrayList()
    /**
     * Rows for type "3", merged by event_id rather than by a separate call key.
     */
    private val callList: ObservableArrayList<CallListBean> = ObservableArrayList()
    private var adapter: EventListAdapter? = null
    private var patientListAdapter: PatientListAdapter? = null
    private var callRecordAdapter: CallRecordAdapter? = null
    private lateinit var popupAdapter: PopupWindowSelectAdapter
    /**
     * Set on every pause; if it is still true at the next resume and no Home press was seen, the
     * search text is cleared and the list reloads from page 1.
     */
    var isClear = false
    /**
     * Set by the Home-key watcher, so a pause caused by Home makes the next resume reload
     * clickPageNumber instead of clearing.
     */
    var isHome = false
    override fun onResume() {
        super.onResume()
        StatService.onPageStart(requireContext(), "记录列表")
        // Writes status 0 and the history flag to preferences on every resume; the row-click
        // handlers write the same keys before opening a detail screen.
        saveValue(requireContext(), "eventStatus", 0)
        saveValue(requireContext(), "isHistory", true)
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        // Example: after a detail screen was opened, onPause set isClear and no Home press
        // happened, so the search is reset and page 1 is requested. After pressing Home, isHome is
        // true and the page of the last tapped row is requested instead.
        if (isClear && !isHome) {
            viewModel.patientName.value = ""
            // Posts the already-cleared value again, so observers of patientName get a second,
            // queued emission.
            viewModel.patientName.postValue(viewModel.patientName.value)
            // postValue is asynchronous, so the page-1 fetch happens after this callback returns,
            // once the main thread handles the posted value.
            viewModel.pagerNumber.postValue(1)
        } else {
            // Setting pagerNumber triggers its observer and a fetch even when the value is
            // unchanged; if clickPageNumber is still null, the observer ignores it.
            viewModel.pagerNumber.value = viewModel.clickPageNumber.value
        }
        // Both flags are reset so that each resume decision depends only on the pause and Home
        // events since the previous resume.
        isClear = false
        isHome = false
    }

    override fun onPause() {
        super.onPause()
        isClear = true
        StatService.onPageEnd(requireContext(), "记录列表")
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads the page holding the last tapped row whenever the fragment becomes visible.
        viewModel.pagerNumber.value = viewModel.clickPageNumber.value
    }

    /**
     * Registers a Home-key watcher whose only effect is raising isHome, which onResume reads to
     * skip the clear-and-reset path; it runs from observerUI, so each call there adds another
     * watcher.
     */
    private fun initHomeWatcher() {
        val mHomeWatcher = HomeWatcher(ContextProvider.get().context)
        //设置监听
        mHomeWatcher.setOnHomePressedListener(object : HomeWatcher.OnHomePressedListener {
            override fun onHomePressed() {
                //短按home键
                isHome = true
            }

            override fun onHomeLongPressed() {
                //长按home键
                isHome = true
            }
        })
        mHomeWatcher.startWatch() //开始监听
    }

    override fun observerUI() {
        // Event results: on success the rows are merged into list, and on failure only a toast is
        // shown; refreshing is turned off for either status.
        viewModel.getEventListResult.observe(this, Observer {
            // Null emissions are ignored entirely and leave refreshing unchanged.
            it?:return@Observer
            val res = it
            viewModel.refreshing.value = false
            when (res.status) {
                "Success" -> {
                    // Page 1 replaces the list; later pages are merged into what is already shown.
                    if (viewModel.pagerNumber.value == 1) {
                        list.clear()
                    }
                    if (res.response == null) {
                        // A null page turns off load-more, and the merge below is skipped because
                        // response is null.
                        onSize(0)
                    }
                   val response = res.response as ArrayList<EventListBean>?
                    response?.run {
                        // Round-trips the current list through JSON to get a separate snapshot, so
                        // the lookups below see the rows as they were before this page. If
                        // serialization gives an empty string or malformed JSON, the snapshot is
                        // null and the whole page is appended.
                        val data = toJson(list)
                        val typeToken =
                            object : TypeToken<ObservableArrayList<EventListBean>>() {}
                        val joinedList: ObservableArrayList<EventListBean>? =
                            if (!data.isNullOrEmpty()) {
                                try {
                                    getGson().fromJson<ObservableArrayList<EventListBean>>(data, typeToken.type)
                                } catch (e: JsonSyntaxException) {
                                    null
                                }
                            } else {
                                null
                            }

                        // A row equal to a snapshot row is skipped as a duplicate, and a row whose
                        // event_id matches a snapshot row replaces that row at its position. Any
                        // other row is appended. Example: list holds A (id 5) and the page brings
                        // A' (id 5, changed) and C (id 9), giving A' at A's index and C at the
                        // end.
                        if ((joinedList?.size ?: 0) > 0) {
                            for (it in this) {
                                if (joinedList?.contains(it) == false) {
                                    val rmb = joinedList.find { item ->
                                        item.event_id == it.event_id
                                    }
                                    // indexOf finds the snapshot row in list by equals, so
                                    // replacement happens only when the deserialized copy equals
                                    // the live row; otherwise index is -1 and the row is appended.
                                    val index = rmb?.let { it1 -> list.indexOf(it1) } ?: -1
                                    if (index >= 0) {
                                        list[index] = it
                                    } else {
                                        list.add(it)
                                    }
                                }
                            }
                        } else {
                            // With an empty snapshot, such as page 1 after the clear or unreadable
                            // JSON, the page is appended as it is.
                            list.addAll(this)
                        }
                        // Load-more is decided by the size of this page, not of the merged list.
                        onSize(this.size)
                    }
                }
                "Failure" -> {
                    this.showToast(res.message)
                }
            }
        })
        // Same flow as the event observer, but for patient rows, with rows matched by patient_id.
        viewModel.getPatientListResult.observe(this, Observer {
            it?:return@Observer
            val res = it
            viewModel.refreshing.value = false
            when (res.status) {
                "Success" -> {
                    if (viewModel.pagerNumber.value == 1) {
                        patientList.clear()
                    }
                    if (res.response == null) {
                        onSize(0)
                    }
                    val response = res.response as ArrayList<PatientListBean>?
                    response?.run {
                        val data = toJson(patientList)
                        val typeToken =
                            object : TypeToken<ObservableArrayList<PatientListBean>>() {}
                        val joinedList: ObservableArrayList<PatientListBean>? =
                            if (!data.isNullOrEmpty()) {
                                try {
                                    getGson().fromJson<ObservableArrayList<PatientListBean>>(data, typeToken.type)
                                } catch (e: JsonSyntaxException) {
                                    null
                                }
                            } else {
                                null
                            }
                        if ((joinedList?.size ?: 0) > 0) {
                            for (it in this) {
                                if (joinedList?.contains(it) == false) {
                                    val rmb = joinedList.find { item ->
                                        item.patient_id == it.patient_id
                                    }
                                    // The position comes from patientList itself, so a match found
                                    // only in the snapshot but no longer equal to a live row is
                                    // appended instead of replaced.
                                    val index = rmb?.let { it1 -> patientList.indexOf(it1) } ?: -1
                                    if (index >= 0) {
                                        patientList[index] = it
                                    } else {
                                        patientList.add(it)
                                    }
                                }
                            }
                        } else {
                            patientList.addAll(this)
                        }
                        onSize(this.size)
                    }
                }
                "Failure" -> {
                    this.showToast(res.message)
                }
            }
        })
        // Same flow for call rows; rows sharing an event_id replace each other.
        viewModel.getCallListResult.observe(this, Observer {
            it?:return@Observer
            val res = it
            viewModel.refreshing.value = false
            when (res.status) {
                "Success" -> {
                    if (viewModel.pagerNumber.value == 1) {
                        callList.clear()
                    }
                    if (res.response == null) {
                        onSize(0)
                    }
                    val response = res.response as ArrayList<CallListBean>?
                    response?.run {
                        val data = toJson(callList)
                        val typeToken = object : TypeToken<ObservableArrayList<CallListBean>>() {}
                        val joinedList: ObservableArrayList<CallListBean>? = if (!data.isNullOrEmpty()) {
                            try {
                                getGson().fromJson<ObservableArrayList<CallListBean>>(data, typeToken.type)
                            } catch (e: JsonSyntaxException) {
                                null
                            }
                        } else {
                            null
                        }

                        if ((joinedList?.size ?: 0) > 0) {
                            for (it in this) {
                                if (joinedList?.contains(it) == false) {
                                    val rmb = joinedList.find { item ->
                                        item.event_id == it.event_id
                                    }
                                    val index = rmb?.let { it1 -> callList.indexOf(it1) } ?: -1
                                    if (index >= 0) {
                                        callList[index] = it
                                    } else {
                                        callList.add(it)
                                    }
                                }
                            }
                        } else {
                            callList.addAll(this)
                        }
                        onSize(this.size)
                    }
                }
                "Failure" -> {
                    this.showToast(res.message)
                }
            }
        })

        // Every fetch starts here: any write to pagerNumber, even of the same number, requests
        // that page for the current eventStatus. Statuses "0" and "2" both use the event request
        // with the status passed through, "1" the patient request and "3" the call request, which
        // takes only the page. Any other status fetches nothing.
        viewModel.pagerNumber.observe(this, Observer { it1 ->
            it1?.run {
                when (viewModel.eventStatus.value) {
                    "0" -> viewModel.getEventList(viewModel.eventStatus.value.toString(), it1)
                    "1" -> viewModel.getPatientList(viewModel.eventStatus.value.toString(), it1)
                    "2" -> viewModel.getEventList(viewModel.eventStatus.value.toString(), it1)
                    "3" -> viewModel.getCallList(it1)
                }
            }
        })
        initHomeWatcher()
    }

    override fun init() {
        binding?.let {
            // Gives the layout's data-binding expressions access to the view model.
            it.viewModel = viewModel
        }
        // Each adapter wraps the observable list held in this fragment, which the result observers
        // change directly.
        adapter = EventListAdapter(requireContext(), list)
        rcv_event_list?.adapter = adapter
        rcv_event_list?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With no item animator, rows replaced in place by the merge redraw without change
        // animations.
        rcv_event_list?.itemAnimator = null
        patientListAdapter =  PatientListAdapter(requireContext(), patientList)
        rcv_patient_list?.adapter = patientListAdapter
        rcv_patient_list?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rcv_patient_list?.itemAnimator = null
        callRecordAdapter =  CallRecordAdapter(requireContext(), callList)
        rcv_call_list?.adapter = callRecordAdapter
        rcv_call_list?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rcv_call_list?.itemAnimator = null
    }

    override fun initListener() {
        // The start-time and end-time pickers pass 1 and 2 respectively, plus the current page or
        // 0 if there is none; messages from the view model are shown as toasts.
        tv_list_start_time?.clickWithTrigger {
            viewModel.showDateDialog(this,1,viewModel.pagerNumber.value?:0){
                showToast(it)
            }
        }
        tv_list_end_time?.clickWithTrigger {
            viewModel.showDateDialog(this,2,viewModel.pagerNumber.value?:0){
                showToast(it)
            }
        }
        // Stores the row's event_id and state flags in preferences for the destination screens to
        // read. It then opens the group screen for event types 1 and 2 only when the row has
        // patients; other types open nothing.
        adapter?.setOnItemClickListener { _, mPosition ->
            val item = list[mPosition]
            saveValue(requireContext(), "event_id", item.event_id)
            saveValue(requireContext(), "eventStatus", 0)
            saveValue(requireContext(), "isHistory", true)
            when (item.event_type) {
                1 -> {
                    if (!item.patient_list.isNullOrEmpty()) {
                        saveValue(requireContext(), "eventType", 1)
                        activity?.let {
                            it.startActivity(Intent(it, GroupActivity::class.java)
                                .putExtras("state_text" to item.state_text, "state" to item.state)
                            )
                        }

                    }
                }
                2 -> {
                    if (!item.patient_list.isNullOrEmpty()) {
                        saveValue(requireContext(), "eventType", 2)
                        activity?.let {
                            it.startActivity(Intent(it, GroupActivity::class.java)
                                .putExtras("state_text" to item.state_text, "state" to item.state)
                            )
                        }
                    }
                }
            }
            // Remembers which page the tapped row came from, assuming ten rows per page: positions
            // 0–9 give page 1 and position 23 gives page 3. onResume and onVisible reload that
            // page.
            viewModel.clickPageNumber.value = (mPosition / 10 + 1)

        }

        // Patient rows route by source_category, and 1 opens the group screen. For 2 the route
        // depends on mpds_category_id: "2" and "3" open their own screens with FROMWHERE 2, while
        // "1" or any other value opens the turnover screen.
        patientListAdapter?.setOnItemClickListener { _, mPosition ->
            val item = patientList[mPosition]
            saveValue(requireContext(), "event_id", item.event_id)
            saveValue(requireContext(), "eventStatus", 0)
            saveValue(requireContext(), "isHistory", true)
            when (item.source_category) {
                1 -> {
                    if (isNotNull(item)) {
                        saveValue(requireContext(), "eventType", 1)
                        activity?.let {
                            it.startActivity(Intent(it, GroupActivity::class.java)
                                .putExtras("state_text" to item.state_text, "state" to item.state)
                            )
                        }
                    }
                }
                2 -> {
                    if (isNotNull(item)) {
                        saveValue(requireContext(), "eventType", 2)
                        when (item.mpds_category_id) {
                            "1" -> {
                                activity?.let {
                                    it.startActivity(Intent(it, TurnoverEventActivity::class.java)
                                        .putExtras()
                                    )
                                }
                            }
                            "2" -> {
                                activity?.let {
                                    it.startActivity(Intent(it, ChestPainReduceActivity::class.java)
                                        .putExtras("FROMWHERE" to 2)
                                    )
                                }
                            }
                            "3" -> {
                                activity?.let {
                                    it.startActivity(Intent(it, ApoplexyActivity::class.java)
                                        .putExtras("FROMWHERE" to 2)
                                    )
                                }
                            }
                            else -> {
                                activity?.let {
                                    it.startActivity(Intent(it, TurnoverEventActivity::class.java)
                                        .putExtras()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            viewModel.clickPageNumber.value = (mPosition / 10 + 1)
        }

        adapter?.setOnLoadMoreListener {
            // Load-more moves pagerNumber on by one, and its observer fetches the next page; a
            // null page stays null and fetches nothing.
            viewModel.pagerNumber.value = viewModel.pagerNumber.value?.plus(1)
        }
        patientListAdapter?.setOnLoadMoreListener {
            viewModel.pagerNumber.value = viewModel.pagerNumber.value?.plus(1)
        }
        callRecordAdapter?.setOnLoadMoreListener {
            viewModel.pagerNumber.value = viewModel.pagerNumber.value?.plus(1)
        }
        refresh_event.setOnRefreshListener {
            // Pull-to-refresh sets page 1, which clears the list when the result arrives; the
            // observer runs even if the page was already 1.
            viewModel.pagerNumber.value = 1
        }
        refresh_patient.setOnRefreshListener {
            viewModel.pagerNumber.value = 1
        }
        refresh_call.setOnRefreshListener {
            viewModel.pagerNumber.value = 1
        }
        tv_type_select?.clickWithTrigger {
            showPopupWindow(it, viewModel.typeList)
        }
        edt_search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each text change goes to the view model's debounce executor, which sets the name
                // filter and restarts from page 1.
                viewModel.debounceExecutor.execute {
                    viewModel.patientName.value = s.toString()
                    viewModel.pagerNumber.value = 1
                }
            }

        })
        edt_search?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
             override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?):Boolean {
                // The keyboard's search action applies the filter at once, bypassing the debounce,
                // and consumes the action; other actions fall through to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    viewModel.patientName.value = v?.text.toString()
                    viewModel.pagerNumber.value = 1
                    return true
                }
                return false
            }

        })
    }


    /**
     * Builds a new type popup on each call, anchored below view. Choosing a type moves the
     * selection mark, clears the name filter and sets eventStatus from the item id. It then
     * switches which list container is visible and sets page 1, so the pagerNumber observer
     * fetches the new type.
     */
    private fun showPopupWindow(view: View, list: ObservableArrayList<PopupSelectBean>) {
        val popupWindow = PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val inflater = LayoutInflater.from(requireContext())
        val binding: PopupwindowSelectBinding = DataBindingUtil.inflate(inflater, R.layout.popupwindow_select, null, false)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        popupAdapter = PopupWindowSelectAdapter(requireContext(), list)
        popupAdapter.setOnItemClickListener { _, mPosition ->
            list[viewModel.selectTypePosition]._select = false
            list[mPosition]._select = true
            viewModel.selectTypePosition = mPosition
            viewModel.eventType.value = list[mPosition].text
            viewModel.patientName.value = ""
            // Later fetches, onSize and the visibility switch below all depend on this string, so
            // ids outside 0–3 leave the visible list and the load-more state unchanged.
            viewModel.eventStatus.value = list[mPosition].id.toString()
            when(viewModel.eventStatus.value){
                "0"->{
                    StatService.onEvent(requireContext(), "event_record", "事件记录")
                    refresh_event.visibility = View.VISIBLE
                    refresh_patient.visibility = View.GONE
                    rcv_call_list.visibility = View.GONE
                }
                "1"->{
                    StatService.onEvent(requireContext(), "patient_record", "病人记录")
                    refresh_event.visibility = View.GONE
                    refresh_patient.visibility = View.VISIBLE
                    rcv_call_list.visibility = View.GONE
                }
                "2"->{
                    StatService.onEvent(requireContext(), "empty_record", "空车记录")
                    refresh_event.visibility = View.VISIBLE
                    refresh_patient.visibility = View.GONE
                    rcv_call_list.visibility = View.GONE
                }
                "3"->{
                    StatService.onEvent(requireContext(), "call_record", "呼叫记录")
                    rcv_call_list.visibility = View.VISIBLE
                    refresh_event.visibility = View.GONE
                    refresh_patient.visibility = View.GONE
                }
            }
            // Set after eventStatus so that the fetch triggered here uses the new type.
            viewModel.pagerNumber.value = 1
            popupWindow.dismiss()
        }
        binding.rvSelect.layoutManager = layoutManager
        binding.rvSelect.setHasFixedSize(true)
        binding.rvSelect.isNestedScrollingEnabled = false
        binding.rvSelect.adapter = popupAdapter
        // 设置SelectPicPopupWindow的View
        popupWindow.contentView = binding.root

        // 实例化一个透明的ColorDrawable
        val dw = ColorDrawable(0x00000000)
        // 设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw)
        // The transparent background together with outside-touchable and focusable lets a tap
        // outside the popup dismiss it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(view)
        popupWindow.isClippingEnabled=false
        // Dims the window behind the popup while it is open; the dismiss listener restores full
        // opacity however the popup closes.
        requireContext().setBackgroundAlpha(0.5f)
        popupWindow.setOnDismissListener { requireContext().setBackgroundAlpha(1f) }
    }

    /**
     * Turns on load-more for the current type's adapter only when a page returned at least 10
     * rows. Example: a page of 10 keeps load-more on, while a page of 7, or a null page passed in
     * as 0, turns it off. Types "0" and "2" share the event adapter.
     */
    private fun onSize(size: Int) {
        when(viewModel.eventStatus.value){
            "0","2"-> {
                if (size < 10) {
                    adapter?.setEnableLoadMore(false)
                }else{
                    adapter?.setEnableLoadMore(true)
                }
            }
            "1"->{
                if (size < 10) {
                    patientListAdapter?.setEnableLoadMore(false)
                }else{
                    patientListAdapter?.setEnableLoadMore(true)
                }
            }
            "3"->{
                if (size < 10) {
                    callRecordAdapter?.setEnableLoadMore(false)
                }else{
                    callRecordAdapter?.setEnableLoadMore(true)
                }
            }
        }
    }

}
