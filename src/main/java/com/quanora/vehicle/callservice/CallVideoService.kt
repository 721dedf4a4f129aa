/*
 * Runs a background poll that asks the server which users refused a video call and shows a toast
 * naming each one. onStartCommand stores the call IDs from the start intent, but only the first
 * start creates the coroutine scope and begins the loop. checkCallVideoStatus sends one request
 * and, whatever the outcome, schedules itself again through that scope. onDestroy cancels the
 * scope, which ends the loop.
 */
package com.quanora.vehicle.callservice

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.RefuseVideoCallListBean
import com.quanora.vehicle.kinit.Components
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallVideoService : Service() {
    companion object {
        private val CallVideoAction = "CallVideoService"
    }

    var scope: CoroutineScope? = null
    /**
     * Looked up from the component registry on first use, and throws if that entry is missing or
     * of another type.
     */
    val api by lazy { Components.entry.get(CommonUrl::class.java.name) as CommonUrl }
    val mIntent = Intent()
    var ambulanceId = ""
    var videoId = ""
    var txUserId = ""
    /**
     * Pause in milliseconds after a request finishes and before the next one is sent, so polls
     * never overlap.
     */
    var PERIOD = 3000L
    var DELAY = 3000L
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The first start builds the scope. The poll loop only reschedules through this scope, so
        // cancelling it in onDestroy ends polling.
        val firstStart = scope == null
        if (firstStart) scope = CoroutineScope(Job() + Dispatchers.IO)
        // A restart with a null intent keeps the previous IDs. A later start with new extras
        // switches the running loop to them, because every request reads these fields afresh.
        if (intent != null) {
            videoId = intent.getStringExtra("video_id") ?: ""
            txUserId = intent.getStringExtra("tx_user_id") ?: ""
        }
        if (firstStart) checkCallVideoStatus()
        return super.onStartCommand(intent, flags, startId)
    }


    // Polls the refused-call list and reschedules itself every PERIOD ms
    fun checkCallVideoStatus() {
        SpUtil.initDefault(ContextProvider.get().context)
        ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        api.getRefuseVideoCallList(videoId, txUserId)
            .enqueue(object : Callback<JsonResult<ObservableArrayList<RefuseVideoCallListBean>>> {
                override fun onResponse(
                    call: Call<JsonResult<ObservableArrayList<RefuseVideoCallListBean>>>,
                    response: Response<JsonResult<ObservableArrayList<RefuseVideoCallListBean>>>
                ) {
                    // A non-2xx reply has no body, so nothing is shown. Each listed refusal gets
                    // its own toast, and the same entries toast again whenever the server returns
                    // them again.
                    response.body()?.data?.forEach {
                        ToastFactory.createToast((it.refuse_user_name + "拒绝邀请"))
                    }
                    // Rescheduling happens on success and on failure alike, so network errors
                    // never stop polling. After onDestroy the scope is cancelled, and this launch
                    // never runs its body.
                    scope?.launch {
                        withContext(Dispatchers.Default) {
                            delay(PERIOD)
                            checkCallVideoStatus()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonResult<ObservableArrayList<RefuseVideoCallListBean>>>,
                    t: Throwable
                ) {
                    scope?.launch {
                        withContext(Dispatchers.Default) {
                            delay(PERIOD)
                            checkCallVideoStatus()
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        scope?.cancel()
        super.onDestroy()
    }

    private fun callApp() {
        val launch = packageManager
        val intent = Intent()
        startActivity(launch.getLaunchIntentForPackage(packageName))
    }
}
