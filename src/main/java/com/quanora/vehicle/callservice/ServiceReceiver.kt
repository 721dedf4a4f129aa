/*
 * Lets a call screen react to broadcasts. A count of exactly 30 closes the activity. An is_close
 * flag stops CallVideoService, may show the close message, and also closes the activity.
 */
package com.quanora.vehicle.callservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.utils.ToastFactory

class ServiceReceiver(var activity: BaseActivity<*, *>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val count = intent?.extras?.getInt("count", 0)
            count?.let {
                if (count == 30) {
                    activity.finish()
                }
            }
            val closeMessage = intent?.extras?.getSerializable("close_message") ?: ""
            val isClose = intent?.extras?.getSerializable("is_close") ?: ""
            val isClose1 = intent?.extras?.getSerializable("close_type") ?: 0
            // Only a serialized Boolean true matches, and a missing extra falls back to an empty
            // string, which is ignored. isAcceptClick suppresses the toast once and is then reset.
            if (isClose == true) {
                stopCallService()
                if(!AppConstant.isAcceptClick){
                    ToastFactory.createToast(closeMessage.toString())
                }else{
                    AppConstant.isAcceptClick = false
                }

                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Stopping the service runs its onDestroy, which cancels the refusal poll.
     */
    private fun stopCallService() {
        with(Intent(activity, CallVideoService::class.java)) {
            activity.stopService(this)
        }
    }
}
