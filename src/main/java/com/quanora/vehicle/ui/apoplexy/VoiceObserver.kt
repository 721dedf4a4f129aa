/*
 * Updates the voice-input button of the apoplexy page from an observed value: its label switches
 * between the first-time and the again text, and tapping it opens the floating window through
 * showEasyFloat on the activity.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quanora.vehicle.R
import com.quanora.vehicle.utils.clickWithTrigger

class VoiceObserver<T>(
    private val root: View?,
    private val owner: ApoplexyActivity,
) : Observer<T> {
    /**
     * The value is cast to String?; a null value fails the "1" check and shows the first-time
     * label.
     */
    override fun onChanged(t: T) {
        // "1" 表示已有语音输入内容
        if ((t as String?).contentEquals("1")) {
            root?.findViewById<TextView>(R.id.tv_voice)?.text =
                owner.getString(R.string.voice_input_again)
        } else {
            root?.findViewById<TextView>(R.id.tv_voice)?.text =
                owner.getString(R.string.voice_input)
        }
        // This runs on every emitted value, so the click is bound again each time.
        root?.findViewById<RelativeLayout>(R.id.rl_input_voice)?.clickWithTrigger {
            owner.showEasyFloat()
        }
    }
}
