/*
 * Converts accelerometer readings into one of four screen orientations and notifies the listener
 * when the orientation changes. enableSensor registers for readings and disableSensor unregisters.
 * A change that happens before a listener is set is recorded but not reported.
 */
package com.quanora.vehicle.ui.videoCall

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.quanora.vehicle.utils.MyLog

class SensorOrientationManger(var mContext: Context) : SensorEventListener {
    private var mListener: OnOrientationChangeListener? = null
    /**
     * This value differs from the four orientations onSensorChanged can produce, so the first
     * reading always counts as a change.
     */
    private var mOrientation = 2

    private var sensor: Sensor? = null
    private var mSensorManager: SensorManager? = null


    fun enableSensor() {
        mSensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (mSensorManager == null) {
            MyLog.v("sensor..", "Sensors not supported")
        }
        // Readings arrive at the normal sensor delay, and each one goes to onSensorChanged.
        mSensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun disableSensor() {
        if (mSensorManager != null) {
            mSensorManager?.unregisterListener(this)
            mSensorManager = null
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (Sensor.TYPE_ACCELEROMETER != event.sensor.type) return
        val sensorValues = event.values
        // A reading that fits no band, such as a device lying flat with X and Y near 0, falls back
        // to portrait.
        var orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val X = sensorValues[0]
        val Y = sensorValues[1]
        val Z = sensorValues[2]

        // The bands split at 4.5 on X and Y. A strong positive Y means portrait, positive X means
        // landscape, negative X means reverse landscape, and negative Y means reverse portrait.
        // Example: X=9.0 and Y=1.0 fail the first test and pass the second, giving landscape.
        if (X < 4.5 && X >= -4.5 && Y >= 4.5) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (X >= 4.5 && Y < 4.5 && Y >= -4.5) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else if (X <= -4.5 && Y < 4.5 && Y >= -4.5) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else if (X < 4.5 && X >= -4.5 && Y <= -4.5) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        }

        // Only changes are reported, so repeated readings in the same band cause no callbacks.
        if (mOrientation != orientation) {
            mListener?.orientationChanged(orientation)
            mOrientation = orientation
        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    fun setOnOrientationChangeListener(mListener: OnOrientationChangeListener) {
        this.mListener = mListener
    }

    interface OnOrientationChangeListener {
        fun orientationChanged(newOrientation: Int)
    }


}
