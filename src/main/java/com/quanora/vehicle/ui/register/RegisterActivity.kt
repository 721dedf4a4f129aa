/*
 * Runs the device activation screen, which offers two ways to get a bind code registered through
 * RegisterViewModel. The first way is an activation code typed directly. The second is a phone
 * number plus SMS code, checked by phoneBind, which leads either to an automatic device choice or
 * to a device picker dialog. Every path ends in viewModel.register. Its Success result stores the
 * returned device fields with saveValue and replaces this screen with MainActivity. A privacy
 * dialog opens on every init and must be accepted before permissions, crash reporting and speech
 * are set up; declining ends the process.
 */
package com.quanora.vehicle.ui.register

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobstat.StatService
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechUtility
import com.tencent.bugly.crashreport.CrashReport
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.DeviceListsBean
import com.quanora.vehicle.databinding.ActivityRegisterBinding
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.main.adapter.DeviceListAdapter
import com.quanora.vehicle.ui.register.vm.RegisterViewModel
import com.quanora.vehicle.utils.clear
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.utils.setAppCacheEnabled
import com.quanora.vehicle.utils.setAppCachePath
import com.quanora.vehicle.utils.setAppCacheMaxSize

class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {

    /**
     * Privacy dialog, assigned by showPrivacy during init; being lateinit, reading it before init
     * throws.
     */
    lateinit var mDialog: AutoHideBottomUIDialog
    lateinit var inflate: View

