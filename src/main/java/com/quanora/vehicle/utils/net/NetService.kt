/*
 * Runs a sticky foreground service that watches network changes and restarts location tracking
 * when connectivity returns. onStartCommand puts the service in the foreground and registers it
 * with NetStateChangeManager, and onDestroy undoes that registration. The service drives its own
 * LifecycleRegistry with create, start and destroy events so it can act as a LifecycleOwner. Each
 * network change re-checks connectivity. When connected with the isLocation flag set, it starts
 * LocationService with the stored ids and token. When disconnected, it broadcasts
 * Utils.closeBrodecastIntent.
 */
package com.quanora.vehicle.utils.net

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.quanora.vehicle.R
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.location.LocationService
import com.quanora.vehicle.location.LocationStatusManager
import com.quanora.vehicle.location.Utils
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.SpUtil

class NetService : Service(), OnNetStateChangedListener, LifecycleOwner {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Shared by the cancel and startForeground calls, so the same notification slot is replaced
     * rather than duplicated.
     */
    var netNotificationId = 10099//网络定位通知ID

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        startForeground(netNotificationId)
        NetStateChangeManager.addListener(this)
        NetStateChangeManager.create(this)
        // START_STICKY has the system recreate a killed service and call onStartCommand again with
        // a null intent, which repeats this registration.
        return START_STICKY
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        NetStateChangeManager.destroy(this)
        NetStateChangeManager.removeListener(this)
    }

    override fun onNetWorkStateChanged(state: Int) {
        // The state value is ignored; connectivity is queried again from NetStateUtils.
        isConnect()
    }

    private fun isConnect() {
        val connected = NetStateUtils.isNetworkConnected(this)
        MyLog.e("NetService", "networkConnected:$connected")
        if (connected) {
            SpUtil.initDefault(applicationContext)
            // The flag defaults to false, so location restarts only after it was stored as true.
            val isMoni = SpUtil.prefs.getBoolean("isLocation", false)
            if (isMoni) {
                startLocationService()
                LocationStatusManager.getInstance().resetToInit(this)
            }
        } else {
            // 关闭
            sendBroadcast(Utils.closeBrodecastIntent)
        }
    }

    private fun startForeground(notificationId: Int) {
        val notificationManager = NotificationManagerCompat.from(this)
        val isOpen: Boolean = notificationManager.areNotificationsEnabled()
        //检查通知栏权限,开启的话取消前台线程，关闭通知栏
        if (isOpen) {
            // When notifications are enabled, any earlier notification with this id is cancelled
            // and foreground state dropped. The new notification is then posted below either way.
            notificationManager.cancel(notificationId)
            stopForeground(true)
        }
        val NOTIFICATION_CHANNEL_ID = "vehicle_net"
        // Notification channels exist only from API 26; older devices rely on the priority set on
        // the builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(NOTIFICATION_CHANNEL_ID, "监听网络变化")
        }
        val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID) // Android 8.0 以上设备通过channelId关联Notification
                        .setOngoing(true)
                        .setSmallIcon(R.mipmap.icon)
                        .setContentTitle("紫云车载端")
                        .setContentText("监听网络变化中")
                        .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT) // android 7.1及以下设备通过Priority标记重要性
                        .setCategory(Notification.CATEGORY_SERVICE)
        val notification = builder.build()
        startForeground(notificationId, notification)
    }

    private fun createNotificationChannel(channelId: String, channelName: String) {
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        chan.description = "监听网络变化中"
        // On a secure lock screen only a redacted form of the notification is shown.
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
    }

    /**
     * As a property initializer this runs during construction, so it is ready before onCreate uses
     * it.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() {
            return lifecycleRegistry
        }

    //开启定位服务
    private fun startLocationService() {
        val serviceIntent = Intent(this, LocationService::class.java)
        SpUtil.initDefault(ContextProvider.get().getContext())
        // Each getString has an empty-string default, so the !! does not fail on a missing key.
        serviceIntent.putExtra("ambulance_id", SpUtil.prefs.getString("ambulance_id", "")!!)
        SpUtil.initDefault(ContextProvider.get().getContext())
        serviceIntent.putExtra("hospital_id", SpUtil.prefs.getString("hospital_id", "")!!)
        SpUtil.initDefault(ContextProvider.get().getContext())
        serviceIntent.putExtra("timestamps", SpUtil.prefs.getString("timestamps", "")!!)
        SpUtil.initDefault(ContextProvider.get().getContext())
        serviceIntent.putExtra("token", SpUtil.prefs.getString("token", "")!!)
        startService(serviceIntent)
    }

}
