/*
 * Stores the action of each received intent and compares it with the screen-on, screen-off and
 * user-present actions. A match has no further effect here.
 */
package com.quanora.vehicle.ui.videoCall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenBroadcastReceiver : BroadcastReceiver() {
    private var action: String? = null;

    override fun onReceive(context: Context?, intent: Intent) {
        action = intent.action;
        // With a null action, every comparison is false.
        if (Intent.ACTION_SCREEN_ON.contentEquals(action)) {
        } else if (Intent.ACTION_SCREEN_OFF.contentEquals(action)) {
        } else if (Intent.ACTION_USER_PRESENT.contentEquals(action)) {
        }
    }
}
