/*
 * Shows a centered dialog that cannot be dismissed by back or outside taps, where the user picks
 * an ambulance from a list and enters doctor and nurse names, then reports the chosen list index
 * to the host through a callback. The host fills ambulanceList, doctorList and nurseList and
 * registers callbacks before build runs, because build hands ambulanceList to the adapter and
 * scans it once to preselect a row. A row can be chosen by tapping it, by a QR scan matched on
 * plate, or by matching the plate already shown in the layout. The position LiveData holds the
 * chosen index, with -1 meaning none, and closeClick resets it along with both names. Focusing or
 * emptying a name field opens a popup of at most five history names, and deleting one there also
 * rewrites the stored list.
 */
package com.quanora.vehicle.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanora.vehicle.R
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.QrcodeBean
import com.quanora.vehicle.databinding.DialogInputBinding
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.event.adapter.NameListAdapter
import com.quanora.vehicle.utils.KeyboardUtils
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory.createToast
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import me.jessyan.autosize.AutoSizeCompat

/**
 * The flags keep the dialog open until closeClick or the confirm button is used, so the close
 * callback always runs after state is reset.
 */
@WindowParam(canceled = false, canBack = false, outSideCanceled = false, gravity = Gravity.CENTER, noAnim = true)
class InputDialog : SimpleDialogFragment(), DefaultLifecycleObserver {
    /**
     * Resets position and both names to the same defaults as init before notifying the host, so a
     * reopened dialog starts with no vehicle and empty names.
     */
    fun closeClick() {
        position.value = -1
        doctorName.value = ""
        nurseName.value = ""
        onCloseCallClick?.invoke()
    }

    /**
     * Optional host hooks; a null hook means the matching click is silently ignored.
     */
    private var onCloseCallClick: (() -> Unit)? = null

    fun setOnCloseCallClickListener(onCloseCallClick: () -> Unit) {
        this.onCloseCallClick = onCloseCallClick
    }

    /**
     * Receives position.value, or -1 when nothing is selected, when the right button is tapped.
     */
    var onButtonCallClick: ((Int) -> Unit)? = null

    fun setOnButtonCallClickListener(onButtonCallClickListener: (Int) -> Unit) {
        onButtonCallClick = onButtonCallClickListener
    }

    private var onEtFocusListener: ((Boolean) -> Unit)? = null

    fun setOnEtFocusListener(onEtFocusListenerBack: (Boolean) -> Unit) {
        onEtFocusListener = onEtFocusListenerBack
    }


    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Inflates the layout id held in layout, binds it with this fragment as lifecycle owner and
     * dialog variable, then wires the tips, name fields, scan button and ambulance list.
     */
    override fun build(savedInstanceState: Bundle?) {
        // Density is adjusted before the view is built so that inflated sizes use the adapted
        // density.
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        // Falls back to 0 if layout holds no value.
        buildDialog { layout.value ?: 0 }.onView {
            onBindingView<DialogInputBinding>(view = it) {
                this?.run {
                    // Setting the lifecycle owner lets data-bound views observe doctorName,
                    // nurseName and position.
                    this.lifecycleOwner = this@InputDialog
                    dialog = this@InputDialog
                    ivWenti.clickWithTrigger {
                        val tipText = getString(R.string.doctor_with_car_tip_2)
                        context?.run {
                            showBubblePopupWindow(this, it, tipText)
                        }
                    }
                    //设置提示信息
                    tvTip.clickWithTrigger(10) {
                        showBubblePopupWindow(
                            context as Activity,
                            it,
                            context?.getString(R.string.doctor_with_car_tip).toString()
                        )
                    }

                    // Doctor and nurse fields share the same logic and differ only in the history
                    // list and the type code, "1" for doctor and "2" for nurse, that searchDnName
                    // uses to pick which name to set.
                    etNurseName.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            s.takeIf { !it.isNullOrEmpty() }?.let {
                                // Removes only the character at index 20, so typing a 21st
                                // character leaves the first 20 in the field with the cursor at
                                // the end.
                                if (it.length > 20) {
                                    createToast("最多填写20个字符")
                                    etNurseName.setText(it.replace(20, 21, "").toString())
                                    etNurseName.setSelection(it.length)
                                }
                            }

                            // Clearing the field reopens the history popup so a previous name can
                            // be picked again.
                            if (s.isNullOrEmpty()) {
                                searchDnName(nurseList, etNurseName, "2")
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    })
                    etDoctorName.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            s.takeIf { !it.isNullOrEmpty() }?.let {
                                if (it.length > 20) {
                                    createToast("最多填写20个字符")
                                    etDoctorName.setText(it.replace(20, 21, "").toString())
                                    etDoctorName.setSelection(it.length)
                                }
                            }
                            if (s.isNullOrEmpty()) {
                                searchDnName(doctorList, etDoctorName, "1")
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    })

                    // Tapping the background drops focus from both fields, so focusing a field
                    // again fires its listener and reopens the popup.
                    llDialogDocNurse.setOnClickListener {
                        etDoctorName.clearFocus()
                        etNurseName.clearFocus()
                    }
                    // 输入框获得焦点时弹出历史名单
                    etDoctorName.onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                searchDnName(doctorList, etDoctorName, "1")
                            }
                        }
                    etNurseName.onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                searchDnName(nurseList, etNurseName, "2")
                            }
                        }

