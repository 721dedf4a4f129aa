/*
 * Base activity for the app's data-binding screens. onCreate binds the layout, builds and
 * registers the view model, hands intent extras to the subclass, and then calls the subclass hooks
 * init, observerUI and initListener in that order. The same base also owns a single loading dialog
 * with a timed dismissal, hides the keyboard on outside taps, and on one device model sets up NFC
 * foreground dispatch and a card reader that feeds ID-card data to screen listeners. On that model
 * the F1–F4 keys map through PBKConstant to numbered functions. Those functions check the
 * "eventStatus" preference and the current screen's class name, then post LiveData flags that
 * screens observe and that showSaveDialog reads back to build a confirmation dialog.
 */
package com.quanora.vehicle.base

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.vallerex.bean.IdCardData
import com.vallerex.enums.StatusCode
import com.vallerex.listener.InitListener
import com.vallerex.listener.ReadCardListener
import com.vallerex.readcard.ReadCardOutMethod
import com.vallerex.readcard.ReadSettingBuilder
import com.vallerex.utils.HHTipUtils
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanora.vehicle.R
import com.quanora.vehicle.api.gson
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.location.LocationReceiver
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.utils.net.NetStateChangeManager
import com.quanora.vehicle.utils.readcard.NfcUtils
import com.quanora.vehicle.utils.readcard.ReadCardManagerUtil
import com.quanora.vehicle.widget.dialog.CenterDialog
import com.quanora.vehicle.widget.dialog.DialogLoading
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//<vm:BaseViewModel> : 泛型说明我要求我的实现者vm可以是ViewModel类和所有的儿类
@SuppressLint("CheckResult")
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    ReadCardListener {
    /**
     * Assigned once in onCreate from initViewModel, so reading it earlier throws. The JvmName on
     * the getter keeps it from clashing on the JVM with the explicit getViewModel() accessor
     * below.
     */
    @get:JvmName("viewModelProperty")
    lateinit var viewModel: VM
    /**
     * Null until onCreate inflates the layout through DataBindingUtil, so callers that run earlier
     * must handle null.
     */
    @get:JvmName("bindingProperty")
    var binding: V? = null
    /**
     * One dialog instance per activity, shared by every showLoading overload and by
     * dismissLoading.
     */
    val loadingDialog = DialogLoading()
    /**
     * Set when a show has been requested but the fragment transaction may not have been committed
     * yet, so isAdded can still read false. dismissLoading clears it.
     */
    private var loadingPending = false
    /**
     * Registered in onCreate for the "location" broadcast action and unregistered in onDestroy.
     */
    private lateinit var mReceiver: LocationReceiver
    /**
     * Set to this in onCreate. SpUtil.initDefault and the keyboard lookup take it as their
     * Context.
     */
    @get:JvmName("contextProperty")
    lateinit var context: BaseActivity<*, *>

    /** Java-style accessors some subclasses call. */
    fun getViewModel(): VM = viewModel

    /**
     * Returns null when called before onCreate has run setContentView.
     */
    fun getBinding(): V? = binding

    /**
     * Throws when called before onCreate assigns context.
     */
    fun getContext(): BaseActivity<*, *> = context

    /**
     * The order matters here. The binding and view model must exist before extras reach onBundle
     * and before init, observerUI and initListener run, because subclasses read both of them in
     * those hooks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // getViewId defaults to viewId and viewId defaults back to getViewId. A subclass must
        // therefore override one of the two, or the lookup keeps calling itself.
        binding = DataBindingUtil.setContentView(this, getViewId())
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        context = this
        // Making the activity the lifecycle owner lets LiveData expressions in the layout refresh
        // while the activity is active.
        binding?.lifecycleOwner = this
        // initOwner and the lifecycle observer are attached right after creation, so the view
        // model already receives lifecycle events when observerUI runs.
        viewModel = initViewModel()
        viewModel.initOwner(this)
        lifecycle.addObserver(viewModel)
        // Extras are delivered before init, so init can rely on them. When the intent carries no
        // extras, onBundle is not called at all.
        intent.extras?.let {
            onBundle(it)
        }
        // The activity is added to the AppManager registry here and removed in onDestroy.
        AppManager.get().addActivity(this)

        init(savedInstanceState)
        observerUI()
        initListener()
        addNetListener()
        // Any exception during registration is only printed, and onCreate continues with the NFC
        // and preference setup.
        try {
            val filter = IntentFilter("location")
            mReceiver = LocationReceiver(this)
            registerReceiver(mReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // showSaveDialog reads this builder. It stays null on an activity whose onCreate has not
        // reached this line.
        centerBuilder = CenterDialog.Builder(this).init()

        // Only the matching device model gets NFC objects. On every other device nfcUtils stays
        // null, and onResume and onPause skip dispatch.
        nfcSetting()

        SpUtil.initDefault(context)
        SpUtil.prefs.getString("pbkConfig", "") as String
    }

    /**
     * Runs only when both the manufacturer and the build brand equal the same model string. It
     * creates the success sound, starts card-reader initialisation, and builds a PendingIntent
     * aimed at this same activity class. FLAG_ACTIVITY_SINGLE_TOP makes a discovered tag reach
     * onNewIntent of the instance already on top instead of starting a new copy.
     */
    private fun nfcSetting() {
        if (DeviceUtils.getManufacturer().toString().contentEquals("EV8000") && Build.BRAND.toString().contentEquals("EV8000")) {
            nfcUtils = NfcUtils(this)
            player =
                MediaPlayer.create(
                    applicationContext,
                    R.raw.success
                )
            setReader()

            nfcUtils?.mNfcAdapter = NfcAdapter.getDefaultAdapter(this)
            nfcUtils?.mPendingIntent =
                PendingIntent.getActivity(
                    this, 0,
                    Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0
                )
        }
    }

    /**
     * Foreground dispatch routes NFC intents to this activity only while it is resumed. It is
     * turned on here and off again in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (nfcUtils?.mNfcAdapter != null) {
            nfcUtils?.mNfcAdapter?.enableForegroundDispatch(
                this,
                nfcUtils?.mPendingIntent,
                nfcUtils?.mIntentFilter,
                nfcUtils?.mTechList
            )
        }
    }

    /**
     * The loading dialog is dismissed when the screen is paused, so a dialog never stays attached
     * after the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        dismissLoading()
        if (nfcUtils?.mNfcAdapter != null) nfcUtils?.mNfcAdapter?.disableForegroundDispatch(this)
    }

    /**
     * 初始化 ViewModel。
     * @return VM 返回一个 ViewModel 实例。
     */
    abstract fun initViewModel(): VM

    /**
     * 初始化界面观察者的方法。
     */
    abstract fun observerUI()

    /**
     * 获取布局文件 ID 的方法。
     * @return Int 返回布局文件的 ID。
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutViewId")
    open fun getViewId(): Int = viewId

    /** Subclasses give the layout either as `override fun getViewId()` or `override val viewId`. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("viewIdProperty")
    open val viewId: Int
        get() = getViewId()

    /**
     * 初始化数据的方法。
     */
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 初始化监听的方法。
     */
    abstract fun initListener()

    /**
     * 接收传递过来的数据
     */
    abstract fun onBundle(bundle: Bundle)

    /**
     * 用于创建带参数的 ViewModel。
     */
    inline fun <reified T : ViewModel> createViewModel(): T {
        // The viewModels delegate with this factory resolves the instance from the activity's
        // ViewModelStore. Calling this again for the same T returns the same object for as long as
        // the activity's store lives.
        val model: T by viewModels(factoryProducer = BaseActivityViewModelFactory(this))
        return model
    }

    /**
     * Builder for the shared centre dialog, configured and shown by showSaveDialog.
     */
    var centerBuilder: CenterDialog.Builder? = null

    /**
     * Non-null only after nfcSetting matched the device model.
     */
    private var nfcUtils: NfcUtils? = null

    /**
     * A null message becomes an empty string. The saved region list is a JSON array of strings,
     * and an empty or malformed value leaves it null, so the message is shown unchanged. One exact
     * message is swapped only when the list contains the saved province id and that id is "16".
     * Example: regions ["16","21"], province_id "16", message "已上报数据，不可编辑" gives the toast
     * "已上报或审核中数据，不可编辑". Every other message is shown as passed.
     */
    fun showToast(message: String?) {
        // Callers pass the server's message, which may be absent.
        val message = message ?: ""
        SpUtil.initDefault(context)
        val regions = SpUtil.prefs.getString("region_center_province_ids", "") as String
        // The anonymous TypeToken subclass carries the ArrayList<String> generic type, which gson
        // needs to build a typed list.
        val listType = object : TypeToken<ArrayList<String>>() {}
        var listRegionIds: ArrayList<String>? = null
        if (regions.isNotEmpty()) {
            listRegionIds =
                try {
                    gson.fromJson(regions, listType.type)
                } catch (e: JsonSyntaxException) {
                    null
                }
        }
        SpUtil.initDefault(context)
        val provinceId = SpUtil.prefs.getString("province_id", "") as String
        //如果provinceId是16,且匹配区域，需要替换提示语
        if (listRegionIds?.contains(provinceId) == true) {
            SpUtil.initDefault(context)
            // This reads the same "province_id" key again, so it sees the value already held in
            // provinceId.
            if ((SpUtil.prefs.getString("province_id", "") as String).contentEquals("16")) {
                if (message.contentEquals("已上报数据，不可编辑")) {
                    ToastFactory.createToast("已上报或审核中数据，不可编辑")
                } else {
                    ToastFactory.createToast(message)
                }
            }else{
                ToastFactory.createToast(message)
            }
        } else {
            ToastFactory.createToast(message)
        }
    }

    /**
     * Maps each key code to the elapsedRealtime of its last handled key-up, for the 1000 ms
     * debounce in onKeyUp.
     */
    private val lastKeyTimestamps = HashMap<Int, Long>() // 按键代码和最后一次按键的时间戳

    /**
     * 需要的情况，随时显示loading，比如网络请求
     * @param message String
     */
    fun showLoading(tag: String, message: String = "") {
        // The default auto-dismiss delay is 1000 * 30 = 30,000 ms.
        showLoading(tag, 1000 * 30, message)
    }

    fun showLoading(tag: String, delay: Long, message: String = "") {
        // A dialog already added is not shown again. An empty message keeps whatever text the
        // dialog had before.
        // The add is committed later; loadingPending keeps a second call in the same turn from adding it twice.
        if (!loadingDialog.isAdded && !loadingPending) {
            loadingPending = true
            if (message.isNotEmpty()) {
                loadingDialog.text = message
            }
            loadingDialog.show(supportFragmentManager, tag)
        }
        // The previous timer job is cancelled before a new one starts, so only the latest call's
        // timer keeps running. Example: a call at t=0 s and another at t=10 s with the default
        // delay leave only the second timer, which runs its 30,000 ms from t=10 s.
        job?.cancel()
        // The timer runs dismissLoadingAfter(delay, tag) on the IO dispatcher through GlobalScope,
        // so it is not tied to this activity's lifecycle.
        job = GlobalScope.launch(Dispatchers.IO) {
            this@BaseActivity.dismissLoadingAfter(delay, tag)
        }
    }

    /**
     * Uses an empty tag and an empty message, so the dialog keeps its previous text.
     */
    fun showLoading() {
        showLoading("", "")
    }

    /**
     * The fragment tag is empty. Only the message is set.
     */
    fun showLoading(message: String) {
        showLoading("", message)
    }

    /**
     * The pending flag is cleared even when the dialog was never added, so the next showLoading
     * can add it again. dismissAllowingStateLoss still works after state has been saved, which
     * matters because onPause calls this.
     */
    fun dismissLoading() {
        loadingPending = false
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Teardown runs in this order: unregister the receiver, remove the activity from the
     * AppManager registry, dismiss loading, detach the view model observer, then release the
     * sound. player is set to null so later card callbacks skip playback.
     */
    override fun onDestroy() {
        unregisterReceiver(mReceiver)
        AppManager.get().removeActivity(this) //退出activity，并removeActivity
        dismissLoading()
        lifecycle.removeObserver(viewModel)
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Each activity creation calls create and then adds a fresh BaseActivityNetStateListener to
     * the shared manager.
     */
    private fun addNetListener() {
        NetStateChangeManager.create(applicationContext)
        NetStateChangeManager.addListener(BaseActivityNetStateListener())
    }

    /**
     * Only ACTION_DOWN is checked. The focused view comes from the activity held by
     * ContextProvider. Whether or not the keyboard is hidden, the event still goes to super, so
     * taps reach their targets as usual.
     */
    @SuppressLint("MissingPermission")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = ContextProvider.get().activity?.currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside the
     * bounds given by getLocationInWindow plus its size. The comparisons are strict, so a touch
     * exactly on an edge counts as outside. Example: left 100, top 200, width 300, height 80 means
     * inside is 100<x<400 and 200<y<280, so a touch at (50, 250) returns true. A null view or any
     * other view type returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                LogUtils.d("TAG", "false")
                // 点击的是输入框区域,保留点击EditText的事件
                false
            } else {
                LogUtils.d("TAG", "true")
                true
            }
        }
        return false
    }

    /**
     * 判断是否支持NFC功能
     * @param context Context
     * @return Boolean
     */
    fun hasNFC(context: Context): Boolean {
        // This only checks the system feature flag. It works on any device, whether or not
        // nfcSetting created NFC objects.
        val packageManager = context.packageManager
        return packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
    }

    /**
     * Created only in nfcSetting. It plays on every successful IC or ID card read and is released
     * in onDestroy.
     */
    private var player: MediaPlayer? = null
    /**
     * Built in setReader from the shared ReadSettingBuilder. onNewIntent hands each NFC intent to
     * it.
     */
    var readCardManager: ReadCardOutMethod? = null
    var readSettingBuilder: ReadSettingBuilder? = null
    /**
     * Set by the reader's init callback. onNewIntent refuses to read until it is true.
     */
    private var initSuccess: Boolean = false

    /**
     * Active only when the quick-keys flag is on and the manufacturer and brand both match the
     * model. Each NFC intent goes to readCardStart with this activity as the ReadCardListener.
     * Before a successful init, a "please initialise first" tip is shown instead.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (PBKConstant.IS_QUICK_KEYS &&
            DeviceUtils.getManufacturer().toString().contentEquals("EV8000") && Build.BRAND.toString().contentEquals("EV8000")
        ) {
            //读卡
            intent?.let {
                if (initSuccess) {
                    readCardManager?.readCardStart(it, this)
                } else {
                    HHTipUtils.getInstance().showToast(this, "请先初始化")
                }
            }
        }
    }

    /**
     * Unlike nfcSetting, this checks only the manufacturer. In the init callback, the in-progress
     * code leaves initSuccess unchanged, ININ_OK sets it true, and any other code sets it false.
     */
    private fun setReader() {
        if (DeviceUtils.getManufacturer().toString().contentEquals("EV8000")) {
            readSettingBuilder = ReadCardManagerUtil.init.getReadSettingBuilder()

            readCardManager = readSettingBuilder?.buildCreate()

            readCardManager?.readCardInit(object : InitListener {
                override fun onResponse(code: Int, msg: String) {
                    if (code == StatusCode.ININ_ING.getCode()) {
                        LogUtils.eTag("mtj", "初始化中," + msg)
                    } else if (code == StatusCode.ININ_OK.getCode()) {
                        this@BaseActivity.initSuccess = true
                        LogUtils.eTag("mtj", "开始读卡")
                    } else {
                        this@BaseActivity.initSuccess = false
                        LogUtils.eTag("mtj", "初始化失败$code,$msg")
                    }
                }
            })
        }
    }

    /**
     * The progress dialog opens on FIND_CARD_SUCCESS only if it is not already showing, and closes
     * on read success or failure. Every state, including unlisted ones, is logged.
     */
    override fun onReadCardState(type: Int, msg: String) {
        if (type == StatusCode.READCARD_FAILE.getCode()) {
            HHTipUtils.getInstance().dismissProgressDialog()
        } else if (type == StatusCode.READCARD_SUCCESS.getCode()) {
            HHTipUtils.getInstance().dismissProgressDialog()
        } else if (type == StatusCode.FIND_CARD_SUCCESS.getCode()) {
            if (!HHTipUtils.getInstance().progressDialogIsShowing())
                HHTipUtils.getInstance()
                    .showProgressDialog(this, "正在读取,请勿移动")
        }
        LogUtils.eTag("mtj", "status: $type  ，msg:$msg")
    }

    /**
     * Plays the success sound, then logs the card number, the card type and this activity's local
     * class name.
     */
    override fun onReadICCardSuccess(icnumber: String, type: Int) {
        player?.start()

        LogUtils.eTag("mtj", "type: $type\nicnumber:$icnumber")
        LogUtils.eTag("mtj", localClassName)
    }

    /**
     * The ID data reaches mIDCardListener only when "eventStatus" is 1 and the simple class name
     * is one of the five listed screens. Example: with status 1 on MainActivity, the toast asks
     * the user to return to the record home page. With status 0 on any screen, it asks for a
     * dispatch record first.
     */
    override fun onReadIDCardSuccess(bean: IdCardData) {
        player?.start()

        LogUtils.eTag("mtj", "bean == ${toJson(bean)}")

        SpUtil.initDefault(context)
        val eventStatus = SpUtil.prefs.getInt("eventStatus", 0)
        if (eventStatus == 1) {
            when (javaClass.simpleName) {
                "EmergencyFilingActivity" -> {
                    mIDCardListener?.invoke(bean)
                }

                "GroupActivity" -> {
                    mIDCardListener?.invoke(bean)
                }

                "NewPatientInfoActivity" -> {
                    mIDCardListener?.invoke(bean)
                }

                "ChestPainReduceActivity" -> {
                    mIDCardListener?.invoke(bean)
                }

                "ApoplexyActivity" -> {
                    mIDCardListener?.invoke(bean)
                }

                else -> {
                    showToast("请返回到病历主页后，重新放置进行识别")
                }
            }
        } else {
            showToast("请先新建出车记录后，再尝试信息识别")
        }
    }

    /**
     * Calls the listener's default and logs both bitmaps.
     */
    override fun onReadIDCardPhoto(frontPhoto: Bitmap, backPhoto: Bitmap) {
        super.onReadIDCardPhoto(frontPhoto, backPhoto)
        LogUtils.eTag("mtj", "frontPhoto == $frontPhoto", "backPhoto == $backPhoto")
    }

    /**
     * Set by screens through onIDCardListener or onICCardListener. Passing null, the default,
     * clears the listener.
     */
    var mIDCardListener: ((IdCardData) -> Unit)? = null
    var mICCardListener: ((String) -> Unit)? = null

    fun onIDCardListener(listener: ((IdCardData) -> Unit)? = null) {
        mIDCardListener = listener
    }

    fun onICCardListener(listener: ((String) -> Unit)? = null) {
        mICCardListener = listener
    }

    /**
     * With quick keys off, every key goes straight to super. A repeat of the same key within 1000
     * ms is passed to super without touching its timestamp, so the window counts from the last
     * handled press. Example: F2 handled at 5000 ms, then pressed at 5600 ms (600 < 1000), is
     * ignored. A press at 6100 is handled.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (PBKConstant.IS_QUICK_KEYS) {
            val currentTimeMillis = SystemClock.elapsedRealtime()
            val timestamp = lastKeyTimestamps[keyCode] ?: 0L
            if (currentTimeMillis - timestamp < 1000) {
                // 同一按键两次间隔小于 1000 毫秒时不处理
                return super.onKeyUp(keyCode, event)
            }

            // The timestamp is stored before the key is mapped, so keys other than F1–F4 that pass
            // the debounce are recorded too.
            lastKeyTimestamps[keyCode] = currentTimeMillis

            // F1–F4 look up configurable function ids in PBKConstant. Any other key code is passed
            // to super.
            val function = when (keyCode) {
                KeyEvent.KEYCODE_F1 -> {
                    PBKConstant.f1
                }

                KeyEvent.KEYCODE_F2 -> {
                    PBKConstant.f2
                }

                KeyEvent.KEYCODE_F3 -> {
                    PBKConstant.f3
                }

                KeyEvent.KEYCODE_F4 -> {
                    PBKConstant.f4
                }

                else -> {
                    return super.onKeyUp(keyCode, event)
                }
            }

            return handleFunction(function)

        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Function 1 is consumed with no action. Ids 5–8 call selectEventTime with id minus 4. Any id
     * outside 1–9 returns false, so onKeyUp reports the key as unhandled. Example: f3 set to 6
     * makes F3 call selectEventTime(2).
     */
    private fun handleFunction(function: Int): Boolean {
        return when (function) {
            1 -> {
                true
            }

            2 -> {
                startNewEvent()
                true
            }

            3 -> {
                startWarning()
                true
            }

            4 -> {
                startVideo()
                true
            }

            5 -> {
                selectEventTime(1)
                true
            }

            6 -> {
                selectEventTime(2)
                true
            }

            7 -> {
                selectEventTime(3)
                true
            }

            8 -> {
                selectEventTime(4)
                true
            }

            9 -> {
                startScanInEvent()
                true
            }

            else -> false
        }
    }

    /**
     * Scanning requires "eventStatus" to be 1. Otherwise the user gets a toast and every
     * PBKConstant tag is closed.
     */
    private fun startScanInEvent() {
        SpUtil.initDefault(context)
        val eventStatus = SpUtil.prefs.getInt("eventStatus", 0)
        if (eventStatus == 1) {
            startScanQRCodeWhenEventInProgress()
        } else {
            showToast("请先新建出车记录和病人后，再尝试绑定设备")
            PBKConstant.closeAllTag()
        }
    }

    /**
     * The checks run in order and the first substring match on localClassName wins. Only
     * NewPatientInfoActivity also posts showScanQRDialog. Because postValue is used, observers see
     * the values later on the main thread. A screen matching none of the checks closes every tag.
     */
    private fun startScanQRCodeWhenEventInProgress() {
        if (localClassName.contains("com.quanora.vehicle.ui.event.NewPatientInfoActivity")) {
            PBKConstant.showScanQRDialog.postValue(true)
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.addressChoose")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.adls")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.apoplexy")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.arealocation")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.caseHistory")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.chestpain")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.grade")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.handover")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.mpds")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.record")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.turnover")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.uploadImage")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.voice")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.event.HandwrittenSignatureActivity")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.EmergencyFilingActivity")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.GroupActivity")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }


        if (localClassName.contains("com.quanora.vehicle.ui.chooseHospital")) {
            PBKConstant.scanQRCode.postValue(true)
            return
        }

        PBKConstant.closeAllTag()
    }

    /**
     * Same gate as the other functions: without an active event ("eventStatus" 1), it toasts and
     * closes every tag.
     */
    private fun selectEventTime(
        timeType: Int
    ) {
        SpUtil.initDefault(context)
        val eventStatus = SpUtil.prefs.getInt("eventStatus", 0)
        if (eventStatus == 1) {
            selectEventTimeWhenEventInProgress(timeType)
        } else {
            showToast("请先新建出车记录和病人后，再尝试选择时间")
            PBKConstant.closeAllTag()
        }
    }

    /**
     * GroupActivity posts showPbkDialog false, so showSaveDialog skips confirmation there. Every
     * other matched screen posts true. timeType carries the 1–4 value that picks the confirmation
     * text.
     */
    private fun selectEventTimeWhenEventInProgress(timeType: Int) {
        if (localClassName.contains("com.quanora.vehicle.ui.event.GroupActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.addressChoose")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.adls")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.apoplexy")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.arealocation")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.caseHistory")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.chestpain")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.grade")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.handover")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.mpds")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.record")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.turnover")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.uploadImage")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.voice")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.HandwrittenSignatureActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.EmergencyFilingActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.NewPatientInfoActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.chooseHospital")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.timeType.postValue(timeType)
            return
        }
        PBKConstant.closeAllTag()
    }

    /**
     * The video action needs an active event. Otherwise it toasts and closes every tag.
     */
    private fun startVideo() {
        SpUtil.initDefault(context)
        val eventStatus = SpUtil.prefs.getInt("eventStatus", 0)
        if (eventStatus == 1) {
            startVideoWhenEventInProgress()
        } else {
            showToast("请先新建出车记录和病人后，再尝试发起音视频")
            PBKConstant.closeAllTag()
        }
    }

    /**
     * The first five screens checked post showPbkDialog false and skip confirmation. The remaining
     * screens post true. Each check requires the full class path or the package prefix shown, and
     * the first match returns.
     */
    private fun startVideoWhenEventInProgress() {
        if (localClassName.contains("com.quanora.vehicle.ui.event.EmergencyFilingActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.GroupActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.NewPatientInfoActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.apoplexy.ApoplexyActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.addressChoose")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.adls")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.apoplexy.ApoplexyScoreDetailActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.arealocation")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.caseHistory")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.chestpain.ThreeCentersAddNewDiagnosisActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.event.HandwrittenSignatureActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.grade")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.handover")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.mpds")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.record")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.turnover")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.uploadImage")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.voice")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.chooseHospital")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoVideo.postValue(true)
            return
        }

        PBKConstant.closeAllTag()
    }

    /**
     * The warning action has the same event gate as video, with its own toast text.
     */
    private fun startWarning() {
        SpUtil.initDefault(context)
        val eventStatus = SpUtil.prefs.getInt("eventStatus", 0)
        if (eventStatus == 1) {
            startWarningWhenEventInProgress()
        } else {
            showToast("请先新建出车记录和病人后，再尝试发起预警")
            PBKConstant.closeAllTag()
        }
    }

    /**
     * This mirrors startVideoWhenEventInProgress screen for screen, with the same dialog flag
     * values, but posts baseDoWarning instead of baseDoVideo.
     */
    private fun startWarningWhenEventInProgress() {
        if (localClassName.contains("com.quanora.vehicle.ui.event.EmergencyFilingActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.GroupActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.event.NewPatientInfoActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.apoplexy.ApoplexyActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity")) {
            PBKConstant.showPbkDialog.postValue(false)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.addressChoose")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.adls")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.apoplexy.ApoplexyScoreDetailActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.arealocation")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.caseHistory")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.chestpain.ThreeCentersAddNewDiagnosisActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }
        if (localClassName.contains("com.quanora.vehicle.ui.event.HandwrittenSignatureActivity")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.grade")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.handover")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.mpds")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.record")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.turnover")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.uploadImage")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.voice")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        if (localClassName.contains("com.quanora.vehicle.ui.chooseHospital")) {
            PBKConstant.showPbkDialog.postValue(true)
            PBKConstant.baseDoWarning.postValue(true)
            return
        }

        PBKConstant.closeAllTag()
    }

    /**
     * This gate is the reverse of the others: a new record starts only when no event is in
     * progress ("eventStatus" not 1).
     */
    private fun startNewEvent() {
        SpUtil.initDefault(context)
        val eventStatus = SpUtil.prefs.getInt("eventStatus", 0)
        if (eventStatus == 1) {
            showToast("请先结束正在进行的出车记录后，再尝试发起出车记录")
            PBKConstant.closeAllTag()
        } else {
            startEventWhenEventFinished()
        }
    }

    /**
     * baseStartEvent is posted in both branches. Outside MainActivity, this also opens
     * MainActivity with the extra startEvent=true and finishes the current screen.
     */
    private fun startEventWhenEventFinished() {
        if (javaClass.simpleName == "MainActivity") {
            PBKConstant.baseStartEvent.postValue(true)
        } else {
            PBKConstant.baseStartEvent.postValue(true)
            startActivity(Intent(this, MainActivity::class.java).putExtras("startEvent" to true))
            finish()
        }
    }

    /**
     * The dismissal timer from the latest showLoading call. The next call cancels it.
     */
    var job: Job? = null

    /**
     * The flag checks run in sequence and a later match overwrites an earlier one, so scanQRCode
     * beats timeType, which beats video, which beats warning. Example: baseDoWarning true and
     * timeType 2 give the arrival-at-scene time text. With no flag set, title and content stay
     * empty. Both button listeners wrap back and are replaced on every call.
     */
    fun showSaveDialog(back: (Boolean) -> Unit) {
        var content = ""
        var title = ""

        if (PBKConstant.baseDoWarning.value == true) {
            title = "预警提示"
            content = "确认要【一键发起预警】吗？"
        }
        if (PBKConstant.baseDoVideo.value == true) {
            title = "音视频提示"
            content = "确认要【一键发起音视频】吗？"
        }


        if (PBKConstant.timeType.value == 1
        ) {
            title = "时间提示"
            content = "确认要【一键记录出车时间】吗？"
        }

        if (PBKConstant.timeType.value == 2
        ) {
            title = "时间提示"
            content = "确认要【一键记录到达现场时间】吗？"
        }

        if (PBKConstant.timeType.value == 3
        ) {
            title = "时间提示"
            content = "确认要【一键记录离开现场时间】吗？"
        }

        if (PBKConstant.timeType.value == 4
        ) {
            title = "时间提示"
            content = "确认要【一键记录到达医院时间】吗？"
        }

        if (PBKConstant.scanQRCode.value == true
        ) {
            title = "绑定设备提示"
            content = "确认要【一键发起绑定设备】吗？"
        }

        centerBuilder?.setTitle(title)
        centerBuilder?.setContent(content)
        centerBuilder?.setLeftListener(BaseActivitySaveDialogReset(back))
        centerBuilder?.setRightListener(BaseActivitySaveDialogConfirm(back))
        // With showPbkDialog true, the dialog is shown only when the builder already holds a
        // dialog that is not showing, so a second call while it is open does nothing. With
        // showPbkDialog false, back(true) runs at once with no dialog.
        if (PBKConstant.showPbkDialog.value == true) {
            //只有当弹框没有显示的时候才显示
            val isShow =
                centerBuilder?.getMDialog() != null && !centerBuilder?.getMDialog()!!.isShowing
            if (isShow) {
                centerBuilder?.show()
            }
        } else {
            back.invoke(true)
        }


        // 弹框关闭时重置 showPbkDialog
        centerBuilder?.getMDialog()?.setOnDismissListener { di ->
            if (PBKConstant.showPbkDialog.value == true)
                // Resetting through postValue means observers see false on a later main-thread
                // turn. The reset is posted only while the flag is still true.
                PBKConstant.showPbkDialog.postValue(false)
        }
    }
}
