package com.quanora.vehicle.ui.event.childfragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.king.keyboard.KingKeyboard
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.FragmentPatientInfoBinding
import com.quanora.vehicle.ui.event.NewPatientInfoActivity
import com.quanora.vehicle.ui.event.adapter.MpdsNameAdapter
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel
import com.quanora.vehicle.ui.main.adapter.DialogSelectAdapter
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * Fragment showing and editing the patient information: permission-gated image picking,
 * applying the MPDS selection result, a centered selection dialog and the page lifecycle hooks.
 */

class PatientInfoFragment : BaseFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {
    private var kingKeyboard: KingKeyboard? = null
    private var mpdsNameAdapter: MpdsNameAdapter? = null




    /**
     * Camera and storage are requested together, and the image picker opens only when every one of
     * them is granted.
     */
    fun scanImage() {

        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {

                    // A partial grant only shows a toast and never opens the picker.
                    if (allGranted) {
                        PictureSelector.create(this@PatientInfoFragment)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE) //单选
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(ScanImageResultListener(this@PatientInfoFragment))
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When never is true the permission is permanently denied, so a dialog leading
                    // to the settings page is shown instead of asking again.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil()
                            .showPermissionDialog(requireActivity(), "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")

                    }
                }

            })


    }

    /**
     * Applies the MPDS selection returned in [data] to the patient record and the hosting activity.
     */
    fun setMpdsForResult(data: Intent?) {
        // A null result leaves the patient record and the host untouched.
        data ?: return

        (viewModel).information.value?.patient_info?.mpds_name_arr?.clear()
        mpdsNameAdapter?.notifyDataSetChanged()
        // Names are split on the full-width comma "，", so "A，B" gives ["A", "B"] while an ASCII
        // comma is not a separator. A missing extra leaves the list empty.
        val mpdsName = data.getStringExtra("mpdsName")?.split("，")

        mpdsName?.let {
            (viewModel).information.value?.patient_info?.mpds_name_arr?.addAll(it)
        }

        // The activity casts below assume it is the same host type that was checked on context_2.
        if (context_2 is NewPatientInfoActivity) {
            // state_type is always written and falls back to -1 when the extra is absent.
            data.getIntExtra("state_type", -1).apply {
                (activity as NewPatientInfoActivity).state_type = this
            }

            // Zero means no hospital id was returned, so the existing id is kept.
            val call_hospital_id = data.getIntExtra("call_hospital_id", 0)
            if (call_hospital_id != 0) {
                (activity as NewPatientInfoActivity).call_hospital_id = call_hospital_id
                (activity as NewPatientInfoActivity).viewModel.checkCallStatus.value?.info?.hospital_id =
                    call_hospital_id
            }

            "${data.getStringExtra("hospital_name")}".apply {
                // An empty name leaves the current hospital name unchanged.
                if (this.isNotEmpty()) {
                    (activity as NewPatientInfoActivity).hospital_name = this
                    (activity as NewPatientInfoActivity).viewModel.checkCallStatus.value?.info?.hospital_name =
                        this

                }
            }

            (activity as NewPatientInfoActivity).saveMpdsSuccess()
        }else if(context_2 is TurnoverEventActivity){
            (activity as TurnoverEventActivity).viewModel.checkCallStatus.value?.state_type = data.getIntExtra("state_type", -1)

            (activity as TurnoverEventActivity).saveMpdsSuccess()
        }
    }

    /**
     * A null key leaves the adapter null and the list empty. type is passed through to every
     * listener.
     */
    private fun showDialog(
        key: ObservableArrayList<PopupSelectBean>?,
        type: String
    ) {
        val dialog = AutoHideBottomUIDialog(context_2)
        val view = layoutInflater.inflate(R.layout.dialog_center_rec, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(0.6F)
        dialog.setDialogWith(0.8F)
        dialog.setGravity("center")
        // Taps outside do not cancel the dialog, so it is left through its buttons.
        dialog.setCanceledOnTouchOutside(false)
        val adapter = key?.let {
            DialogSelectAdapter(context_2, it)
        }

        view.findViewById<RecyclerView>(R.id.rv_select)?.layoutManager =
            LinearLayoutManager(context_2)
        view.findViewById<RecyclerView>(R.id.rv_select)?.setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.rv_select)?.isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.rv_select)?.adapter = adapter

        view?.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.select_card_type)
        adapter?.setOnItemClickListener(ItemClickListener(type, this, adapter))

        dialog.show()

        // Unlike tv_sure, tv_cancel is not null-checked, so the layout must contain it.
        view.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger(
            clickAction = CancelClickListener(type, this, adapter, dialog)
        )

        view?.findViewById<TextView>(R.id.tv_sure)?.clickWithTrigger(
            clickAction = SureClickListener(type, this, adapter, dialog)
        )
    }


    override fun onPause() {
        super.onPause()
        EventBusUtils.unregister(this)
        StatService.onPageEnd(context_2, "病人信息")
    }

    override fun onDestroy() {
        super.onDestroy()
        // kingKeyboard is null if it was never created, and then nothing is released.
        kingKeyboard?.onDestroy()
    }

    override fun getViewId(): Int {
        return R.layout.fragment_patient_info
    }

    override fun onBundle(bundle: Bundle) {
    }

}
