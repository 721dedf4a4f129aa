/*
 * Runs a location upload loop as a service that is both started and bound. Each start command
 * copies the run parameters from its intent into fields, puts the service in the foreground, binds
 * the helper once, sends the location broadcast when needed, and registers for fixes on the first
 * start only. Every fix is reported to the shared LocationStatusManager singleton. Good fixes are
 * then posted asynchronously through the CommonUrl API with the latest stored parameters.
 * onDestroy undoes the update registration, the helper binding, the receiver and the foreground
 * state in that order.
 */
package com.quanora.vehicle.location

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.quanora.vehicle.ILocationHelperServiceAIDL
import com.quanora.vehicle.ILocationServiceAIDL
import com.quanora.vehicle.R
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.bean.SendLocationBean
import com.quanora.vehicle.kinit.Components
import com.quanora.vehicle.utils.MyLog
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Foreground service of a run: reports the ambulance position to the server (sendLocation) at
 * every fix. Started by the run screens with event_id, patient_id, ambulance_id, hospital_id,
 * timestamps and token; stopped by them, or by the close broadcast (Utils.closeBrodecastIntent).
 * Without location permission or with GPS off it sends the "location" broadcast, on which the
 * current screen asks for them (LocationReceiver). It binds LocationHelperService, which binds it
 * back and restarts it if it is killed.
 */
class LocationService : Service(), TencentLocationListener {

    companion object {
        /**
         * Used both for startForeground and in onFinishBind to the helper, so both sides refer to
         * the same notification.
         */
        const val NOTIFICATION_ID = 10098
        /**
         * On API 26 and later, buildNotification creates the channel under this id; the builder
         * names it on every version.
         */
        const val CHANNEL_ID = "vehicle_location"
        /** the broadcast that makes the current screen ask for location permission / GPS */
        const val ACTION_LOCATION = "location"
        /**
         * The time between requested fixes in milliseconds: 10_000 asks for a fix about every 10
         * seconds.
         */
        const val INTERVAL = 10_000L
    }

