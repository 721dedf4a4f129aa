/*
 * Updates the voice input row inside view each time the observed value changes.
 */
package com.quanora.vehicle.ui.chestpain

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quanora.vehicle.R
import com.quanora.vehicle.utils.clickWithTrigger

class VoiceInputLabelObserver<T : Any>(
    val view: View?,
    val activity: ChestPainReduceActivity,
) : Observer<T> {

    override fun onChanged(value: T) {

        // The value is read as a String. "1" shows voice_input_again, and anything else shows
        // voice_input.
        if ((value as String?)?.contentEquals("1") == true) {
            view?.findViewById<TextView>(R.id.tv_voice)?.text = activity.getString(R.string.voice_input_again)
        } else {
            view?.findViewById<TextView>(R.id.tv_voice)?.text = activity.getString(R.string.voice_input)
        }

        // Set again on every change; a null view skips both updates.
        view?.findViewById<RelativeLayout>(R.id.rl_input_voice)?.clickWithTrigger(
            block = ShowEasyFloatVoiceClick(activity)
        )
    }
}
