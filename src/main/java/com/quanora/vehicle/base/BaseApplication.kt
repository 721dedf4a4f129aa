/*
 * Runs one-time process setup in onCreate: it initializes logging, image viewing, screen
 * adaptation, crash capture and other libraries, and calls ServiceApi.get() off the main thread.
 * Lifecycle callbacks attach each created or resumed AppCompatActivity to ContextProvider and
 * count started activities for isInBackground.
 */
package com.quanora.vehicle.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.moor.imkf.utils.YKFUtils
import com.yc.toollib.crash.CrashHandler
import com.yc.toollib.crash.CrashListener
import com.yc.toollib.crash.CrashToolUtils
import com.quanora.vehicle.api.ServiceApi
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.readcard.ReadCardManagerUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeConfig

open class BaseApplication : Application() {
    // 用于跟踪当前前台运行的 Activity 的数量
    private var foregroundActivities = 0

    override fun onCreate() {
        super.onCreate()
        // LogUtils output is switched off, so the LogUtils calls below print nothing.
        LogUtils.getConfig().setLogSwitch(false)

        BigImageViewer.initialize(GlideImageLoader.with(this))
        // The application is attached before any activity exists; the callbacks below attach
        // activities later.
        ContextProvider.get().attach(this)
        AutoSizeConfig.getInstance().setCustomFragment(true)

        //启动一个协程 然后调用 ServiceApi.get()
        GlobalScope.launch(Dispatchers.IO) {
            ServiceApi.get()
        }

        /**
         * 崩溃日志输出到日志
         */
        CrashHandler.getInstance().init(this, object : CrashListener {
            override fun againStartApp() {
                CrashToolUtils.reStartApp1(applicationContext, 1000)
            }

            override fun recordException(t: Throwable?) {
                LogUtils.e("TAG", "ex = ${t?.message}")
                // If t or its message is null, toString() yields the text "null" instead of
                // throwing.
                MyLog.e("recordException", t?.message.toString())
            }

        })

        YKFUtils.init(this)

        ReadCardManagerUtil.init.initReadSettingBuilder(applicationContext)


        // 注册 ActivityLifecycleCallbacks 以监听 Activity 生命周期事件
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is AppCompatActivity) {
                    ContextProvider.get().attach(activity)
                }
            }

            // Attaching again on resume means that returning to an earlier AppCompatActivity
            // attaches it again; other Activity types are skipped.
            override fun onActivityResumed(activity: Activity) {
                if (activity is AppCompatActivity) {
                    ContextProvider.get().attach(activity)
                }
            }

            // Activity 进入前台
            override fun onActivityStarted(activity: Activity) {
                // When activity A opens B, B starts before A stops, so the count goes 1, 2, 1 and
                // never reaches 0 during the switch.
                foregroundActivities++
            }

            // Activity 退出前台（进入后台）
            override fun onActivityStopped(activity: Activity) {
                foregroundActivities--

                if (foregroundActivities == 0) {
                    // 应用程序进入后台
                     LogUtils.eTag("TAG","退到后台了")
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }


            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    // 检查应用程序是否在后台运行
    fun isInBackground(): Boolean {
        // This is also true before the first activity starts, since the count begins at 0.
        return foregroundActivities == 0
    }
}
