/*
 * Shows and edits which two IoT devices are bound: type 1 uses bene_code and the defibrillator
 * fields, and type 2 uses ecg_code and the electrocardiograph fields. A device can be picked from
 * a server list in a centered dialog, or taken from a scanned QR code. Tapping a row stores the
 * device kind in `type` and requests its list. The list observer builds PopupSelectBean entries,
 * marks the bound device by name and opens the dialog, whose confirm button calls bindIotDevice.
 * The dialog's selection state lives in the view model's prePosition/oldPosition fields, so it
 * lasts between dialog openings.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.QrcodeBean
import com.quanora.vehicle.databinding.FragmentIotEquipmentBinding
import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter
import com.quanora.vehicle.ui.event.vm.IoTEquipmentViewModel
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * Both scan paths and the picker dialog send requests through the view model, and the results come
 * back through the four observers set up in observerUI.
 */
class IoTEquipmentFragment() : BaseFragment<FragmentIotEquipmentBinding, IoTEquipmentViewModel>() {
    /**
     * The value goes into the arguments bundle rather than a field because the framework restores
     * arguments when it re-creates the fragment through the no-arg constructor.
     */
    constructor(mpdsType: Int) : this() { arguments = bundleOf("mpdsType" to mpdsType) }
    /**
     * requireArguments() throws if no arguments were set. A missing key reads as 0 through
     * getInt's default.
     */
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")
    /**
     * Device kind of the last list request: 1 for the defibrillation-monitor row, 2 for the ECG
     * row, 0 until a row is tapped. The list observer reads it when the response arrives, so a
     * second tap before then changes how the first response is handled.
     */
    var type = 0

    override fun initViewModel() = createViewModel<IoTEquipmentViewModel>()

    override fun getViewId() = R.layout.fragment_iot_equipment

    /**
     * Bundle data is ignored; everything this screen needs comes from the arguments and the view
     * model.
     */
    override fun onBundle(bundle: Bundle) {
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page label, so the statistics service
        // can time each visit.
        StatService.onPageStart(requireContext(), "物联设备")
    }

