/*
 * Runs the app's main screen: a four-page ViewPager driven by a bottom navigation bar, a floating
 * customer-service chat button, and observers for the view model's results. On create, on each
 * resume and on each page change, it asks the view model for roles, key configuration and device
 * info. The observers store those results through saveValue, copy the key settings into
 * PBKConstant, and build the userName and userId that the chat SDK uses. An update check leads to
 * the update dialog, then the download progress dialog. After that it either installs the package
 * or opens the unknown-sources settings page, whose result returns through onActivityResult.
 */
package com.quanora.vehicle.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.moor.imkf.requesturl.RequestUrl
import com.quanora.vehicle.R
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.PbkConfigBean
import com.quanora.vehicle.databinding.ActivityMainBinding
import com.quanora.vehicle.ui.main.adapter.MainAdapter
import com.quanora.vehicle.ui.main.vm.MainViewModel
import com.quanora.vehicle.utils.GlideImageLoader
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.VersionUtils
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.readcard.ReadCardManagerUtil
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.dialog.OneButtonDialog
import com.quanora.vehicle.widget.dialog.UpdateDialog
import org.json.JSONException
import org.json.JSONObject
import xyz.doikki.videoplayer.player.VideoView
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Passed unchanged to both the chat initialisation in initSdk and the unread-count query, so
     * both calls address the same chat account.
     */
    private val accessId = "YOUR_ACCESS_ID"
    /**
     * Kept until deviceInfoResult succeeds, then rebuilt from the hospital name, the stored
     * ambulance name and a fixed suffix. For example, hospital "A" and ambulance "B" give
     * "A_B_车载APP".
     */
    private var userName = "救护车"
    /**
     * Replaced by "ambulance" plus the stored ambulance_id once device info arrives; it stays at
     * this default if chat is opened earlier.
     */
    private var userId = "救护车id"

    //    导航fragment列表
    private val fragments = ArrayList<Fragment>()

    //    适配器
    private lateinit var adapter: MainAdapter
    private val updateDialog = UpdateDialog()
    /**
     * Assigned in initKfHelper at the end of init; the float button's click does nothing while
     * this is still null.
     */
    var helper: KfStartHelper? = null
    /**
     * Progress dialog view, set only by showDialog; the onProgress branch reads it, so an onStart
     * event must come first or the lateinit access throws.
     */
    lateinit var inflate: View
    /**
     * Set only by showDialog; the onFinish branch checks and dismisses it, so it also depends on
     * onStart having run.
     */
    private lateinit var mDialog: AutoHideBottomUIDialog
    /**
     * Request code that onActivityResult matches in order to continue installation after the
     * unknown-sources settings page.
     */
    val INSTALL_PERMISS_CODE = 10000
    /**
     * Read from the chat SDK's preferences in init and written back by switchTheme before the
     * activity is recreated.
     */
    private var themeType = 0
    override fun onResume() {
        super.onResume()
        // Pairs with StatService.onPause in onPause.
        StatService.onResume(this)
        val pbkConfig =
            SpUtil.getSpString(context, "pbkConfig", "") as String
        // Only a non-empty cache is parsed; on a fresh install PBKConstant keeps its current
        // values until getConfigResult supplies newer ones.
        if (!pbkConfig.isNullOrEmpty() && pbkConfig.isNotEmpty()){
            val pbkConfigBean = Gson().fromJson(pbkConfig, PbkConfigBean::class.java)
            PBKConstant.f1 = pbkConfigBean.config.f1
            PBKConstant.f2 = pbkConfigBean.config.f2
            PBKConstant.f3 = pbkConfigBean.config.f3
            PBKConstant.f4 = pbkConfigBean.config.f4
            // Restoring localSaveTime means a server config with the same time is not announced
            // again after the app restarts.
            PBKConstant.localSaveTime = pbkConfigBean.time
        }
        // These refreshes run after the cache restore, so a newer server config can still override
        // the restored values.
        viewModel.roles()
        viewModel.getConfig()
        viewModel.getDeviceInfo_2()
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)//百度统计结束
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun getViewId() = R.layout.activity_main

    override fun initViewModel() = createViewModel<MainViewModel>()


    /**
     * Created in init; showPbkConfigDialog reuses this single builder rather than building a
     * dialog for each notice.
     */
    var builder: OneButtonDialog.Builder? = null
    override fun observerUI() {
        // Each observer acts only on the status strings it lists; any other status is ignored.
        viewModel.versionResult.observe(this){
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // A Success with no payload means nothing newer is available, so only a
                        // toast is shown.
                        if (it.response == null) {
                            showToast("暂无更新")
                            return@observe
                        }
                        it.response?.let { it2 ->
                            showUpdateDialog(it2.download_url,it2.is_forced,it2.release_note,it2.version)
                        }
                    }
                }
            }
        }
        viewModel.downLoadEvent.observe(this) {
            it?.let {
                // Steps are expected in the order onStart, onProgress, onFinish, because the later
                // branches use the views that showDialog creates on onStart.
                when (it.downLoadStep) {
                    "onStart" -> {
                        showDialog()
                    }
                    "onProgress" -> {
                        // currentLength and totalLength are shown as given, with an MB suffix; no
                        // unit conversion happens here.
                        inflate.findViewById<ProgressBar>(R.id.seek_bar).progress =
                            it.progress
                        inflate.findViewById<TextView>(R.id.tv_progress).text =
                            "${it.currentLength}MB/${it.totalLength}MB"
                    }
                    "onFinish" -> {
                        if (it.isFinish) {
                            if (mDialog.isShowing) {
                                mDialog.dismiss()
                            }
                            // From Android O, installing needs the unknown-sources permission;
                            // without it the user is sent to settings and installation continues
                            // in onActivityResult.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
                                toInstallPermissionSettingIntent()
                            } else {
                                viewModel.installAPK()
                            }
                        }
                    }
                    "onFail" -> {
                        showToast(it.message)
                    }
                }
            }
        }
        viewModel.rolesResult.observe(this){
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // Each flag falls back to false when the response or field is null, so a
                        // missing value is stored as false rather than skipped.
                        saveValue(context,"voice_electronic_case",it.response?.voiceElectronicCase?:false)
                        saveValue(context,"iot_device",it.response?.iotDevice?:false)
                        // The province id list is stored as JSON text; with a null response the
                        // Kotlin toString on null stores the text "null".
                        saveValue(context,"region_center_province_ids",it.response?.regionCenterProvinceIds?.toJson().toString())
                        saveValue(context,"scan_auth",it.response?.vehicle_scan_code?:false)
                        saveValue(context,"adls_auth",it.response?.adlsAuth?:false)
                        saveValue(context,"vehicle_quick_keys",it.response?.vehicleQuickKeys?:false)
                        // Mirrors the stored quick-keys flag in memory; the card reader below is
                        // initialised only when the server returns true.
                        PBKConstant.IS_QUICK_KEYS = it.response?.vehicleQuickKeys?:false
                        it.response?.vehicleQuickKeys?.let { isQuickKeys ->
                            if (isQuickKeys){
                                ReadCardManagerUtil.init.initReadSettingBuilder(applicationContext)
                            }
                        }
                        saveValue(context,"vehicle_handover_form_print",it.response?.vehicleHandoverFormPrint?:false)
                    }
                }
            }
        }
        viewModel.getConfigResult.observe(this){
            it?.let {
                when (it.status) {
                    "Success" -> {
                        LogUtils.eTag("TAG", "PBKConstant.localSaveTime == ${PBKConstant.localSaveTime}")
                        LogUtils.eTag("TAG", "response?.time == ${it.response?.time}")
                        // Only a config newer than the last one applied is taken, and a missing
                        // time counts as 0. With local 100, remote 150 is saved and announced,
                        // while remote 100 or null does nothing.
                        if (PBKConstant.localSaveTime < (it.response?.time?:0L)){
                            // The notice lists each key that maps to a known function, one per
                            // line, with F4 last and no trailing newline.
                            val sb = StringBuilder()
                            sb.append("有设备发起了同步三防平板按键设置\n")
                            it.response?.config?.f1?.let { it1->
                                appendFunctionDescription(sb, it1, "F1")
                            }
                            it.response?.config?.f2?.let { it1->
                                appendFunctionDescription(sb, it1, "F2")
                            }
                            it.response?.config?.f3?.let { it1->
                                appendFunctionDescription(sb, it1, "F3")
                            }
                            it.response?.config?.f4?.let { it1->
                                appendFunctionDescription(sb, it1, "F4")
                            }
                            // The new config goes to the view model, is cached as JSON for
                            // onResume, and is copied into PBKConstant with 0 for missing keys.
                            // localSaveTime is updated so a later reply with the same time is
                            // ignored.
                            viewModel.getConfig.value = it.response
                            saveValue(context, "pbkConfig", viewModel.getConfig.value?.toJson().toString())
                            PBKConstant.f1 = viewModel.getConfig.value?.config?.f1?: 0
                            PBKConstant.f2 = viewModel.getConfig.value?.config?.f2?: 0
                            PBKConstant.f3 = viewModel.getConfig.value?.config?.f3?: 0
                            PBKConstant.f4 = viewModel.getConfig.value?.config?.f4?: 0
                            PBKConstant.localSaveTime = viewModel.getConfig.value?.time?: 0L
                            val string = sb.toString()
                            showPbkConfigDialog(string)
                        }

                    }
                }
            }
        }
        viewModel.deviceInfoResult.observe(this){
            it?.let {
                when (it.status) {
                    "Success" -> {
                        // Success, Failure and OutTime all hide the loading indicator that Loading
                        // showed.
                        dismissLoading()
                        it.response?.let {it2->
                            viewModel.deviceInfo.value = it2
                            // hospital_id is stored only if it is non-null, non-empty and not "0",
                            // so such a reply leaves the previously stored id in place.
                            if (it2.hospital_id != null &&it2.hospital_id != "" && it2.hospital_id!="0"){
                                saveValue(context, "hospital_id", it2.hospital_id)
                            }
                            saveValue(context, "province_id", it2.province_id)
                            saveValue(context, "city_id", it2.city_id)
                            saveValue(context, "area_id", it2.area_id)
                            saveValue(context, "hospital_name", it2.hospital_name)
                            saveValue(context, "finish_hospital_name", it2.hospital_name)
                            // Copies whatever hospital_id is stored now, so it keeps the earlier
                            // id when the new one was rejected above.
                            saveValue(context, "finish_hospital_id",
                                (SpUtil.getSpString(context,"hospital_id", "") as String)
                                    .toString()
                            )
                            // Built from the stored ambulance_name and ambulance_id rather than
                            // this response; both values feed initSdk and getUnReadCount.
                            userName = "${it2.hospital_name}_" + (SpUtil.getSpString(context, "ambulance_name", "救护车") as String) + "_车载APP"
                            userId =
                                "ambulance" + (SpUtil.getSpString(context, "ambulance_id", "") as String)
                        }

                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" -> {
                        dismissLoading()
                    }
                    "Loading" -> {
                        showLoading()
                    }
                }
            }
        }
        // A true value returns the pager to the first page; false and null are ignored.
        PBKConstant.baseStartEvent.observe(this){
            it?.let {
                if (it) {
                    findViewById<ViewPager>(R.id.viewPager).currentItem = 0
                }
            }
        }
    }

    /**
     * 显示按键配置同步提醒弹窗
     */
    private fun showPbkConfigDialog(content: String) {
        // Before init creates the builder, every call in this method is a no-op.
        builder?.setTitle("同步提醒")
        builder?.setButtonText("我知道了")
        builder?.setContent(content)
        // show() runs only when the builder's dialog exists and is not already visible; the title
        // and content above are set in either case.
        if (builder?.mDialog?.isShowing == false) {
            builder?.show()
        }
    }
    /**
     * Adds a line break after every key except F4, which the caller appends last. For example, F1
     * = 2 appends "【F1】: 一键发起出车记录\n".
     */
    private fun appendFunctionDescription(
        content: StringBuilder,
        configValue: Int?,
        prefix: String
    ) {
        appendConfigValue(content, configValue, prefix, if(prefix.contentEquals("F4")) "" else "\n")
    }
    private fun appendConfigValue(
        content: StringBuilder,
        configValue: Int?,
        prefix: String,
        lineEnd: String
    ) {
        // A null value adds nothing, and so does any value outside 1 to 9, because its text is
        // empty.
        configValue?.let {
            val text = when (it) {
                1 ->  "一键打开APP"
                2 ->  "一键发起出车记录"
                3 ->  "一键发起预警"
                4 ->  "一键发起音视频"
                5 ->  "一键记录出车时间"
                6 ->  "一键记录到达现场时间"
                7 ->  "一键记录离开现场时间"
                8 ->  "一键记录到达医院时间"
                9 ->  "一键绑定设备"
                else -> {""}
            }
            if (text.isNotEmpty()) {
                content.append("【${prefix}】: ${text}${lineEnd}")
            }
        }
    }
    override fun init(savedInstanceState: Bundle?) {
        // Created before getConfig is first requested below, so the builder exists by the time a
        // reply is observed.
        builder = OneButtonDialog.Builder(this).init()
        // Page order must match the bottom navigation listener's indices: new event 0, event list
        // 1, data 2, my device 3.
        fragments.apply {
            add(NewEventFragment())
            add(EventListFragment())
            add(DataFragment())
            add(MyDeviceFragment())
        }
        //日志数据删除
        MyLog.delFile()
        adapter = MainAdapter(fragments, supportFragmentManager, 1)
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // With four pages, a limit of 3 keeps every page alive while switching.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3

        // Floating chat button tagged "kf"; the page-change listener hides it on page 0 and shows
        // it on the others. A tap starts chat only once helper is set.
        EasyFloat.with(this)
            .setLayout(R.layout.layout_float_kf) {
                it?.findViewById<LinearLayout>(R.id.rl_kf)?.clickWithTrigger {
                    helper?.let {
                        initSdk(it)
                    }
                }
            }
            .setTag("kf")
            .setGravity(Gravity.START or Gravity.BOTTOM, 0, -200)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setAnimator(DefaultAnimator())
            .show()
        binding?.main = this
        // Initial fetch of roles, key config and device info, plus the version check; the three
        // fetches repeat in onResume and on every page change.
        viewModel.roles()
        viewModel.getConfig()
        viewModel.getDeviceInfo_2()
        // The version check runs only when a version name can be read.
        VersionUtils.getVersionName(context)?.let { viewModel.checkSoftWare(it,1) }
        //初始化七陌SDK
        themeType = MoorSPUtils.getInstance().getInt("system_SYSTHEME", 2)
        setTheme(R.style.KFSdkAppTheme)
        initKfHelper()
    }

    override fun initListener() {
        // A null tint list shows the menu icons in their own colours.
        findViewById<BottomNavigationView>(R.id.bottomView).itemIconTintList = null
        //bottomView设置监听
        findViewById<BottomNavigationView>(R.id.bottomView).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.tabData -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(2, true)
                R.id.tabMyDevice -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(3, true)
                R.id.tabNewEvent -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, true)
                R.id.tabPatientList -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true)
            }
            // Returning false leaves the tapped item unselected here; the page-change listener
            // marks it checked instead, so taps and swipes update the bar the same way.
            false
        }
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            //页面切换时调用，同步底部导航条
            override fun onPageSelected(position: Int) {
                //每次切换页面都联网刷新
                viewModel.roles()
                viewModel.getConfig()
                viewModel.getDeviceInfo_2()
                // The floating chat button is hidden on page 0 and shown on every other page.
                if (position == 0){
                    EasyFloat.hide("kf")
                }else{
                    EasyFloat.show("kf")
                }

                // Menu positions are used as page positions, which relies on the menu order
                // matching the fragment list.
                findViewById<BottomNavigationView>(R.id.bottomView).menu.getItem(position).isChecked =
                    true
            }
        })
    }
    /**
     * Sets the chat SDK's request base and image loader; helper stays null until this runs at the
     * end of init.
     */
    private fun initKfHelper() {
        helper = KfStartHelper.getInstance()
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST)
        helper?.let {
            it.setImageLoader(GlideImageLoader())
        }
    }
    /**
     * Saves the theme in the chat SDK's preferences and recreates the activity so that init reads
     * it again.
     */
    private fun switchTheme(type: Int = 2) {
        themeType = type
        MoorSPUtils.getInstance().put("system_SYSTHEME", themeType, true)
        recreate()
    }
    /**
     * Sends the user parameters before chat initialisation, then starts chat with the stored
     * hospital_id plus accessId, userName and userId.
     */
    fun initSdk(helper: KfStartHelper) {
        setOtherParams()
        IMChatManager.setUSE_ForegroundService(true)
        helper.initSdkChat(
            SpUtil.getSpString(application, "hospital_id","") as String,
            accessId,
            userName,
            userId
        )
    }

    /**
     * Asks the server for unread messages using the same account values as initSdk and shows the
     * count in a toast.
     */
    private fun getUnReadCount() {
        IMChatManager.getInstance()
            .getMsgUnReadCountFromService(accessId, userName, userId) {
                Toast.makeText(
                    context,
                    getString(R.string.ykfsdk_ykf_unreadmsg) + "  " + it,
                    Toast.LENGTH_SHORT
                ).show()
            }
    }

    private fun setOtherParams() {
        try {
            val enterpriseInfo = JSONObject()
            // Values come from the last device info received; before it arrives they are null, and
            // org.json's put with a null value removes the key rather than storing it.
            enterpriseInfo.put("hospital_id", viewModel.deviceInfo.value?.hospital_id)
            enterpriseInfo.put("hospital_name", viewModel.deviceInfo.value?.hospital_name)
            enterpriseInfo.put("ambulance_name", viewModel.deviceInfo.value?.ambulance_name)
            enterpriseInfo.put("bind_code", viewModel.deviceInfo.value?.bind_code)
            enterpriseInfo.put("responsible", viewModel.deviceInfo.value?.responsible)
            enterpriseInfo.put("res_tel", viewModel.deviceInfo.value?.res_tel)
            enterpriseInfo.put("province_id", viewModel.deviceInfo.value?.province_id)
            enterpriseInfo.put("city_id", viewModel.deviceInfo.value?.city_id)
            enterpriseInfo.put("area_id", viewModel.deviceInfo.value?.area_id)
            val customizedInfo = JSONObject()// 用户自定义key-value数据
            // The stored hospital_id is passed together with the enterprise info and an empty
            // custom object.
            IMChatManager.getInstance().setUserOtherParams(
                SpUtil.getSpString(context, "hospital_id", "") as String, enterpriseInfo,
                true,
                customizedInfo
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the update dialog at 70% height, which touching outside cannot close. When is_forced
     * is 0 the left button is hidden; when it is visible, tapping it dismisses the dialog.
     */
    private fun showUpdateDialog(url:String,is_forced:Int,release_note:String,version:String) {
        val dialog = AutoHideBottomUIDialog(context)
        val view =
            layoutInflater.inflate(R.layout.dialog_update, null)
        dialog.setContentView(view)
        dialog.setDialogHeight(0.7F)
        dialog.setDialogWith(1F)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        if (is_forced==0) {
            view.findViewById<TextView>(R.id.tv_new_version_left_btn).visibility = View.GONE
        }
        view?.findViewById<TextView>(R.id.tv_new_version)?.text = "${getString(R.string.found_new_version)}(v$version)"
        view?.findViewById<TextView>(R.id.tv_new_version_content)?.text = release_note
        view.findViewById<TextView>(R.id.tv_new_version_left_btn).clickWithTrigger {
            if (is_forced == 0) {
                exitProcess(0)
            } else {
                dialog.dismiss()
            }

        }
        // Starts the permission check and download, then closes the dialog at once; progress is
        // shown by the separate dialog from showDialog.
        view?.findViewById<TextView>(R.id.tv_new_version_right_btn)?.clickWithTrigger {
            downloadAPK(url)
            dialog.dismiss()
        }

    }
    fun downloadAPK(url: String) {
        // Requests both storage permissions; the download starts only when all are granted, and a
        // permanent denial also opens a dialog pointing to the permission page.
        XXPermissions.with(this) // 申请读写SD卡权限(动态申请)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    all: Boolean
                ) {
                    if (all) {
                        viewModel.downloadAPK(url)
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(
                    permissions: List<String>,
                    never: Boolean
                ) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil()
                            .showPermissionDialog(this@MainActivity, "没有相关权限，不能使用此功能")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    /**
     * 跳转到允许安装未知来源应用的设置页
     */
    private fun toInstallPermissionSettingIntent() {
        // The package URI makes the settings screen open directly for this app.
        val packageURI =
            Uri.parse("package:" + VersionUtils.getPackageName(context))
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        startActivityForResult(intent, INSTALL_PERMISS_CODE)
    }

    /**
     * 权限返回
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Installation continues only when the settings page returns RESULT_OK for
        // INSTALL_PERMISS_CODE; any other result does nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == INSTALL_PERMISS_CODE) {
                viewModel.installAPK()
            }
        }
    }

    /**
     * Each call builds a new full-screen progress dialog that touching outside cannot close, and
     * replaces mDialog and inflate, which the download observer later updates and dismisses.
     */
    private fun showDialog() {
        mDialog = AutoHideBottomUIDialog(context)
        inflate =
            layoutInflater.inflate(R.layout.dialog_progress, null)
        mDialog.setContentView(inflate)
        mDialog.setDialogHeight(1.0F)
        mDialog.setDialogWith(1.0F)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
    }

    override fun onBackPressed() {
        //首页视频全屏播放时先退出全屏，否则退到后台
        val findFragment = fragments[0]
        // A full-screen video on the first page is taken out of full screen first, and back
        // handling stops there.
        if (findFragment is NewEventFragment && findFragment.playView?.currentPlayerState == VideoView.PLAYER_FULL_SCREEN) {
            findFragment.playView?.onBackPressed()
            return
        }
        // Otherwise the task moves to the background instead of finishing the activity.
        moveTaskToBack(false)
    }
}
