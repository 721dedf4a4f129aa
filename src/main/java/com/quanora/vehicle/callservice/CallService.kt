/*
 * Runs as a started, unbound service that polls the server for the status of a hospital call and
 * rebroadcasts every result it gets. Each start command takes the event, hospital and ambulance
 * ids from the intent and replaces any running timer, so one polling loop runs per service. Every
 * tick picks the USB-camera or regular status endpoint and enqueues a request. A response with
 * data updates the status fields and sends the shared intent as a broadcast whose action is the
 * package name plus "CallService". Destroying the service cancels the timer.
 */
package com.quanora.vehicle.callservice

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.kinit.Components
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.saveValue

import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallService : Service() {
    /**
     * Timer and task are kept in fields so a later start command or onDestroy can cancel them.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }//网络请求实例
    var PERIOD: Long = 5000 //轮询时间
    var DELAY: Long = 1000 //延迟时间
    var state = 0//通话状态
    /**
     * The same intent is reused for every broadcast, so each response overwrites the extras of the
     * one before.
     */
    val mIntent = Intent() //发送广播
    var stateType = 0 //呼叫状态
    var callStatus = 0 // -1 无法查出是否是通话状态 0 无通话状态 1 通话状态 2通话就绪 3医院同意取消 4挂断 5拒接
    var hospitalId = "" //医院id
    var eventId = "" //呼叫id，要传给服务器
    var hospitalName = "" //医院名称
    var dutyPhoneno = "" //联系方式
    var fromHospitalId = "" //来院的医院id
    var ambulanceId = "" //车辆id
    var call_id = "" // 视讯的 call_id


    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On a null intent the ids from the previous start are kept.
        if (intent != null) {
            eventId = intent.getStringExtra("eventId").orEmpty()
            hospitalId = intent.getStringExtra("hospital_id").orEmpty()
            fromHospitalId = intent.getStringExtra("fromHospitalId").orEmpty()
            ambulanceId = intent.getStringExtra("ambulance_id").orEmpty()
        }

        // Cancelling first stops repeated start commands from stacking several polling loops.
        mTimerTask?.cancel()
        mTimer?.cancel()
        mTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                //轮询通话状态
                checkCallStatus()
            }
        }
        mTimerTask = task
        // DELAY and PERIOD are read only here, so changes take effect on the next start. With the
        // defaults, polls fire at about 1 s, 6 s, 11 s and so on.
        mTimer?.schedule(task, DELAY, PERIOD)

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 轮询接口，改变广播的状态
     */
    private fun checkCallStatus() {
        // The USB endpoint is used only when a USB camera device is found; both take the same
        // three ids.
        val call = if (getUsbCameraDevice(this) == null) {
            api.checkCallStatusService(hospitalId, eventId, ambulanceId)
        } else {
            api.checkCallStatusUsbService(hospitalId, eventId, ambulanceId)
        }

        // The request runs asynchronously; a failure is only logged, and the next tick simply
        // tries again.
        call.enqueue(object : Callback<JsonResult<CallStatusBean>> {
            override fun onResponse(call: Call<JsonResult<CallStatusBean>>, response: Response<JsonResult<CallStatusBean>>) {
                // A missing body or data sends no broadcast and leaves callStatus unchanged.
                response.body()?.data?.let {
                    stateType = it.state_type
                    // Unknown codes fall to -1. For example, state_type 7 gives callStatus -1,
                    // while stateType and the broadcast extra still carry 7.
                    when (it.state_type) {
                        -1 -> callStatus = -1
                        0 -> callStatus = 0
                        1 -> callStatus = 1
                        2 -> {
                            callStatus = 2
                            // State 2 stores the accept flag and the called hospital id in saved
                            // values, so they outlive this service.
                            saveValue(ContextProvider.get().context, "isHospitalAccept", true)
                            saveValue(this@CallService, "callHospitalId", hospitalId)
                        }
                        3 -> callStatus = 3
                        4 -> callStatus = 4
                        5 -> callStatus = 5
                        else -> callStatus = -1
                    }

                mIntent.putExtra("checkCallStatus", it)
                mIntent.putExtra("state_type", it.state_type)
                mIntent.putExtra("video_id", it.info.video_id)
                mIntent.putExtra("call_id", it.info.call_id)
                mIntent.putExtra("duty_phoneno", it.info.duty_phoneno)
                mIntent.putExtra("call_hospital_id", it.info.hospital_id)
                    // This id comes from the start intent, not from the server response.
                    mIntent.putExtra("from_hospital_id", fromHospitalId) //医院id
                mIntent.putExtra("hospital_name", it.info.hospital_name)
                // Receivers must register for this package-specific action to get the status
                // updates.
                mIntent.action = packageName + "CallService"
                    sendBroadcast(mIntent)
                }
            }

            override fun onFailure(call: Call<JsonResult<CallStatusBean>>, t: Throwable) {
                LogUtils.e("TAG", "checkCallStatus error == ${t.message}")
            }
        })
    }

    override fun onDestroy() {
        // The null check makes destroy a no-op when no start command ever created a timer.
        if (mTimer != null) {
            mTimerTask?.cancel()
            mTimer?.cancel()
        }
        super.onDestroy()
    }

    /**
     * 开启app
     */
    private fun callApp() {
        // Opens this package's launch activity from the service context.
        val packageManager = packageManager
        Intent()
        startActivity(packageManager.getLaunchIntentForPackage(packageName))
    }


    /**
     * Returning null means clients cannot bind; the service is driven only by start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