    /**
     * The run parameters are overwritten by each non-null start intent and read at every fix. A
     * missing int extra becomes 0, and a missing string extra becomes an empty string.
     */
    private var eventId = 0
    private var patientId = 0
    private var ambulanceId = ""
    private var hospitalId = ""
    private var timestamps = ""
    private var token = ""
    /**
     * True while updates are requested, so repeated start commands register the listener only
     * once; onDestroy sets it back to false.
     */
    private var started = false
    /**
     * Non-null once the helper is bound; it keeps bindHelper from binding twice and tells
     * onDestroy what to unbind.
     */
    private var helperConnection: ServiceConnection? = null
    private var closeReceiver: Utils.CloseServiceReceiver? = null
    /**
     * Resolved from Components.entry on first use. If the registry holds no CommonUrl under its
     * class name by the first fix, the cast throws.
     */
    private val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    override fun onCreate() {
        super.onCreate()
        // Registered once per service instance and unregistered in onDestroy.
        closeReceiver = Utils.CloseServiceReceiver(this)
        registerReceiver(closeReceiver, Utils.getCloseServiceFilter())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent keeps the previous values. With START_REDELIVER_INTENT, a restart after
        // the process is killed brings back the last intent, so the values return.
        intent?.let {
            eventId = it.getIntExtra("event_id", 0)
            patientId = it.getIntExtra("patient_id", 0)
            ambulanceId = it.getStringExtra("ambulance_id") ?: ""
            hospitalId = it.getStringExtra("hospital_id") ?: ""
            timestamps = it.getStringExtra("timestamps") ?: ""
            token = it.getStringExtra("token") ?: ""
        }
        // Runs on every start command, before binding or locating; each call reuses the same
        // notification id.
        startForeground(NOTIFICATION_ID, buildNotification())
        bindHelper()
        // Missing fine-location permission or GPS being off sends the broadcast either way, and
        // updates are still requested below.
        if (!hasLocationPermission() || !isGpsEnabled()) {
            sendBroadcast(Intent(ACTION_LOCATION))
        }
        // In the LocationStatusManager shown, this only logs a reset; the fail count is cleared
        // only by resetToInit or by a successful fix.
        LocationStatusManager.getInstance().initOnServiceStarted(this)
        // A redelivered or repeated start never adds a second listener, because only the first
        // start after onCreate or onDestroy finds started false.
        if (!started) {
            started = true
            TencentLocationManager.getInstance(this)
                .requestLocationUpdates(TencentLocationRequest.create().setInterval(INTERVAL), this)
        }
        // The system should recreate the service after it is killed and redeliver the last intent,
        // so the run parameters survive.
        return START_REDELIVER_INTENT
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A non-OK error code or a null location counts as a failure: the status manager's fail
        // count goes up by one, and nothing is sent.
        if (error != TencentLocation.ERROR_OK || location == null) {
            LocationStatusManager.getInstance().onLocateFail(this, error, true, false)
            return
        }
        // The fail count resets and lastSuccessTime is stamped before the upload is queued, so the
        // status reflects the fix even if the upload fails.
        LocationStatusManager.getInstance().onLocateSuccess(this, true, true)
        sendLocation(location)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    private fun sendLocation(location: TencentLocation) {
        // Each number is sent as its toString text; for example, a longitude of 116.397 becomes
        // the string "116.397".
        val bean = SendLocationBean(
            hospital_id = hospitalId,
            ambulance_id = ambulanceId,
            longitude = location.longitude.toString(),
            latitude = location.latitude.toString(),
            direction = location.bearing.toString(),
            speed = location.speed.toString(),
            altitude = location.altitude.toString()
        )
        val body = toJson(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Each request carries the token and timestamps from the latest start intent. enqueue
        // returns at once, so fixes are not held up waiting for the network.
        api.sendLocation(token, timestamps, body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only the status code is logged. A non-2xx response is not retried; the next fix
                // sends a fresh position.
                MyLog.i("LocationService", "sendLocation ${response.code()}")
            }

            // Upload failures are logged and dropped; the status manager counts only location
            // failures.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                MyLog.e("LocationService", "sendLocation failed: ${t.message}")
            }
        })
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone counts as missing.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun isGpsEnabled(): Boolean {
        // Only the GPS provider is checked, so network location alone counts as off.
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun buildNotification(): Notification {
        // Channels exist from API 26. Creating a channel again with the same id is allowed, so
        // every start command can run this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance shows the ongoing notice without sound.
            val channel = NotificationChannel(CHANNEL_ID, "上传位置信息", NotificationManager.IMPORTANCE_LOW)
            channel.description = "正在上传位置信息"
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        // setOngoing keeps the notice from being swiped away while the service runs.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.icon)
            .setContentTitle("紫云车载端")
            .setContentText("正在上传位置信息")
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
    }

    /** binds the helper service and tells it which notification to take over */
    private fun bindHelper() {
        // Returns at once when already bound, so repeated start commands create only one
        // connection.
        if (helperConnection != null) return
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                try {
                    // Gives the helper the id of this service's foreground notification.
                    // asInterface returns null for a null binder, and the safe call then skips the
                    // call. A RemoteException from a dead helper is only printed.
                    ILocationHelperServiceAIDL.Stub.asInterface(service)?.onFinishBind(NOTIFICATION_ID)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }

            // Nothing is done on disconnect; with BIND_AUTO_CREATE, the binding stays registered
            // and reconnects if the helper is recreated.
            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
        // Stored before bindService, so a second call while binding is under way returns early.
        helperConnection = connection
        bindService(Intent(this, LocationHelperService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The binder that the helper receives when it binds this service; its onFinishBind takes no
     * action.
     */
    private val binder = object : ILocationServiceAIDL.Stub() {
        override fun onFinishBind() {
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        // Updates are removed first, so no fix arrives after the helper and the receiver are gone.
        TencentLocationManager.getInstance(this).removeUpdates(this)
        started = false
        // Null if no start command ever ran, in which case there is nothing to unbind.
        helperConnection?.let { unbindService(it) }
        helperConnection = null
        closeReceiver?.let { unregisterReceiver(it) }
        closeReceiver = null
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        super.onDestroy()
    }
}
