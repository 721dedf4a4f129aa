/*
 * Runs the device settings screen. On each resume it asks the view model for device info, the
 * unread-message flag and the device lists. Observers on the view model's result LiveData turn
 * each Loading, Success, Failure or OutTime state into loading indicators, toasts, saved
 * preferences and view changes. Switching devices goes from the change-device button to a dialog
 * listing current, free and occupied devices, then to register(); when that succeeds, the previous
 * current device is unbound, the returned fields are stored and the screen reloads. Updating goes
 * from a version check to an update dialog, a storage-permission request, a progress dialog fed by
 * download events and finally installation, passing through the unknown-sources settings screen
 * when install permission is missing.
 */
package com.quanora.vehicle.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.DeviceUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.authentication.WebViewActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.LazyFragment
import com.quanora.vehicle.bean.DeviceBean
import com.quanora.vehicle.bean.DeviceListsBean
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.bean.RegisterBean
import com.quanora.vehicle.bean.VersionBean
import com.quanora.vehicle.databinding.MyDeviceFragmentBinding
import com.quanora.vehicle.ui.contact.ContactActivity
import com.quanora.vehicle.ui.main.adapter.DeviceListAdapter
import com.quanora.vehicle.ui.main.vm.MyDeviceViewModel
import com.quanora.vehicle.ui.message.MessageActivity
import com.quanora.vehicle.ui.opinion.OpinionActivity
import com.quanora.vehicle.ui.pbksetting.PbkSettingActivity
import com.quanora.vehicle.ui.register.RegisterActivity
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.VersionUtils
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.EllipsisTextView
import com.quanora.vehicle.widget.PerfectTextView
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.dialog.UpdateLoadingDialog
import me.jessyan.autosize.AutoSizeCompat
import kotlin.system.exitProcess

class MyDeviceFragment : LazyFragment<MyDeviceFragmentBinding, MyDeviceViewModel>() {

    /**
     * Points to the device-list dialog shown most recently, and every showDeviceDialog call
     * replaces it. The register observer reads it to close the dialog, and the cancel button of
     * the free-device confirmation reads it to reopen the dialog.
     */
    var deviceDialog: AutoHideBottomUIDialog? = null
    /**
     * Progress dialog for the APK download. It is assigned only in showDialog when the "onStart"
     * event arrives, so the "onFinish" handler's isShowing check needs that event to have come
     * first.
     */
    private lateinit var mDialog: AutoHideBottomUIDialog
    /**
     * One instance is reused for every version check; the isAdded guard in the versionResult
     * observer keeps it from being added twice.
     */
    private val updateLoadingDialog: UpdateLoadingDialog = UpdateLoadingDialog()
    /**
     * Content view of mDialog, holding the seek bar and percentage text. An "onProgress" event
     * that arrives before "onStart" would hit this lateinit property before it is assigned and
     * throw.
     */
    lateinit var inflate: View
    /**
     * Set in observerUI to the installed version name. Its text is the first argument of
     * checkSoftWare when the version row is tapped.
     */
    var versionName = MutableLiveData<String>()//版本号

    var buildType = MutableLiveData<String>("")


    override fun initViewModel(): MyDeviceViewModel {
        return createViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the AndroidAutoSize density adaptation to this fragment's resources before the
        // page is shown again.
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        // Paired with onPageEnd in onPause, so the statistics service can time each visit to the
        // page.
        StatService.onPageStart(requireContext(), "我的设备");
        // Refreshes the data on every resume, which also covers returning from any activity this
        // screen opened.
        onResumeInfo()

    }

    /**
     * Starts the three requests whose results arrive in deviceInfoResult, showRedResult and
     * deviceLists4InfoResult. Registration success calls it as well, so the screen reloads after a
     * device switch.
     */
    private fun onResumeInfo() {
        getViewModel().getDeviceInfo()
        getViewModel().showred()
        getViewModel().deviceLists4Info()
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(requireContext(), "我的设备");
    }