    /**
     * Countdown for the get-code button, 60 000 ms long and ticking every 1000 ms; it is started
     * only when sendCodeResult reports Success.
     */
    private val timer: CountDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4 999 ms left shows as "4s".
            val second: Int = (millisUntilFinished / 1000).toInt()
            findViewById<TextView>(R.id.tv_login_getcode).text = "${second}s"
            // The button stays unclickable on every tick, so no new code can be requested until
            // onFinish restores it.
            findViewById<TextView>(R.id.tv_login_getcode).isClickable = false
        }

        override fun onFinish() {
            findViewById<TextView>(R.id.tv_login_getcode).text = getString(R.string.get_code)
            findViewById<TextView>(R.id.tv_login_getcode).isClickable = true
        }

    }

    /**
     * Resume and pause are paired so the statistics service can measure each visit to this screen.
     */
    override fun onResume() {
        super.onResume()
        //百度统计
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        //百度统计
        StatService.onPause(this)
    }

    override fun initViewModel(): RegisterViewModel {
        return createViewModel()
    }

    /**
     * The privacy dialog is shown before the binding receives the view model, so it opens on every
     * init of this screen.
     */
    override fun init(savedInstanceState: Bundle?) {
        context.clear()
        showPrivacy("http://privacy.app.example/privacy.html")
        binding?.rViewModel = viewModel
    }

    override fun initListener() {
        // Activation path: an empty code shows a toast and stops. Otherwise activation_code is
        // stored as true before the request, while the phone path stores false. The flag is
        // written before the request, so it stays set even if registration fails.
        findViewById<Button>(R.id.btn_register).clickWithTrigger {
            StatService.onEvent(context, "register", "激活")

            if (findViewById<EditText>(R.id.et_register_code).getText().isEmpty()) {
                showToast("请输入激活码")
                return@clickWithTrigger
            }
            saveValue(context, "activation_code", true)
            viewModel.register(findViewById<EditText>(R.id.et_register_code).getText().toString())
        }

        // setPasswordType reads the current showPassword value and writes the flipped value back
        // through the callback, so each click toggles the field.
        findViewById<ImageView>(R.id.iv_show_password).clickWithTrigger {
            setPasswordType(
                viewModel.showPassword.value,
                findViewById<ImageView>(R.id.iv_show_password),
                findViewById<EditText>(R.id.et_register_code)
            ) {
                viewModel.showPassword.value = it
            }
        }

        // The ?. calls mean no listener is attached if the layout lacks this view; this handler
        // and the next show exactly one of the login and register panels.
        findViewById<TextView>(R.id.tv_login_code)?.clickWithTrigger {
            findViewById<LinearLayout>(R.id.ll_login).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_register).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_to_bind)?.clickWithTrigger {
            findViewById<LinearLayout>(R.id.ll_login).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_register).visibility = View.VISIBLE
        }

        // Only checks that the phone number is non-empty; the send result arrives through
        // sendCodeResult.
        findViewById<TextView>(R.id.tv_login_getcode)?.clickWithTrigger {
            if (viewModel.mobile.value.isNullOrEmpty()) {
                viewModel.errMsg.value = getString(R.string.phone_not_null)
                return@clickWithTrigger
            }
            viewModel.getCode()
        }
        // Both the phone number and the SMS code must be non-empty. The outcome arrives through
        // phoneBindResult, which may then call register.
        findViewById<Button>(R.id.btn_login)?.clickWithTrigger {
            if (viewModel.mobile.value.isNullOrEmpty()) {
                viewModel.errMsg.value = getString(R.string.phone_not_null)
                return@clickWithTrigger
            }

            if (viewModel.mobileCode.value.isNullOrEmpty()){
                viewModel.errMsg.value = getString(R.string.input_code_plz)
                return@clickWithTrigger
            }

            saveValue(context, "activation_code", false)

            viewModel.phoneBind()
        }
    }

    /**
     * A null showPassword takes the else branch like false, so the first click reveals the text.
     * Moving the selection to the text length keeps the cursor after the last character once the
     * input type changes.
     */
    private fun setPasswordType(
        showPassword: Boolean?,
        iv: ImageView,
        et: EditText,
        callback: (Boolean) -> Unit
    ) {
        if (showPassword == true) {
            iv.setImageResource(R.mipmap.dismiss_password)
            // The password variation masks the text and the icon switches to dismiss_password,
            // matching the hidden state reported as false.
            et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            callback.invoke(false)
            et.setSelection(et.getText().toString().length)
        } else {
            iv.setImageResource(R.mipmap.show_password)
            et.inputType = InputType.TYPE_CLASS_TEXT
            callback.invoke(true)
            et.setSelection(et.getText().toString().length)
        }
    }

    // 申请权限，之后无论结果如何都初始化 Bugly 与语音
    fun registerFn() {
        // Requests five permissions, and both callbacks run the same two initializers, so crash
        // reporting and speech start whether or not the permissions were granted.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.READ_PHONE_STATE)
            .permission(Permission.CAMERA)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    initBugly()
                    initSpeech()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    initBugly()
                    initSpeech()
                }
            })
    }

    /**
     * Sets up crash reporting with the application context rather than the activity.
     */
    private fun initBugly() {
        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false)
    }

    /**
     * Creates the speech utility for this activity, then turns off its location feature.
     */
    private fun initSpeech() {
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        //关闭定位
        Setting.setLocationEnable(false);
    }


    /**
     * Builds the privacy dialog at fractions 0.7 (height) and 0.8 (width). Touching outside cannot
     * cancel it, so the user must choose one of its two buttons, and the page shown is loaded into
     * the dialog's WebView.
     */
    private fun showPrivacy(url: String) {
        mDialog = AutoHideBottomUIDialog(context)
        val inflate = layoutInflater.inflate(R.layout.dialog_privacy, null)
        mDialog.setContentView(inflate)
        mDialog.dialogHeight = 0.7f
        mDialog.dialogWith = 0.8f
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        val webSettings: WebSettings? = inflate.findViewById<WebView>(R.id.wv_privacy)?.settings
        webSettings?.setJavaScriptEnabled(true)

        //开启 DOM storage API 功能
        webSettings?.setDomStorageEnabled(true)
        // 1024 * 1024 * 8 = 8 388 608 bytes.
        webSettings?.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        webSettings?.setUseWideViewPort(true)
        webSettings?.setLoadWithOverviewMode(true)
        webSettings?.setAllowFileAccess(true)
        webSettings?.setAppCacheEnabled(true)
        val appCachePath: String = getApplication().getCacheDir().getAbsolutePath()
        webSettings?.setAppCachePath(appCachePath)

        webSettings?.setDatabaseEnabled(true)
        // LOAD_NO_CACHE makes the page come from the network instead of any cached copy.
        webSettings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        inflate?.findViewById<WebView>(R.id.wv_privacy)?.loadUrl(url)


        // Declining dismisses the dialog and System.exit(0) ends the process, so the app cannot be
        // used without accepting.
        inflate.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
            mDialog.dismiss()
            System.exit(0)
        }

        // Accepting starts the permission request and the initializers before the dialog closes.
        inflate.findViewById<TextView>(R.id.tv_sure).clickWithTrigger {
            registerFn()
            mDialog.dismiss()
        }
    }


    /**
     * The Success branch does not dismiss the loading view, because the activity finishes right
     * after starting MainActivity.
     */
    override fun observerUI() {
        viewModel.registerResult.observe(this, Observer {
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    // isRegister is saved as 1 even when response is null, in which case none of
                    // the device fields are written.
                    saveValue(context, "isRegister", 1)
                    it.response?.let {
                        saveValue(context, "bind_code", it.bind_code)
                        saveValue(context, "ambulance_name", it.ambulance_name)
                        saveValue(context, "ambulance_code", it.ambulance_code)
                        saveValue(context, "hospital_id", it.hospital_id)
                        // hospital_id is stored three times: as-is under hospital_id and
                        // hospital_id_back, and as a string under finish_hospital_id.
                        saveValue(context, "finish_hospital_id", it.hospital_id.toString())
                        saveValue(context, "hospital_id_back", it.hospital_id)
                        saveValue(context, "ambulance_id", it.ambulance_id)
                        saveValue(context, "status", it.status)
                        saveValue(context, "type", it.type)
                        saveValue(context, "is_delete", it.is_delete)
                        saveValue(context, "timestamps", it.timestamps)
                        saveValue(context, "token", it.token)
                        saveValue(context, "contact_phoneno", it.contact_phoneno)
                        saveValue(context, "plate_number", it.plate_number)
                        saveValue(context, "device_code", it.device_code)
                        saveValue(context, "is_transfer", it.is_transfer)
                    }
                    // countChezai is called before MainActivity starts and this screen finishes.
                    viewModel.countChezai()
                    startActivity(Intent(this, MainActivity::class.java).putExtras())
                    finish()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> {
                    dismissLoading()
                }
            }

        })

        // Only a successful send starts the countdown; Failure and OutTime just show the message.
        viewModel.sendCodeResult.observe(this, Observer {
            when (it?.status) {
                "Loading" -> {
                    showLoading()
                }
                "Success" -> {
                    dismissLoading()
                    showToast(getString(R.string.send_success))
                    timer.start()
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
        })

        // errMsg is cleared on Success and Failure but not on OutTime.
        viewModel.phoneBindResult.observe(this, Observer {
            when(it?.status){
                "Success"->{
                    viewModel.errMsg.value = ""
                    dismissLoading()
                    // Both lists empty shows the server message. A null response or null lists
                    // make these comparisons false, so that case falls through to the dialog,
                    // which shows both empty placeholders.
                    if (it.response?.free?.size == 0 && it.response?.occupy?.size == 0){
                        showToast(it.message)
                    } else if (it.response?.free?.size==1 && it.response?.occupy?.isEmpty() == true){
                        saveValue(context, "isRegister", 1)
                        it.response?.free?.get(0)?.let { device ->
                            saveValue(context, "bind_code", device.bindCode)
                            saveValue(context, "ambulance_name", device.ambulanceName)
                            saveValue(context, "hospital_id", device.hospitalId)
                            saveValue(context, "finish_hospital_id", device.hospitalId.toString())
                            saveValue(context, "hospital_id_back", device.hospitalId)
                            saveValue(context, "ambulance_id", device.ambulanceId)
                            saveValue(context, "status", device.status)
                            saveValue(context, "contact_phoneno", device.contactPhoneno)
                            // The loading shown by this register call replaces the phone-bind
                            // loading, which was dismissed above.
                            viewModel.register(device.bindCode)
                        }

                    } else {
                        showDeviceDialog(it.response)
                    }
                }
                "Loading"->{
                    showLoading()
                }
                "Failure"->{
                    viewModel.errMsg.value = ""
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime"->{
                    dismissLoading()
                    showToast(it.message)
                }
            }

        })
    }

    /**
     * Shows free and occupied devices in two lists. A null or empty list is replaced by its
     * placeholder, and the current-device section is always hidden.
     */
    private fun showDeviceDialog(response: DeviceListsBean?){
        val dialog = AutoHideBottomUIDialog(context)
        val inflate = layoutInflater.inflate(R.layout.dialog_device_list, null)
        dialog.setContentView(inflate)
        dialog.dialogHeight = 0.8f
        dialog.dialogWith = 1f
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dialog.setCanceledOnTouchOutside(true)

        inflate.findViewById<LinearLayout>(R.id.ll_device_list_current).visibility = View.GONE

        // A null list and an empty list are treated the same here.
        if (response?.free == null || response?.free?.size == 0){
            inflate.findViewById<RecyclerView>(R.id.rv_device_list_free).visibility = View.GONE
            inflate.findViewById<LinearLayout>(R.id.ll_free_empty).visibility = View.VISIBLE
        } else {
            inflate.findViewById<RecyclerView>(R.id.rv_device_list_free).visibility = View.VISIBLE
            inflate.findViewById<LinearLayout>(R.id.ll_free_empty).visibility = View.GONE
        }

        // A null list is replaced by an empty ObservableArrayList, so the adapter always receives
        // a list.
        val freeAdapter = DeviceListAdapter(context,response?.free?: ObservableArrayList())

        inflate.findViewById<RecyclerView>(R.id.rv_device_list_free)?.run {
            layoutManager = LinearLayoutManager(this@RegisterActivity.context)
        }
        inflate.findViewById<RecyclerView>(R.id.rv_device_list_free)?.setHasFixedSize(false)
        inflate.findViewById<RecyclerView>(R.id.rv_device_list_free)?.isNestedScrollingEnabled = false
        inflate.findViewById<RecyclerView>(R.id.rv_device_list_free)?.adapter = freeAdapter
        // Choosing a free device stores its fields the same way as the single-device case in
        // phoneBindResult, registers its bindCode and closes the dialog.
        freeAdapter.setOnItemClickListener { v, position ->
            val data = freeAdapter.data.get(position)

            saveValue(context, "isRegister", 1)
            data?.let {
                saveValue(context, "bind_code", it.bindCode)
                saveValue(context, "ambulance_name", it.ambulanceName)
                saveValue(context, "hospital_id", it.hospitalId)
                saveValue(context, "finish_hospital_id", it.hospitalId.toString())
                saveValue(context, "hospital_id_back", it.hospitalId)
                saveValue(context, "ambulance_id", it.ambulanceId)
                saveValue(context, "status", it.status)
                saveValue(context, "contact_phoneno", it.contactPhoneno)
                viewModel.register(it.bindCode)
            }

            dialog.dismiss()
        }

        // After the null check, response.occupy is smart-cast, so no safe call is needed.
        if (response?.occupy == null || response.occupy.size == 0){
            inflate.findViewById<RecyclerView>(R.id.rv_device_list_occupy).visibility = View.GONE
            inflate.findViewById<LinearLayout>(R.id.ll_free_occupy).visibility = View.VISIBLE
        } else {
            inflate.findViewById<RecyclerView>(R.id.rv_device_list_occupy).visibility = View.VISIBLE
            inflate.findViewById<LinearLayout>(R.id.ll_free_occupy).visibility = View.GONE
        }

        val occupyAdapter = DeviceListAdapter(context,response?.occupy?: ObservableArrayList())

        inflate.findViewById<RecyclerView>(R.id.rv_device_list_occupy)?.run {
            layoutManager = LinearLayoutManager(this@RegisterActivity.context)
        }
        inflate.findViewById<RecyclerView>(R.id.rv_device_list_occupy)?.setHasFixedSize(false)
        inflate.findViewById<RecyclerView>(R.id.rv_device_list_occupy)?.isNestedScrollingEnabled = false
        inflate.findViewById<RecyclerView>(R.id.rv_device_list_occupy)?.adapter = occupyAdapter
        // Choosing an occupied device only calls register with its bindCode. Nothing is saved
        // under isRegister or the device keys here, and the dialog stays open.
        occupyAdapter.setOnItemClickListener { _, position ->
            val data = occupyAdapter.data.get(position)
            viewModel.register(data.bindCode)
        }
    }

    override fun getViewId(): Int {
        return R.layout.activity_register
    }

    override fun onBundle(bundle: Bundle) {
    }

    /**
     * Cancelling stops further ticks. Calling onFinish by hand then restores the get-code text and
     * makes the button clickable again.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        timer.onFinish()
    }
}
