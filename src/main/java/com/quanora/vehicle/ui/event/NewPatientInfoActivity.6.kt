package com.quanora.vehicle.ui.event

import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.TitleBean
import com.quanora.vehicle.databinding.ActivityNewPatientInfoBinding
import com.quanora.vehicle.ui.chooseHospital.ChooseHospitalActivity
import com.quanora.vehicle.ui.event.adapter.ChildFragmentAdapter
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.managerstartactivity.putExtras

class NewPatientInfoActivity :
    BaseActivity<ActivityNewPatientInfoBinding, NewPatientInfoViewModel>(){

    private var currentName: String = ""
    /**
     * Used only as the scroll target when the tab list is rebuilt.
     */
    private var currentPosition = 0
    private var isIot = false

    private var hospital_name: String? = null


    private fun goToChooseHospital(isVideo: Boolean) {
        XXPermissions.with(this)
            .permission(Permission.READ_PHONE_STATE)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {

                // The intent is started only when every requested permission is granted.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // Both branches start ChooseHospitalActivity, so a USB camera is looked up
                        // but navigation still happens either way.
                        val device = getUsbCameraDevice(context)
                        if (device == null) {
                            startActivity(
                                Intent(this@NewPatientInfoActivity, ChooseHospitalActivity::class.java).putExtras(
                                    "from" to 1,
                                    "isVideo" to isVideo,
                                    "key_hospital_id" to viewModel.getCheckCallStatus()!!.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.getCheckCallStatus()!!.value?.state_type == 5),
                                    "video_id" to videoId,
                                    "app_scene" to 1,
                                    "role" to 20,
                                    "custom_capture" to false,
                                    "auto_audio_volumeType" to -1,
                                    "HandFreeMode" to true,
                                    "auto_received_video" to true,
                                    "auto_received_audio" to true,
                                    "key_hospital_name" to viewModel.getCheckCallStatus()!!.value?.info?.hospital_name,
                                    "key_call_state" to viewModel.getCheckCallStatus()!!.value?.state_type
                                )
                            )
                        } else {
                            startActivity(
                                Intent(this@NewPatientInfoActivity, ChooseHospitalActivity::class.java).putExtras(
                                    "from" to 1,
                                    "isVideo" to isVideo,
                                    "key_hospital_id" to viewModel.getCheckCallStatus()!!.value?.info?.hospital_id,
                                    "isJoin" to (viewModel.getCheckCallStatus()!!.value?.state_type == 5),
                                    "video_id" to videoId,
                                    "app_scene" to 1,
                                    "role" to 20,
                                    "custom_capture" to false,
                                    "auto_audio_volumeType" to -1,
                                    "HandFreeMode" to true,
                                    "auto_received_video" to true,
                                    "auto_received_audio" to true,
                                    "key_hospital_name" to viewModel.getCheckCallStatus()!!.value?.info?.hospital_name,
                                    "key_call_state" to viewModel.getCheckCallStatus()!!.value?.state_type
                                )
                            )
                        }
                    } else {
                        // Reached only on a partial grant. The toast shows only when one of the
                        // granted permissions was recorded as permanently denied by an earlier
                        // onDenied call.
                        if (deniedPermissions.intersect(permissions.toSet()).isNotEmpty()) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        // The list is replaced, not appended, so it holds only the permanently
                        // denied permissions from the latest request.
                        deniedPermissions.clear()
                        deniedPermissions.addAll(permissions)
                        GoPermissionPageUtil().showPermissionDialog(this@NewPatientInfoActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }


    private var titleList = ObservableArrayList<TitleBean>()

    private var deniedPermissions = ObservableArrayList<String>()

    fun getDeniedPermissions(): ObservableArrayList<String> {
        return deniedPermissions
    }

    /**
     * Replacing the list takes effect on the next permission callback, because the callbacks read
     * the field when they run.
     */
    fun setDeniedPermissions(deniedPermissions:ObservableArrayList<String>) {
        this.deniedPermissions=deniedPermissions
    }


    /**
     * Tabs depend on mpdsType. 1 adds wound assessment, 2 adds ECG after disease info plus
     * thrombolysis and chest pain, and 3 adds ECG and stroke after check info. For example,
     * mpdsType 2 without isIot gives 10 titled tabs plus 3 blanks, 13 entries in all.
     */
    private fun initData(mpdsType: Int = 0) {
        titleList.clear()
        if (isIot) {
            titleList.add(TitleBean(getString(R.string.al_equipment)))
        }
        titleList.add(TitleBean(getString(R.string.patient_information)))
        titleList.add(TitleBean(getString(R.string.disease_information)))
        if (mpdsType == 2) {
            titleList.add(TitleBean(getString(R.string.ecg)))
        }
        titleList.add(TitleBean(getString(R.string.check_information)))
        if (mpdsType == 3) {
            titleList.add(TitleBean(getString(R.string.ecg)))
            titleList.add(TitleBean(getString(R.string.stroke_assessment)))
        }
        if (mpdsType == 2) {
            titleList.add(TitleBean(getString(R.string.pre_hospital_thrombolysis)))
            titleList.add(TitleBean(getString(R.string.chest_pain_assessment)))
        }
        if (mpdsType == 1) {
            titleList.add(TitleBean(getString(R.string.wound_assessment)))
        }
        titleList.add(TitleBean(getString(R.string.rescue_medication)))
        titleList.add(TitleBean(getString(R.string.handover_information)))
        titleList.add(TitleBean(getString(R.string.fee_out_of_the_car)))
        titleList.add(TitleBean(getString(R.string.time_record)))

        //添加空数据，以免最后一个无法选中
        titleList.add(TitleBean(""))
        titleList.add(TitleBean(""))
        titleList.add(TitleBean(""))

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        adapter = ChildFragmentAdapter(context, titleList)
        findViewById<RecyclerView>(R.id.rcv_child_title)?.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rcv_child_title)?.adapter = adapter

        // Offsetting by half the list height puts the current tab near the middle. The height is 0
        // before layout, and the `!!` throws if the view is absent, unlike the safe calls above.
        linearLayoutManager.scrollToPositionWithOffset(
            currentPosition,
            findViewById<RecyclerView>(R.id.rcv_child_title)!!.height / 2
        )
        adapter.setOnItemClickListener { _, position ->
            this.selectSideItem(position)
        }

        // titleList always has at least the three blank entries, so titleList[0] exists here.
        if (titleList.size > currentPosition) {
            if (!currentName.contentEquals("")) {
                // If currentName matches no tab in the rebuilt list, no tab is selected, yet the
                // fragment is still chosen with that name.
                titleList.find { it.title.contentEquals(currentName) }?.select = true
            } else {
                // With isIot this first tab is the equipment tab, not patient information.
                titleList[0].select = true
                currentName = titleList[0].title
            }
            adapter.notifyDataSetChanged()
            if (isIot) {
                // mpdsType 2 and 3 get their own fragment sets, and any other value, including 0
                // and 1, falls through to the group set.
                when (mpdsType) {
                    2 -> {
                        setChestPainIotFragment(mpdsType, currentName)
                    }
                    3 -> {
                        setStrokeIotFragment(mpdsType, currentName)
                    }
                    else -> {
                        setIotFragment(mpdsType, currentName)
                    }
                }
            } else {
                when (mpdsType) {
                    2 -> {
                        setChestPainFragment(mpdsType, currentName)
                    }
                    3 -> {
                        setStrokeFragment(mpdsType, currentName)
                    }
                    else -> {
                        setGroupFragment(mpdsType, currentName)
                    }
                }

            }


        }
    }

}