    override fun observerUI() {
        //设备信息信息
        getViewModel().deviceInfoResult.observe(this) {
            // A null result, or a status outside the four listed, matches no branch and leaves the
            // UI as it is.
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }

                "Success" -> {
                    dismissLoading()
                    // A hospital_id that is null, empty or "0" is not saved, so the previously
                    // stored id is kept. Province, city and area are written every time, whatever
                    // their values.
                    val deviceBean = it.response as DeviceBean?
                    if (deviceBean != null) {
                        //企业id
                        if (deviceBean.hospital_id == null || deviceBean.hospital_id == "" || deviceBean.hospital_id == "0") {
                            //不更新企业id
                        } else {
                            //更新企业id
                            saveValue(requireContext(), "hospital_id", deviceBean.hospital_id)
                        }
                        //省市区
                        saveValue(requireContext(), "province_id", deviceBean.province_id)
                        saveValue(requireContext(), "city_id", deviceBean.city_id)
                        saveValue(requireContext(), "area_id", deviceBean.area_id)

                        //企业名称
                        getViewModel().hospitalName.value = deviceBean.hospital_name
                        //救护车标题
                        getViewModel().ambulanceName.value = deviceBean.ambulance_name
                        //查询码
                        getViewModel().bindCode.value = deviceBean.bind_code
                        //管理员
                        getViewModel().responsible.value = deviceBean.responsible
                        //管理员电话
                        getViewModel().res_tel.value = deviceBean.res_tel
                    }
                }

                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }

