package com.quanora.vehicle.location

import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Helpers of the keep-alive location services: the broadcast that closes them, and turning the
 * service action into an explicit intent (Android 5.0+ refuses implicit service intents).
 */
object Utils {
    const val CLOSE_BRODECAST_INTENT_ACTION_NAME = "com.quanora.vehicle.location.CloseService"

    /** the broadcast that stops LocationService and LocationHelperService */
    @get:JvmName("closeBrodecastIntentValue")
    val closeBrodecastIntent: Intent
        get() = Intent(CLOSE_BRODECAST_INTENT_ACTION_NAME)

    @JvmStatic
    fun getCloseBrodecastIntent(): Intent = closeBrodecastIntent

    @JvmStatic
    fun getCloseServiceFilter(): IntentFilter = IntentFilter(CLOSE_BRODECAST_INTENT_ACTION_NAME)

    /**
     * The one service of this package that answers the implicit intent, as an explicit intent;
     * null when none or more than one answers.
     */
    @JvmStatic
    fun getExplicitIntent(context: Context, implicitIntent: Intent): Intent? {
        val resolveInfo = context.packageManager.queryIntentServices(implicitIntent, 0)
        if (resolveInfo.size != 1) return null
        val serviceInfo = resolveInfo[0].serviceInfo
        val explicitIntent = Intent(implicitIntent)
        explicitIntent.component = ComponentName(serviceInfo.packageName, serviceInfo.name)
        return explicitIntent
    }

    /** stops the service it was made for when the close broadcast arrives */
    class CloseServiceReceiver(private val service: Service) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            service.stopSelf()
        }
    }
}