//                    根据平台标记，标识是否支持扫码
                    var scanAuth = false
                    // Without a context the flag stays false and the scan button remains hidden.
                    context?.let { c ->
                        SpUtil.initDefault(c)
                        scanAuth = SpUtil.prefs.getBoolean("scan_auth", false)
                    }
                    ivScanAmulance.visibility = View.GONE
                    if (scanAuth) {
                        ivScanAmulance.visibility = View.VISIBLE
                    }
                    //扫码
                    ivScanAmulance.setOnClickListener { view ->
                        ScanUtils.scanQRCode(context as Activity) { scanResult ->
                            //解析扫描结果
                            val res = try {
                                // A malformed scan result becomes null and falls through to the
                                // failure toast instead of crashing.
                                Gson().fromJson(scanResult, QrcodeBean::class.java)
                            } catch (e: JsonParseException) {
                                null
                            }
                            // Only codes with zy_type "4" are matched, and zy_name is compared
                            // exactly with each vehicle's number_plate.
                            if (res != null && res.zy_type.contentEquals("4")) {
//                                查找车牌与扫描结果一致的车辆
                                val element = ambulanceList.firstOrNull { element ->
                                    element.number_plate.contentEquals(res.zy_name)
                                }
                                // Position changes only on a match, so a failed scan leaves the
                                // previous selection intact.
                                element?.let {
                                    position.value = ambulanceList.indexOf(element)
                                }
                                if (element == null) {
                                    createToast("未识别到救护车，请再次尝试")
                                    return@scanQRCode
                                }
                                // Flags are cleared before one is set, so only the scanned row
                                // shows as selected; for example, a plate at index 3 selects row 3
                                // and scrolls it into view.
                                ambulanceList.forEach { ambulance ->
                                    ambulance.is_select = false
                                }
                                ambulanceList[position.value!!].is_select = true
                                rcvAmbulanceList.layoutManager?.scrollToPosition(position.value!!)
                                // A full refresh is needed because any row may have changed its
                                // selection flag.
                                adapter.notifyDataSetChanged()
                                createToast("已选择${res.zy_name}")
                            } else {
                                createToast("未识别到救护车，请再次尝试")
                            }
                        }
                    }
                    // The adapter is created after the scan listener is set, which is fine because
                    // that listener only reads it once a scan completes.
                    adapter = AmbulanceListAdapter(requireContext(), ambulanceList)
                    rcvAmbulanceList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    rcvAmbulanceList.adapter = adapter
                    // Preselects the vehicle whose plate matches the text of tv_car_no in this
                    // dialog's own view; other flags are not cleared, and if several plates match,
                    // the last one becomes position.
                    ambulanceList.forEach {
                        if (it.number_plate.contentEquals(requireView().findViewById<TextView>(R.id.tv_car_no)?.text.toString())) {
                            it.is_select = true
                            position.value = ambulanceList.indexOf(it)
                        }
                    }
                    //点击选择救护车
                    adapter.setOnItemClickListener { _, pos ->
                        etDoctorName.clearFocus()
                        etNurseName.clearFocus()
                        // Same single-selection rule as the scan path: all flags are cleared, then
                        // the tapped row is set and stored as position.
                        ambulanceList.forEach { ambulance ->
                            ambulance.is_select = false
                        }
                        ambulanceList[pos].is_select = true
                        position.value = pos
                        adapter.notifyDataSetChanged()
                    }
                    tvRightBtn.clickWithTrigger {
                        // Sends -1 when position has no value.
                        onButtonCallClick?.invoke(position.value ?: -1)
                    }
                }
            }
        }
    }