    override fun observerUI() {

        // Only "Success" and "Failure" are handled, so any other status leaves the screen
        // unchanged.
        viewModel.iotDeviceListResult.observe(this, { response ->
            response?.apply {
                when (status) {
                    "Success" -> {
                        this.response?.apply {
                            // The whole list is stored before the kind-specific loop, so every
                            // kind keeps the raw list even though the loop is skipped for other
                            // types.
                            viewModel.iotDeviceList.value = this
                            // Example: names [A, B, C] with bound ecg_code name B give flags
                            // false, true, false and prePosition2 = 1.
                            if (type == 2) {
                                viewModel.heart_code_list.clear()
                                // A null entry becomes id 0 and text "null", because toString() on
                                // a null String? returns "null".
                                for (i in indices) {
                                    // Matching is by name, not id. If names repeat, the last match
                                    // sets prePosition2. If nothing matches, prePosition2 keeps
                                    // its earlier value, and the dialog reapplies that index.
                                    if ((viewModel.bindIotDevice.value as BindInfoBean?)?.ecg_code?.name == this[i]?.name) {
                                        viewModel.electrocardiograph.value = this[i]?.name
                                        viewModel.electrocardiographId.value = this[i]?.id.toString()
                                        viewModel.prePosition2 = i
                                        viewModel.heart_code_list.add(
                                            PopupSelectBean(
                                                this[i]?.id ?: 0,
                                                this[i]?.name.toString(),
                                                true
                                            )
                                        )
                                    } else {
                                        viewModel.heart_code_list.add(
                                            PopupSelectBean(
                                                this[i]?.id ?: 0,
                                                this[i]?.name.toString(),
                                                false
                                            )
                                        )
                                    }
                                }
                                // The dialog opens only after the list has arrived, so its
                                // contents always reflect the latest response.
                                showCenterDialog(viewModel.heart_code_list, type)
                            } else if (type == 1) {
                                viewModel.beneHeartDeviceList.clear()
                                for (i in indices) {
                                    // Same matching rule as the ECG branch, applied to bene_code
                                    // and prePosition1.
                                    if ((viewModel.bindIotDevice.value as BindInfoBean?)?.bene_code?.name == this[i]?.name) {
                                        viewModel.defibrillator.value = this[i]?.name
                                        viewModel.defibrillatorId.value = this[i]?.id.toString()
                                        viewModel.prePosition1 = i
                                        viewModel.beneHeartDeviceList.add(
                                            PopupSelectBean(
                                                this[i]?.id ?: 0,
                                                this[i]?.name.toString(),
                                                true
                                            )
                                        )
                                    } else {
                                        viewModel.beneHeartDeviceList.add(
                                            PopupSelectBean(
                                                this[i]?.id ?: 0,
                                                this[i]?.name.toString(),
                                                false
                                            )
                                        )
                                    }
                                }
                                showCenterDialog(viewModel.beneHeartDeviceList, type)
                            }
                        }
                    }
                    "Failure" -> showToast(message)
                }

            }
        })
        // On success the bind info is re-fetched instead of patched locally, so the displayed
        // names come from the server.
        viewModel.bindIotDeviceListResult.observe(this, { response ->
            response?.apply {
                when (status) {
                    "Success" -> {
                        viewModel.getBindInfo()
                    }
                    "Failure" -> showToast(message)
                }

            }
        })
        // Copies the bound names into the display fields, then re-enables back navigation once any
        // status other than "Loading" arrives.
        viewModel.bindIotDeviceResult.observe(this, { response ->
            response?.apply {
                when (status) {
                    "Success" -> {
                        this.response?.apply {
                            (this as BindInfoBean?)?.let {
                                viewModel.bindIotDevice.value = it
                                viewModel.electrocardiograph.value = it.ecg_code.name
                                viewModel.defibrillator.value = it.bene_code.name
                            }
                        }
                    }
                    "Failure" -> showToast(message)
                }
                // isBackAble is shared through AppConstant. This observer only ever sets it to
                // true, after a success, a failure or any other status that isn't "Loading".
                if (!status.contentEquals("Loading")) {
                    AppConstant.isBackAble.value = true
                }
            }
        })
        // Loading shows the spinner. Every other handled status dismisses it, and success also
        // re-fetches the bind info so the new binding appears.
        viewModel.scanCodeResult.observe(this, { response ->
            response?.apply {
                when (status) {
                    "Success" -> {
                        showToast(message)
                        viewModel.getBindInfo()
                        dismissLoading()
                    }
                    "OutTime" -> dismissLoading()
                    "Failure" -> {
                        dismissLoading()
                        showToast(message)
                    }
                    "Loading" -> showLoading()
                }

            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        SpUtil.initDefault(requireContext())
        // Both flags default to false when the preference keys are absent, so modification is
        // allowed and scanning is off unless stored otherwise.
        viewModel.notAllowModify.value =
            SpUtil.prefs.getBoolean("not_allow_modify", false)
        SpUtil.initDefault(requireContext())
        viewModel.canScan.value =
            SpUtil.prefs.getBoolean("scan_auth", false)
        // Copied into the view model so the bound layout can read it alongside the other fields.
        viewModel.mpdsType.value = mpdsType
        // The layout is bound to the view model before getBindInfo runs, so the result is shown
        // when it arrives.
        binding?.vm = viewModel
        viewModel.getBindInfo()
    }

    // A code scanned by the host screen (F-key scan) binds the device it names.
    fun setScanResult(code: String) {
        // An empty code is ignored without a toast. Text that Gson cannot parse throws
        // JsonSyntaxException, which shows a toast and returns before any request is made.
        if (code.isNotEmpty()) {
            val bean = try {
                Gson().fromJson(code, QrcodeBean::class.java)
            } catch (e: JsonSyntaxException) {
                showToast("二维码无效")
                return
            }
            // The device kind comes from the scanned code's zy_type, not from the screen state.
            viewModel.scanCode(bean.zy_type, bean.zy_id)
        }
    }

    override fun initListener() {
        // Both scan icons use the same handler. The scanned code decides which device is bound,
        // whichever icon was tapped.
        requireView().findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.clickWithTrigger {
            activity?.let {
                ScanUtils.scanQRCode(it) { code ->
                    if (code.isNotEmpty()) {
                        val bean = try {
                            Gson().fromJson(code, QrcodeBean::class.java)
                        } catch (e: JsonSyntaxException) {
                            showToast("二维码无效")
                            // Returns from the scan callback only, so nothing is sent for an
                            // invalid code.
                            return@scanQRCode
                        }
                        viewModel.scanCode(bean.zy_type, bean.zy_id)
                    }
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_scan_defibrillation)?.clickWithTrigger {
            activity?.let {
                ScanUtils.scanQRCode(it) { code ->
                    if (code.isNotEmpty()) {
                        val bean = try {
                            Gson().fromJson(code, QrcodeBean::class.java)
                        } catch (e: JsonSyntaxException) {
                            showToast("二维码无效")
                            return@scanQRCode
                        }
                        viewModel.scanCode(bean.zy_type, bean.zy_id)
                    }
                }
            }
        }
        // Only shows a toast and changes no state.
        requireView().findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_electrocardiogram_machine)
            ?.clickWithTrigger {
                // type is set before the request because the list observer reads it to choose
                // which list and dialog to build.
                type = 2
                viewModel.getIotDeviceList(type)
            }
        requireView().findViewById<RelativeLayout>(R.id.rl_defibrillation_monitor)?.clickWithTrigger {
            type = 1
            viewModel.getIotDeviceList(type)
        }

    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(requireContext(), "物联设备")
    }

    /**
     * Builds and shows the picker for one device kind. Selection is tracked both as is_select
     * flags on the entries and as the prePosition index, and the confirm button uses both.
     */
    private fun showCenterDialog(selectList: ObservableArrayList<PopupSelectBean>, type: Int) {
        // Both positions are saved whatever the type, so Cancel can restore the index the dialog
        // opened with.
        viewModel.oldPosition1 = viewModel.prePosition1
        viewModel.oldPosition2 = viewModel.prePosition2

        val dialog = AutoHideBottomUIDialog(requireContext())
        val view = this.layoutInflater.inflate(R.layout.dialog_center_title, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(0.7f)
        dialog.setDialogWith(0.8f)
        dialog.setGravity("center")
        dialog.setCanceledOnTouchOutside(false)
        // All flags are cleared and the entry at the saved index is then flagged. An index outside
        // the list, such as -1 after a cleared selection, leaves nothing preselected.
        selectList.forEach {
            it.is_select = false
        }
        if (type == 1) {
            if (viewModel.prePosition1 in selectList.indices) selectList[viewModel.prePosition1].is_select = true
        } else if (type == 2) {
            if (viewModel.prePosition2 in selectList.indices) selectList[viewModel.prePosition2].is_select = true
        }
        val mAdapter = IOTSelectAdapter(requireContext(), selectList)

        view.findViewById<RecyclerView>(R.id.rv_select)?.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.adapter = mAdapter
        }

        if (type == 1)
            view?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.choosing_monitor)
        else if (type == 2)
            view?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.choosing_ecg_machine)

        // Tapping an item toggles it and clears every other selection
        mAdapter.setOnItemClickListener { _, position ->
            if (type == 1) {
                // prePosition is set to the tapped index even when the tap unselects it. Tapping
                // item 2 twice leaves prePosition1 = 2 with no flag set, so confirming takes the
                // cleared path.
                viewModel.beneHeartDeviceList.forEachIndexed { index, mspsCarBean ->
                    mspsCarBean.is_select = index == position && !mspsCarBean.is_select
                }
                viewModel.prePosition1 = position
            } else if (type == 2) {
                viewModel.heart_code_list.forEachIndexed { index, mspsCarBean ->
                    mspsCarBean.is_select = index == position && !mspsCarBean.is_select
                }
                viewModel.prePosition2 = position
            }
            mAdapter.notifyDataSetChanged()
        }
        dialog.show()
        // Restores only the index, not the is_select flags. The next showCenterDialog rebuilds the
        // flags from the restored index.
        view.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
            if (type == 1) {
                viewModel.prePosition1 = viewModel.oldPosition1
            } else if (type == 2) {
                viewModel.prePosition2 = viewModel.oldPosition2
            }

            dialog.dismiss()
        }
        // With no flagged entry, the display and id are cleared to "" and "0", bindIotDevice is
        // called with last argument 2, and prePosition becomes -1. Otherwise the entry at
        // prePosition is used, and the call's last argument is 1.
        view?.findViewById<TextView>(R.id.tv_sure)?.clickWithTrigger {
            if (type == 1) {
                //1去颤仪
                val validate = viewModel.beneHeartDeviceList.firstOrNull { it.is_select }
                if (validate == null) {
                    viewModel.defibrillator.value = ""
                    (viewModel.bindIotDevice.value as BindInfoBean?)?.bene_code?.name = ""
                    viewModel.defibrillatorId.value = "0"
                    viewModel.bindIotDevice(type, viewModel.defibrillatorId.value.toString(), 2)
                    viewModel.prePosition1 = -1
                } else {
                    // Guards the case where an entry is flagged but the index was cleared to -1.
                    // The toast is shown and the dialog stays open.
                    if (viewModel.prePosition1 == -1) {
                        showToast("请选择除颤监护仪")
                        return@clickWithTrigger
                    }
                    // Reads by prePosition1 rather than by the flagged entry. After the click
                    // handler the two always agree.
                    viewModel.defibrillator.value =
                        viewModel.beneHeartDeviceList[viewModel.prePosition1]?.text
                    (viewModel.bindIotDevice.value as BindInfoBean?)?.bene_code?.name =
                        viewModel.beneHeartDeviceList[viewModel.prePosition1]?.text.toString()
                    viewModel.defibrillatorId.value =
                        viewModel.beneHeartDeviceList[viewModel.prePosition1]?.id.toString()
                    viewModel.bindIotDevice(type, viewModel.defibrillatorId.value.toString(), 1)
                }
            } else if (type == 2) {
                //2心电图机
                val validate = viewModel.heart_code_list.firstOrNull { it.is_select }
                if (validate == null) {
                    viewModel.electrocardiograph.value = ""
                    (viewModel.bindIotDevice.value as BindInfoBean?)?.ecg_code?.name = ""
                    viewModel.electrocardiographId.value = "0"

                    viewModel.bindIotDevice(type, viewModel.electrocardiographId.value.toString(), 2)
                    viewModel.prePosition2 = -1
                } else {
                    // Same guard as the type 1 branch: the dialog stays open with a toast.
                    if (viewModel.prePosition2 == -1) {
                        showToast("请选择心电图机")
                        return@clickWithTrigger
                    }
                    viewModel.electrocardiograph.value =
                        viewModel.heart_code_list[viewModel.prePosition2]?.text
                    (viewModel.bindIotDevice.value as BindInfoBean?)?.ecg_code?.name =
                        viewModel.heart_code_list[viewModel.prePosition2]?.text.toString()
                    viewModel.electrocardiographId.value =
                        viewModel.heart_code_list[viewModel.prePosition2]?.id.toString()

                    viewModel.bindIotDevice(type, viewModel.electrocardiographId.value.toString(), 1)
                }
            }
            // Refreshes the rows before closing. The dialog is dismissed on both the cleared and
            // the chosen paths, but not when the guard returns early.
            mAdapter.notifyDataSetChanged()

            dialog.dismiss()
        }
    }
}
