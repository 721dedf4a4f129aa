/*
 * Binds to this app's LocationService, found by an action built from the package name. When that
 * connection drops, it starts the service again with an explicit intent. When the connection is
 * made, it calls onFinishBind over AIDL. onCreate also registers a close receiver, and onDestroy
 * undoes both the binding and the receiver. Its own binder takes a notification id: the service
 * briefly enters the foreground with a minimal notification on a silent channel, then leaves the
 * foreground and removes the notification.
 */
package com.quanora.vehicle.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.RemoteException

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.quanora.vehicle.ILocationHelperServiceAIDL
import com.quanora.vehicle.ILocationServiceAIDL

/**
 * 1、绑定本应用的定位服务（LocationService），断开后重新启动它
 * 2、registerReceiver 注册关闭服务的广播
 * 3、收到通知后以前台服务方式显示通知，再取消前台状态
 */
class LocationHelperService : Service() {
    /**
     * Set in startBind and cleared in onDestroy, so unbindService runs at most once for this
     * connection.
     */
    private var mInnerConnection: ServiceConnection? = null
    private var mCloseReceiver: Utils.CloseServiceReceiver? = null

    override fun onCreate() {
        super.onCreate()
        startBind()
        mCloseReceiver = Utils.CloseServiceReceiver(this)
        // Registered in onCreate and unregistered in onDestroy; the null check there keeps it from
        // being unregistered twice.
        registerReceiver(mCloseReceiver, Utils.getCloseServiceFilter())
    }

    override fun onDestroy() {
        if (mInnerConnection != null) {
            unbindService(mInnerConnection!!)
            mInnerConnection = null
        }
        if (mCloseReceiver != null) {
            unregisterReceiver(mCloseReceiver)
            mCloseReceiver = null
        }
        super.onDestroy()
    }

    private fun startBind() {
        // The action is the package name plus ".LocationService", e.g. package a.b gives
        // "a.b.LocationService".
        val ACTION = applicationContext.packageName + ".LocationService"
        mInnerConnection = object : ServiceConnection {
            //位置服务断开后、 启动Location自己
            override fun onServiceDisconnected(name: ComponentName) {
                // It starts the service rather than binding again: the existing connection stays
                // registered, so the system can reconnect it once the service is running.
                val intent = Intent()
                intent.action = ACTION
                startService(Utils.getExplicitIntent(applicationContext, intent))
            }

            //位置服务绑定后，通知其绑定完成
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // Wraps the raw binder in the AIDL proxy; a RemoteException from the call is only
                // printed.
                val aidl: ILocationServiceAIDL = ILocationServiceAIDL.Stub.asInterface(service)
                try {
                    aidl.onFinishBind()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
        val intent = Intent()
        intent.action = ACTION
        // BIND_AUTO_CREATE creates LocationService if it is not already running.
        bindService(
            Utils.getExplicitIntent(applicationContext, intent),
            mInnerConnection!!,
            Context.BIND_AUTO_CREATE
        )
    }


    /**
     * Takes only an id, builds the notification, and then calls the platform's two-argument
     * startForeground.
     */
    private fun startForeground(notiId: Int) {
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(applicationContext)
        // Drops any earlier foreground state and its notification first, but only when
        // notifications are enabled.
        if (notificationManagerCompat.areNotificationsEnabled()) {
            stopForeground(true)
        }

        val CHANNEL_ID = "vehicle_remote2"
        //创建渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = applicationContext.packageName + ".remote2"
            createNotificationChannel(CHANNEL_ID, name)
        }
        // PRIORITY_MIN, together with the IMPORTANCE_NONE channel, keeps the notification as far
        // out of sight as the platform allows.
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true) // 设置该通知为一个正在进行中的通知（例如，下载，播放音乐等），该任务正在进行中，不能手动关闭，直到任务完成
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(NotificationCompat.CATEGORY_SERVICE) //设置通知类别为服务运行中
            .build()
        startForeground(notiId, notification)
    }

    private fun createNotificationChannel(channelId: String, channelName: String) {
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_NONE
        )
        channel.description = "正在上传位置信息"
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    //--------------------通讯接口---------------------------------------
    private inner class HelperBinder : ILocationHelperServiceAIDL.Stub(){
        @Throws(RemoteException::class)
        override fun onFinishBind(notiId: Int){//位置服务结束绑定后，显示前台通知再取消前台状态
            // The qualified call picks the one-argument helper above; the stopForeground(true)
            // that follows removes the notification again.
            this@LocationHelperService.startForeground(notiId)
           stopForeground(true);
        }
    }
    private var mBinder: LocationHelperService.HelperBinder? = null
    override fun onBind(intent: Intent?): IBinder {
        // One binder is created lazily and returned to every client.
        if (mBinder == null) {
            mBinder = HelperBinder()
        }
        return mBinder!!
    }
}
