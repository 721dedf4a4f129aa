/*
 * Runs the splash screen and then routes the user to the next screen. On setup it copies a saved
 * "pbkConfig" JSON into PBKConstant and asks LaunchViewModel for a launch picture; the result
 * arrives through lunchImgResult. If a picture is to be shown and loads, a countdown held in the
 * launch Job updates countDownTime; otherwise routing starts at once. setTimeDelay is the single
 * exit: it reads saved int flags, starts the chosen activity and finishes this one. The countdown
 * end, the skip button, the picture tap and every non-showing result all reach it.
 */
package com.quanora.vehicle.ui.launch

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechUtility
import com.tencent.bugly.crashreport.CrashReport
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.LunchImgBean
import com.quanora.vehicle.bean.PbkConfigBean
import com.quanora.vehicle.databinding.ActivityLaunchBinding
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.launch.vm.LaunchViewModel
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.register.RegisterActivity
import com.quanora.vehicle.ui.turnover.TurnoverEventActivity
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.net.NetService
import com.quanora.vehicle.utils.saveValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Function: 启动页
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding, LaunchViewModel>() {
    /**
     * These three flags are refilled from preferences each time setTimeDelay runs, and default to
     * 0 when a key is absent.
     */
    var isRegister = 0
    var eventStatus = 0
    var eventType = 0
    override fun onResume() {
        super.onResume()

        // This is paired with StatService.onPause below, so the stats library sees this page's
        // visible period.
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()

        StatService.onPause(this)
    }
    /**
     * This is the running countdown, kept so the skip button and the picture tap can cancel it
     * before routing; it is null until a picture has loaded.
     */
    var launch: Job?=null

    override fun initViewModel(): LaunchViewModel = createViewModel()

    override fun observerUI() {
        setFullScreen(true)
        //百度云本地账号信息配置
        SpUtil.initDefault(context!!)
        // A missing or empty "pbkConfig" string skips the copy, leaving PBKConstant as it was.
        val pbkConfigString = SpUtil.prefs.getString("pbkConfig", "")
        if (!TextUtils.isEmpty(pbkConfigString)) {
            val pbkConfigBean = Gson().fromJson(pbkConfigString, PbkConfigBean::class.java)
            PBKConstant.f1 = pbkConfigBean.config.f1
            PBKConstant.f2 = pbkConfigBean.config.f2
            PBKConstant.f3 = pbkConfigBean.config.f3
            PBKConstant.f4 = pbkConfigBean.config.f4
            PBKConstant.localSaveTime = pbkConfigBean.time
        }
        // "Loading" does nothing. "Success" shows the picture only when isShow is true; a false or
        // null isShow, "Failure" and "OutTime" all route at once through setTimeDelay.
        viewModel.lunchImgResult.observe(this, Observer { result ->
            result?.let {
                when (it.status) {
                    "Loading" -> {

                    }
                    "Success" -> {
                        // A null response becomes an empty LunchImgBean, so later reads of
                        // lunchImg by the click listeners find a bean.
                        viewModel.lunchImg.value = it.response ?: LunchImgBean()
                        if (viewModel.lunchImg.value?.isShow == true) {
                            // With the memory cache skipped and disk caching off, the picture is
                            // fetched afresh on every launch. It has a 1000 ms timeout, and the
                            // bundled launch image serves as both placeholder and error image.
                            Glide.with(this)
                                    .load(viewModel.lunchImg.value?.info?.pageImgUrl)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .timeout(1000)
                                    .placeholder(ContextCompat.getDrawable(context!!, R.mipmap.launch))
                                    .error(ContextCompat.getDrawable(context!!, R.mipmap.launch))
                                    .listener(object : RequestListener<Drawable> {
                                        // A null showDuration counts as 0, which gives "0s" and
                                        // routing after the 300 ms start delay. Returning false
                                        // lets Glide still put the drawable into iv_welcome.
                                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                            binding?.llJump?.visibility = View.VISIBLE
                                            viewModel.countDownTime.value = (result.response?.info?.showDuration ?: 0).toString()
                                            startCountDown(result.response?.info?.showDuration ?: 0)
                                            return false
                                        }

                                        // A failed or timed-out load routes at once; returning
                                        // false lets Glide show the error drawable.
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                            setTimeDelay()
                                            return false
                                        }

                                    })
                                    .into(findViewById<ImageView>(R.id.iv_welcome))
                        } else {
                            setTimeDelay()
                        }

                    }
                    "Failure" -> {

                        setTimeDelay()
                    }
                    "OutTime" -> {

                        setTimeDelay()
                    }
                }
            }
        })
    }

    /**
     * For duration 3, it shows "3s", "2s" and "1s" one second apart after a 300 ms wait, then
     * "0s", and routes about 3.3 s after the start. A duration of 0 or less skips the loop.
     * Because it runs in lifecycleScope, it stops when the activity is destroyed.
     */
    fun startCountDown( duration:Int){
        launch =  lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            for (i in duration downTo 1) {
                viewModel.countDownTime.value = "${i}s"
                viewModel.countDownTime.postValue(viewModel.countDownTime.value)
                delay(1000)

            }
            viewModel.countDownTime.value = "0s"
            viewModel.countDownTime.postValue(viewModel.countDownTime.value)
            setTimeDelay()
        }

    }

    /**
     * Routing works like this: isRegister 0 leads to RegisterActivity. Otherwise Bugly and speech
     * are set up first, and eventStatus 0 leads to MainActivity. A nonzero eventStatus routes by
     * eventType: 1 leads to GroupActivity, 2 leads to a turnover screen, and any other value leads
     * to MainActivity. Each branch finishes this activity.
     */
    fun setTimeDelay() {
        lifecycleScope.launch(Dispatchers.Main) {
            SpUtil.initDefault(context!!)
            isRegister = SpUtil.prefs.getInt("isRegister", 0)
            eventStatus = SpUtil.prefs.getInt("eventStatus", 0)
            eventType = SpUtil.prefs.getInt("eventType", 0)
            val turnover = SpUtil.prefs.getInt("eventTurnoverType", 0)
            when {
                //先注册
                isRegister == 0 -> {
                    startActivity(Intent(this@LaunchActivity, RegisterActivity::class.java).putExtras())
                    this@LaunchActivity.finish()
                }
                else -> {
                    //Bugly初始化
                    initBugly()
                    //科大讯飞初始化
                    initSpeech()
                    //判断状态
                    if (eventStatus == 0) {
                        startActivity(Intent(this@LaunchActivity, MainActivity::class.java).putExtras())
                        this@LaunchActivity.finish()
                    } else {
                        when (eventType) {
                            1 -> {
                                startActivity(Intent(this@LaunchActivity, GroupActivity::class.java).putExtras())
                                this@LaunchActivity.finish()
                            }
                            2 -> {
                                // With eventType 2, eventTurnoverType picks the screen: 2 gives
                                // ChestPainReduceActivity, 3 gives ApoplexyActivity, and any other
                                // value gives TurnoverEventActivity. The first two receive
                                // FROMWHERE = 2.
                                if (turnover == 2) {
                                    startActivity(Intent(this@LaunchActivity, ChestPainReduceActivity::class.java).putExtras(Pair("FROMWHERE", 2)))
                                } else if (turnover == 3) {
                                    startActivity(Intent(this@LaunchActivity, ApoplexyActivity::class.java).putExtras(Pair("FROMWHERE", 2)))
                                } else {
                                    startActivity(Intent(this@LaunchActivity, TurnoverEventActivity::class.java).putExtras())
                                }
                                this@LaunchActivity.finish()
                            }
                            else -> {
                                startActivity(Intent(this@LaunchActivity, MainActivity::class.java).putExtras())
                                this@LaunchActivity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 全屏设置
     */
    private fun setFullScreen(fullScreen: Boolean) {
        // It is only called here with true, which adds FLAG_FULLSCREEN and removes the flag that
        // forces non-fullscreen.
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }
    /**
     * 百度分析初始化
     */
    private fun initStatService() {
        // The authorized state is set to false before start is called.
        StatService.setAuthorizedState(this@LaunchActivity, false)
        StatService.start(this@LaunchActivity)
    }

    /***
     * bugly异常捕获初始化
     */
    private fun initBugly() {
        // Crash reporting starts only on the registered branch of setTimeDelay, not for
        // unregistered users.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    /***
     * 初始化语音合成
     */
    private fun initSpeech() {
        // The speech utility is created before location use in the speech SDK is switched off.
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID")
        // 关闭语音云SDK定位
        Setting.setLocationEnable(false)

    }

    /**
     * It binds the view model to the layout, then starts statistics and NetService and clears the
     * log through MyLog.delFile. It then requests the launch picture, whose answer reaches the
     * lunchImgResult observer, and resets the saved prePosition and curPosition to 0.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding?.vm = viewModel
        initStatService()

        startNetService()
        MyLog.delFile()
        viewModel.getLunchPic()
        saveValue(context, "prePosition", 0)
        saveValue(context, "curPosition", 0)
        val uri = intent.data
        if (uri != null) {
            val host = uri.host
            val path = "" + uri.path
        }
    }

    /**
     * The skip button and the picture tap both cancel the countdown before routing, so that the
     * countdown cannot call setTimeDelay a second time.
     */
    override fun initListener() {
        binding?.let { binding ->
            ClickUtils.expandClickArea(binding.btnSkip, 1000)
            // Taps within 5000 ms of one another count once. Skipping does nothing unless the
            // picture info has isAllowSkip equal to 1.
            ClickUtils.applySingleDebouncing(binding.btnSkip, 5000, View.OnClickListener {
                if(viewModel.lunchImg.value?.info?.isAllowSkip != 1 ){return@OnClickListener  }
                launch?.cancel()
                setTimeDelay()
            })
            binding.ivWelcome.clickWithTrigger {
                // A null or blank jumpUrl leaves the tap without effect.
                if(!(viewModel.lunchImg.value?.info?.jumpUrl.isNullOrBlank())) {
                    //启动更多精彩跳转页面
                    launch?.cancel()
                    // After the jump is reported to the view model, the VIEW intent for jumpUrl is
                    // posted 100 ms later. It is started from whatever activity ContextProvider
                    // returns at that moment, cast to BaseActivity, while routing begins at once.
                    viewModel.bootPageJump()
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        (ContextProvider.get().activity as BaseActivity<*, *>).startActivity(Intent("android.intent.action.VIEW",Uri.parse(viewModel.lunchImg.value?.info?.jumpUrl)))
                    }, 100)
                    setTimeDelay()
                }
            }
        }
    }

    private fun startNetService() {
        // NetService is started as a started service on every launch of this screen.
        val intent = Intent(this, NetService::class.java)
        startService(intent)
    }

    /**
     * 布局
     */
    override fun getViewId() = R.layout.activity_launch

    override fun onBundle(bundle: Bundle) {

    }
}