//    搜索历史医护人员名
    fun searchDnName(mList: ObservableArrayList<String>, editView: EditText, type: String) {
        // Works on a copy of at most the first five names, so the stored list keeps every entry
        // while the popup shows a short slice in the same order.
        val mlist=ObservableArrayList<String>()
        mlist.clear()
        // An empty history opens no popup at all.
        if (mList.size == 0) {
            return
        }
        if (mList.size > 5) {
            mlist.addAll(mList.subList(0, 5))
        } else {
            mlist.addAll(mList)
        }
        val inflate = LayoutInflater.from(context)
        val popupView: View = inflate.inflate(R.layout.pop_search_name, null)
        // Full width, sized to its content, and anchored below the edit field; tapping outside
        // closes it.
        val popWnd = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popWnd.contentView = popupView
        popWnd.isOutsideTouchable = true
        popWnd.isClippingEnabled = false
        //设置layout在PopupWindow中显示的位置
        popWnd.showAsDropDown(editView)
        // A new popup and adapter are created on each call.
        val adapter = NameListAdapter(requireContext(), mlist)
        val rcvNameList=popupView.findViewById<RecyclerView>(R.id.rcv_name)
        rcvNameList?.layoutManager = LinearLayoutManager(context)
        popupView.findViewById<RecyclerView>(R.id.rcv_name)?.adapter = adapter
        // Sets the doctor or nurse name from the tapped entry, then hides the keyboard and closes
        // the popup.
        adapter.setOnItemClickListener { _, position ->
            if (type.contentEquals("1")) {
                doctorName.value = mlist[position]
                // postValue queues the same value again for delivery on the main thread.
                doctorName.postValue(doctorName.value)
            } else if (type.contentEquals("2")) {
                nurseName.value = mlist[position]
                nurseName.postValue(nurseName.value)
            }
            editView.clearFocus()
            KeyboardUtils.hintSoftInput(requireContext(), requireActivity())
            popWnd.dismiss()
        }
        adapter.deleteHistoryClickListener { index ->
            if (type.contentEquals("1")) {
//                如果本地没有该条医生历史，就不继续删除
                if (doctorList.size > index) {
                    // Because the popup lists the first five stored names in order, a popup index
                    // also points to the same entry in the stored list; the shortened list is
                    // saved as JSON under "doctorList" or "nurseList".
                    doctorList.removeAt(index)
                    context?.run {
                        saveValue("doctorList", doctorList.toJson().toString())
                    }
                }
            } else if (type.contentEquals("2")) {
                if (nurseList.size > index) {
                    nurseList.removeAt(index)
                    context?.run {
                        saveValue("nurseList", nurseList.toJson().toString())
                    }
                }
            }
            // The popup copy is shortened separately and not refilled from later stored entries;
            // removing its last name closes the popup.
            if (mlist.size > index) {
                mlist.removeAt(index)
                if (mlist.isEmpty()) popWnd.dismiss()
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds the layout resource that build inflates.
     */
    var layout = MutableLiveData<Int>().apply {
        value = R.layout.dialog_input
    }

    /**
     * The setter is renamed on the JVM so it does not clash with setAmbulanceList below, which has
     * the same signature; both only replace the reference.
     */
    var ambulanceList: ObservableArrayList<AmbulanceListBean> = ObservableArrayList()
        @JvmName("assignAmbulanceList") set

    // The new-run tab hands the vehicles over Java-style.
    fun setAmbulanceList(list: ObservableArrayList<AmbulanceListBean>) {
        ambulanceList = list
    }
    /**
     * History names shown in the popups; deletions there remove entries from these lists and save
     * them.
     */
    var doctorList: ObservableArrayList<String> = ObservableArrayList()
    var nurseList: ObservableArrayList<String> = ObservableArrayList()

    /**
     * Names picked from history; init and closeClick set both to an empty string.
     */
    var doctorName = MutableLiveData<String>()
    var nurseName = MutableLiveData<String>()
    /**
     * Index into ambulanceList of the chosen vehicle, or -1 when none is selected.
     */
    var position: MutableLiveData<Int> = MutableLiveData()

    /**
     * Assigned only in build, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AmbulanceListAdapter

    /**
     * Gives the LiveData fields their empty defaults before any view observes them.
     */
    init {
        position.value = -1
        doctorName.value = ""
        nurseName.value = ""
    }

    /**
     * Applies the same 20-character trim as the inline watchers to the EditText it is given, but
     * never opens a history popup.
     */
    class CustomTextChangedListener(var editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * As in build, only the character at index 20 is dropped, and the cursor is moved to the
         * end of the text.
         */
        override fun afterTextChanged(s: Editable?) {
            s.takeIf { !it.isNullOrEmpty() }?.let {
                if (it.length > 20) {
                    createToast("最多填写20个字符")
                    editText.setText(it.replace(20, 21, "").toString())
                    editText.setSelection(it.length)
                }
            }
        }
    }
}