                "OutTime" -> {
                    dismissLoading()
                }
            }
        }
        //版本信息
        versionName.value = VersionUtils.getVersionName(requireContext())
        // Observes the result of checkSoftWare. The loading dialog stays up from Loading until any
        // terminal state dismisses it.
        getViewModel().versionResult.observe(this) {
            when (it?.status) {
                "Loading" -> {
                    // Loading can arrive while the dialog is already added; showing the same
                    // DialogFragment a second time would add it twice.
                    if (!updateLoadingDialog.isAdded) {
                        updateLoadingDialog.text.value = "正在检测版本信息"
                        updateLoadingDialog.show(parentFragmentManager, "update")
                    }
                }

                "Success" -> {
                    updateLoadingDialog.dismiss()
                    // A successful response with no body means no newer version exists, so a short
                    // notice replaces the dialog.
                    if (it.response == null) {
                        showToast("暂无更新")
                    } else {
                        val versionBean = it.response as VersionBean?
                        if (versionBean != null) {
                            showUpdateDialog(
                                versionBean.download_url,
                                versionBean.is_forced,
                                versionBean.release_note,
                                versionBean.version
                            )

                        }
                    }
                }

                "Failure" -> {
                    updateLoadingDialog.dismiss()
                    showToast(it.message)
                }

                "OutTime" -> {
                    updateLoadingDialog.dismiss()

                }
            }
        }
        //监听app下载事件
        getViewModel().downLoadEvent.observe(this) {
            if (it != null) {
                // Download events come as named steps: "onStart" creates the progress dialog and
                // "onProgress" fills it. "onFinish" closes it and installs, and "onFail" only
                // shows the message.
                when (it.downLoadStep) {
                    "onProgress" -> {
                        // The progress value is used as a percentage. For example, progress 42
                        // sets the bar to 42 and the text to "42%".
                        inflate.findViewById<ProgressBar>(R.id.seek_bar).progress = it.progress
                        inflate.findViewById<TextView>(R.id.tv_progress).text =
                            "${it.progress}%"
                    }

                    "onFinish" -> {
                        // Installation happens only when the event marks the download as finished;
                        // otherwise the dialog stays open.
                        if (it.isFinish) {
                            // 下载完全成功
                            if (mDialog.isShowing) {
                                mDialog.dismiss()
                            }

                            // From Android 8.0 the app needs the per-app unknown-sources
                            // permission before it can install a package. Older versions install
                            // straight away.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val haveInstallPermission =
                                    requireContext().packageManager.canRequestPackageInstalls()
                                if (!haveInstallPermission) {
                                    // Installation then continues in onActivityResult once the
                                    // settings screen returns RESULT_OK.
                                    toInstallPermissionSettingIntent()
                                } else {
                                    getViewModel().installAPK()
                                }
                            } else {
                                getViewModel().installAPK()
                            }
                        }
                    }

                    //下载失败
                    "onFail" -> showToast(it.message)

                    //下载开始
                    "onStart" -> showDialog()

                }
            }

        }

        getViewModel().showRedResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    val messageBean = it.response as MessageBean?
                    if (messageBean != null) {
                        // An is_view of 0 shows the unread badge and 1 hides it; any other value
                        // leaves the badge as it was.
                        when (messageBean.is_view) {
                            0 -> {
                                requireView().findViewById<TextView>(R.id.tv_is_view)
                                    .setVisibility(View.VISIBLE)
                            }

                            1 -> {
                                requireView().findViewById<TextView>(R.id.tv_is_view)
                                    .setVisibility(View.GONE)
                            }
                        }

                    }
                }

                "Failure" -> showToast(it.message)
            }
        }
        //是否有新设备，修改是否可见
        getViewModel().deviceLists4InfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    val deviceLists4InfoBean = it.response as DeviceListsBean?
                    if (deviceLists4InfoBean == null) {
                        // With no list data, the change-device entry is hidden, since there is
                        // nothing to switch to.
                        requireView().findViewById<PerfectTextView>(R.id.tv_change_device)
                            .setVisibility(View.GONE)
                    } else {
                        val current = deviceLists4InfoBean.current
                        // A null current list also passes this check, because null is not equal to
                        // 0; deviceId and contactPhoneNo then become null.
                        if (current?.size != 0) {
                            getViewModel().deviceId.value = current?.get(0)?.deviceId
                            getViewModel().contactPhoneNo.value = current?.get(0)?.contactPhoneno
                        }
                        val free = deviceLists4InfoBean.free
                        val occupy = deviceLists4InfoBean.occupy
                        // The entry is hidden only when both lists are known to be empty. If
                        // either list is null the check fails and the else branch runs.
                        if (free?.size == 0 && occupy?.size == 0) {
                            requireView().findViewById<PerfectTextView>(R.id.tv_change_device)
                                .setVisibility(View.GONE)
                        } else {
                            // Devices activated with an activation code never show the
                            // change-device entry, matching the check made in init.
                            if (getViewModel().activationCode) {
                                requireView().findViewById<PerfectTextView>(R.id.tv_change_device)
                                    .setVisibility(View.GONE)
                            } else {
                                requireView().findViewById<PerfectTextView>(R.id.tv_change_device)
                                    .setVisibility(View.VISIBLE)
                            }

                        }

                    }
                }
            }

        }
        //设备列表
        getViewModel().deviceListsResult.observe(this) {
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }

                "Success" -> {
                    dismissLoading()
                    // The list is stored before the dialog opens because the register observer
                    // reads it later to find the device that was current before the switch.
                    getViewModel().deviceListsInfo.value =
                        it?.response as DeviceListsBean?
                    showDeviceDialog(it?.response as DeviceListsBean?)
                }

                "Failure",
                "OutTime",
                -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }

        //解绑
        getViewModel().unbindResult.observe(this) {
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }

                "Success" -> {
                    dismissLoading()
                    showToast("解绑成功")
                    // Clears the registered flag through the activity that ContextProvider
                    // currently holds, before leaving for registration.
                    ContextProvider.get().activity?.let { saveValue(it, "isRegister", 0) }
                    // If the current activity is already the registration screen, it is not
                    // started again.
                    if (ContextProvider.get().activity is RegisterActivity) { //当前在RegisterActivity没有返回首页
                    } else {
                        val intent = Intent(
                            ContextProvider.get().activity,
                            RegisterActivity::class.java
                        )
                        // NEW_TASK with CLEAR_TASK removes the whole back stack, so Back cannot
                        // return to screens of the unbound device.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ContextProvider.get().activity?.startActivity(intent)//跳转注册
                    }
                }

                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }

                "OutTime" -> {
                    showToast(it.message)
                    dismissLoading()
                }

            }
        }

        //解绑（新）
        getViewModel().unbind4NewResult.observe(this) {
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }

                "Success" -> {
                    // Unbinding the previous device is a side step of registration, so success
                    // only clears the loading indicator.
                    dismissLoading()
                }

                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }

                "OutTime" -> {
                    showToast(it.message)
                    dismissLoading()
                }

            }
        }
        //注册
        getViewModel().registerResult.observe(this) {
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }

                "Success" -> {
                    //解除绑定
                    val deviceListsBean =
                        getViewModel().deviceListsInfo.value as DeviceListsBean?
                    if (deviceListsBean != null && !deviceListsBean.current.isNullOrEmpty()) {
                        val current = deviceListsBean.current

                        // deviceListsInfo still holds the list fetched before the switch, so
                        // current[0] is the previously bound device. It is unbound only after the
                        // new registration succeeds, and this step is skipped when no current
                        // device existed.
                        getViewModel().unbind4New(
                            current[0]?.deviceId.toString(),
                            current[0]?.ambulanceId.toString()
                        )
                    }
                    //存储注册信息
                    saveValue(requireContext(), "isRegister", 1)
                    // Every field of the returned registration is written to preferences under its
                    // own key, so later screens read the new binding instead of the old one.
                    val register = it?.response as RegisterBean?
                    if (register != null) {
                        saveValue(requireContext(), "bind_code", register.bind_code)
                        saveValue(requireContext(), "ambulance_name", register.ambulance_name)
                        saveValue(requireContext(), "ambulance_code", register.ambulance_code)
                        saveValue(requireContext(), "hospital_id", register.hospital_id)
                        // The hospital id is also stored as text under finish_hospital_id and
                        // copied to hospital_id_back.
                        saveValue(
                            requireContext(),
                            "finish_hospital_id",
                            register.hospital_id.toString()
                        )
                        saveValue(requireContext(), "hospital_id_back", register.hospital_id)

                        saveValue(requireContext(), "ambulance_id", register.ambulance_id)
                        saveValue(requireContext(), "status", register.status)
                        saveValue(requireContext(), "type", register.type)
                        saveValue(requireContext(), "is_delete", register.is_delete)

                        saveValue(requireContext(), "timestamps", register.timestamps)
                        saveValue(requireContext(), "token", register.token)
                        saveValue(requireContext(), "contact_phoneno", register.contact_phoneno)
                        saveValue(requireContext(), "plate_number", register.plate_number)
                        saveValue(requireContext(), "device_code", register.device_code)
                        saveValue(requireContext(), "is_transfer", register.is_transfer)
                    }

                    //重新加载
                    onResumeInfo()
                    // The occupied-device path leaves deviceDialog open, so it is closed here
                    // after the reload requests go out; the free-device path has already dismissed
                    // it.
                    if (deviceDialog?.isShowing == true) {
                        deviceDialog?.dismiss()
                    }
                }

                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }

                "OutTime" -> {
                    dismissLoading()
                    showToast(it.message)
                }

            }
        }
    }

    override fun initListener() {
        // The administrator name is shown in a bubble anchored to the tapped view, since the field
        // may be shortened on screen.
        requireView().findViewById<EllipsisTextView>(R.id.tv_administrator_name)?.clickWithTrigger {
            showBubblePopupWindow(
                requireContext(), it, "管理员（" + getViewModel().responsible.value + "）"
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_change_phone_num)?.clickWithTrigger {
            showBubblePopupWindow(
                requireContext(),
                it,
                "如需更换手机号，请登录星河急诊室医院账号，在系统设置-激活码管理中修改手机号"
            )
        }

        // Only fetches the lists. The device dialog opens from the deviceListsResult observer once
        // the request succeeds.
        requireView().findViewById<PerfectTextView>(R.id.tv_change_device)?.clickWithTrigger {
            getViewModel().deviceLists()
        }


        //解绑提示框
        requireView().findViewById<TextView>(R.id.tv_unbind_prompt)?.clickWithTrigger {
            showUnbindDialog()
        }

        //意见和反馈
        requireView().findViewById<FrameLayout>(R.id.fl_opinion).clickWithTrigger {
            StatService.onEvent(requireContext(), "opinion", "意见与反馈");
            activity?.let {
                it.startActivity(
                    Intent(
                        it, OpinionActivity::class.java
                    ).putExtras()
                )
            }
        }

        //版本更新
        requireView().findViewById<FrameLayout>(R.id.fl_detection_version).clickWithTrigger {
            StatService.onEvent(requireContext(), "check_version", "版本更新");
            // The version name read as text is sent with the fixed second argument. The reply
            // arrives in versionResult.
            getViewModel().checkSoftWare(versionName.value.toString(), 2)
        }

        //隐私协议
        requireView().findViewById<TextView>(R.id.tv_privacy_protect)?.clickWithTrigger {
            StatService.onEvent(requireContext(), "privacy", "隐私协议");
            activity?.let {
                it.startActivity(
                    Intent(
                        it, WebViewActivity::class.java
                    ).putExtras(
                        "url" to "http://privacy.rescuenet.example/privacy.html",
                    )
                )
            }
        }

        //救护车使用说明
        requireView().findViewById<FrameLayout>(R.id.fl_ambulance_instruction)
            ?.clickWithTrigger {
                StatService.onEvent(requireContext(), "directions_for_use_ambulance", "救护车使用说明");
                activity?.let {
                    it.startActivity(
                        Intent(
                            it, WebViewActivity::class.java
                        ).putExtras("url" to "http://guide.medinfo.example/wechat.php/Live/back_page/id/10")
                    )
                }
            }
        //TI/GCS评分规则
        requireView().findViewById<FrameLayout>(R.id.fl_rating_rule)?.clickWithTrigger {
            StatService.onEvent(requireContext(), "ti_gcs", "TI/GCS评分规则");
            activity?.let {
                it.startActivity(
                    Intent(
                        it, WebViewActivity::class.java
                    ).putExtras(
                        "url" to "https://vehicle.rescuenet.example/static/TI_GCS.html",
                    )
                )
            }
        }

        //通讯录
        requireView().findViewById<FrameLayout>(R.id.fl_contact)?.clickWithTrigger {
            StatService.onEvent(requireContext(), "contact", "通讯录");
            activity?.let {
                it.startActivity(
                    Intent(
                        it, ContactActivity::class.java
                    ).putExtras()
                )
            }
        }


        //消息
        requireView().findViewById<RelativeLayout>(R.id.rl_message)?.clickWithTrigger {
            StatService.onEvent(requireContext(), "message", "消息通知");
            activity?.let { it.startActivity(Intent(it, MessageActivity::class.java).putExtras()) }
        }

        // The bind code starts masked as a password. Tapping it switches between masked and plain
        // text.
        requireView().findViewById<TextView>(R.id.tv_bindcode)
            .setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        requireView().findViewById<TextView>(R.id.tv_bindcode).clickWithTrigger {
            // Passes the current state and stores the new state returned through the callback, so
            // the next tap switches back.
            setPasswordType(getViewModel().showPassword.value,
                requireView().findViewById<TextView>(R.id.tv_bindcode),
                callback = {
                    getViewModel().showPassword.value = it
                })
        }

        requireView().findViewById<TextView>(R.id.tv_quanora_url)?.clickWithTrigger {
            // Opens the site with ACTION_VIEW, so whichever app handles web links shows it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rescuenet.example"))
            startActivity(intent)
        }

        requireView().findViewById<FrameLayout>(R.id.fl_pbk_setting)?.clickWithTrigger {
            activity?.let {
                it.startActivity(Intent(it, PbkSettingActivity::class.java).putExtras())
            }
        }
    }

    /**
     * Toggles a field between masked and plain text and reports the new shown state through
     * callback. A true value masks and reports false; false or null unmasks and reports true, so
     * from a null state the first tap reveals the text.
     */
    fun setPasswordType(
        showPassword: Boolean?, et: TextView, callback: (Boolean) -> Unit
    ) {
        if (showPassword == true) {
            et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            callback.invoke(false)

        } else {
            et.inputType = InputType.TYPE_CLASS_TEXT
            callback.invoke(true)
        }
    }


    private fun showUpdateDialog(
        download_url: String, is_forced: Int, release_note: String, version: String
    ) {
        // A new dialog is built for each check. Outside touches do not close it, so only the two
        // buttons can end it.
        val dialog = AutoHideBottomUIDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_update, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(0.7f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // When is_forced is 0, the left button is hidden, so the user can only take the right
        // button.
        if (is_forced == 0) {
            view.findViewById<TextView>(R.id.tv_new_version_left_btn).visibility = View.GONE
        }
        // Release notes and the version label come straight from the server response; the label
        // reads as the found-new-version text followed by "(v" and the version.
        view.findViewById<TextView>(R.id.tv_new_version_content)?.text = release_note
        view.findViewById<TextView>(R.id.tv_new_version)?.text =
            getString(R.string.found_new_version) + "(v" + version + ")"
        view.findViewById<TextView>(R.id.tv_new_version_left_btn).clickWithTrigger {
            //强升，否则取消
            if (is_forced == 0) {
                exitProcess(0)
            } else {
                dialog.dismiss()
            }
        }
        // Starts the permission request and download, then closes the dialog. Progress is shown
        // later by the dialog that the "onStart" event opens.
        view.findViewById<TextView>(R.id.tv_new_version_right_btn)?.clickWithTrigger {
            downloadAPK(download_url)
            dialog.dismiss()
        }

    }

    //升级
    private fun downloadAPK(downloadUrl: String) {
        // Both storage permissions must be granted before the view model downloads the APK to the
        // given URL.
        XXPermissions.with(this)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted. A partial
                    // grant ends with the same notice as a denial.
                    if (all) {
                        getViewModel().downloadAPK(downloadUrl)
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the user chose not to be asked again. The app can no longer
                    // prompt, so a dialog sends the user toward the permission settings.
                    if (never) {
                        //特殊处理  用户勾选了“不再询问”
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            requireActivity(), "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }


    override fun onBundle(bundle: Bundle) {
    }

    /**
     * Receives the return from the unknown-sources settings screen opened by
     * toInstallPermissionSettingIntent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Installation resumes only when the result is RESULT_OK and the request code matches; any
        // other result does nothing, and the user would have to tap download again.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                INSTALL_PERMISS_CODE -> {
                    getViewModel().installAPK()
                }
            }
        }
    }

    override fun getViewId(): Int {
        return R.layout.my_device_fragment
    }


    override fun init() {
        //debug
        if ("".contains("debug") || "".contentEquals("production")) {
            requireView().findViewById<FrameLayout>(R.id.fl_about_us).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tv_about_us)
                .setText("打包时间：_2025-09-08 18:48")
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_about_us).setVisibility(View.GONE)
        }

        // Connects the layout's data-binding variables to the view model and this fragment, so the
        // layout can read the view model's LiveData and call this fragment's methods.
        getBinding()?.let {
            it.deviceViewModel = getViewModel()
            it.device = this
            val manufacturer = DeviceUtils.getManufacturer()
            // The PBK settings row appears only when both the manufacturer and Build.BRAND equal
            // the same fixed model string; every other device hides it.
            if (manufacturer.toString().contentEquals("EV8000") && Build.BRAND.toString()
                    .contentEquals("EV8000")
            ) {
                it.llPbkSetting.visibility = View.VISIBLE
            } else {
                it.llPbkSetting.visibility = View.GONE
            }

            // The HTML u tag underlines the site link so it reads as tappable; the click handler
            // is set in initListener.
            it.tvQuanoraUrl.text = HtmlCompat.fromHtml(
                "<u>www.rescuenet.example</u>",  // 文本内容
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Prefs must be initialised before the activation_code flag is read; when the key is
            // missing the flag is false.
            SpUtil.initDefault(requireContext())
            getViewModel().activationCode = SpUtil.prefs.getBoolean(
                "activation_code",
                false
            )
            // The flag is kept in the view model because the deviceLists4InfoResult observer
            // checks it again whenever the lists refresh.
            if (getViewModel().activationCode) {
                it.tvChangeDevice.visibility = View.GONE
            }
        }

    }


    private fun toInstallPermissionSettingIntent() {
        // Points the settings screen at this app's package, so it opens directly on this app's
        // install-permission switch.
        val packageURI = Uri.parse("package:${VersionUtils.getPackageName(requireContext())}")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        startActivityForResult(intent, INSTALL_PERMISS_CODE)
    }

    /**
     * Request code shared by startActivityForResult and onActivityResult; the two must stay equal
     * for installation to continue.
     */
    val INSTALL_PERMISS_CODE = 10000

    /**
     * Creates a new progress dialog and assigns both mDialog and inflate, which the later download
     * events rely on. Outside touches do not close it while downloading.
     */
    private fun showDialog() {
        mDialog = AutoHideBottomUIDialog(requireContext())
        inflate = layoutInflater.inflate(R.layout.dialog_progress, null)
        mDialog.setContentView(inflate)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
    }

    /**
     * Builds a new dialog on each successful list fetch and overwrites deviceDialog. It fills
     * three lists: current, free and occupied devices.
     */
    private fun showDeviceDialog(deviceListsBean: DeviceListsBean?) {
        deviceDialog = AutoHideBottomUIDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_device_list, null)
        deviceDialog?.setContentView(view)
        deviceDialog?.setDialogHeight(0.8f)
        deviceDialog?.setDialogWith(1f)
        deviceDialog?.show()
        deviceDialog?.setCanceledOnTouchOutside(true)
        //当前设备
        val current = deviceListsBean?.current
        // A null or empty current list hides that list. The adapter is still created, using an
        // empty list as a fallback.
        if (current == null || current.size == 0) {
            view.findViewById<RecyclerView>(R.id.rv_device_list_current).setVisibility(View.GONE)
        } else {
            view.findViewById<RecyclerView>(R.id.rv_device_list_current).setVisibility(View.VISIBLE)
        }

        // A null list is replaced by a new empty ObservableArrayList, so each adapter always has
        // data.
        val deviceListAdapter =
            DeviceListAdapter(requireContext(), (current ?: ObservableArrayList()))
        view.findViewById<RecyclerView>(R.id.rv_device_list_current)?.layoutManager =
            LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rv_device_list_current)?.setHasFixedSize(false)
        view.findViewById<RecyclerView>(R.id.rv_device_list_current)?.isNestedScrollingEnabled =
            false
        view.findViewById<RecyclerView>(R.id.rv_device_list_current)?.adapter = deviceListAdapter

        //可用设备
        val free = deviceListsBean?.free
        // With no free devices, the list is swapped for its empty-state layout; the occupied
        // section below works the same way.
        if (free == null || free.size == 0) {
            view.findViewById<RecyclerView>(R.id.rv_device_list_free).setVisibility(View.GONE)
            view.findViewById<LinearLayout>(R.id.ll_free_empty).setVisibility(View.VISIBLE)
        } else {
            view.findViewById<RecyclerView>(R.id.rv_device_list_free).setVisibility(View.VISIBLE)
            view.findViewById<LinearLayout>(R.id.ll_free_empty).setVisibility(View.GONE)
        }
        val deviceListAdapterFree =
            DeviceListAdapter(requireContext(), (free ?: ObservableArrayList()))
        view.findViewById<RecyclerView>(R.id.rv_device_list_free)?.layoutManager =
            LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rv_device_list_free)?.setHasFixedSize(false)
        view.findViewById<RecyclerView>(R.id.rv_device_list_free)?.isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.rv_device_list_free)?.adapter = deviceListAdapterFree

        // Picking a free device asks for confirmation first. The list dialog closes meanwhile and
        // reappears if the user cancels.
        deviceListAdapterFree.setOnItemClickListener { view, position ->
            showFreeConfirmDialog(deviceListAdapterFree.data[position].bindCode)
            deviceDialog?.dismiss()
        }


        //占用设备
        val occupy = deviceListsBean?.occupy
        if (occupy == null || occupy.size == 0) {
            view.findViewById<RecyclerView>(R.id.rv_device_list_occupy).setVisibility(View.GONE)
            view.findViewById<LinearLayout>(R.id.ll_free_occupy).setVisibility(View.VISIBLE)
        } else {
            view.findViewById<RecyclerView>(R.id.rv_device_list_occupy).setVisibility(View.VISIBLE)
            view.findViewById<LinearLayout>(R.id.ll_free_occupy).setVisibility(View.GONE)
        }
        val deviceListAdapterOccupy =
            DeviceListAdapter(requireContext(), (occupy ?: ObservableArrayList()))
        view.findViewById<RecyclerView>(R.id.rv_device_list_occupy)?.layoutManager =
            LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rv_device_list_occupy)?.setHasFixedSize(false)
        view.findViewById<RecyclerView>(R.id.rv_device_list_occupy)?.isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.rv_device_list_occupy)?.adapter =
            deviceListAdapterOccupy

        // Picking an occupied device registers its bind code at once, with no confirmation. The
        // register observer closes the list dialog afterwards.
        deviceListAdapterOccupy.setOnItemClickListener { view, position ->
            getViewModel().newBindCode.value = deviceListAdapterOccupy.data[position].bindCode
            getViewModel().register()
        }

    }

    /**
     * Confirms switching to a free device. Outside touches do not close it, so one of the two
     * buttons must be chosen.
     */
    private fun showFreeConfirmDialog(bindCode: String) {
        val dialog = AutoHideBottomUIDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        view.findViewById<TextView>(R.id.tv_content)?.text = "确认后之前激活码解绑，绑定到选择的新激活码。"
        view.findViewById<TextView>(R.id.tv_content).setGravity(Gravity.CENTER)
        view.findViewById<TextView>(R.id.tv_title).text = " 确认切换"

        // Stores the chosen bind code in the view model before register(), which reads it; success
        // then runs the unbind-and-store flow in the register observer.
        view.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            getViewModel().newBindCode.value = bindCode
            getViewModel().register()
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            // The list dialog was dismissed when the free device was picked, so it is shown again,
            // cancelable by outside touch as before.
            if (deviceDialog?.isShowing == false) {
                deviceDialog?.show()
                deviceDialog?.setCanceledOnTouchOutside(true)
            }
            dialog.dismiss()
        }

    }

    /**
     * Asks before unbinding, and outside touches do not close it; the outcome is handled by the
     * unbindResult observer.
     */
    private fun showUnbindDialog() {
        val dialog = AutoHideBottomUIDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        view.findViewById<TextView>(R.id.tv_content)?.text = "确认要解绑吗？"
        view.findViewById<TextView>(R.id.tv_title).text = " 确认解绑"

        view.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger {
            //解绑
            getViewModel().unbind()
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger {
            dialog.dismiss()
        }

    }


}
