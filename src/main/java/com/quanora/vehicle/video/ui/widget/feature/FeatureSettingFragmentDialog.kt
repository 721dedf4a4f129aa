/*
 * Builds its one switch in code, seeded from FeatureConfig, and writes each change to the config
 * and, when a meeting was given, to the SDK's volume evaluation.
 */
package com.quanora.vehicle.video.ui.widget.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.quanora.vehicle.video.databinding.MeetingFragmentCommonSettingBinding
import com.quanora.vehicle.video.model.TRTCMeeting

/** The meeting's settings dialog: switches the voice-volume display of [FeatureConfig] on or off. */
class FeatureSettingFragmentDialog : DialogFragment() {
    private var mTRTCMeeting: TRTCMeeting? = null

    fun setTRTCMeeting(trtcMeeting: TRTCMeeting?) {
        mTRTCMeeting = trtcMeeting
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MeetingFragmentCommonSettingBinding.inflate(inflater, container, false)
        val config = FeatureConfig.getInstance()
        val volumeSwitch = SwitchCompat(requireContext())
        volumeSwitch.text = "音量提示"
        // Set before the listener is attached, so seeding the switch fires no change.
        volumeSwitch.isChecked = config.isAudioVolumeEvaluation
        volumeSwitch.setOnCheckedChangeListener { _, checked ->
            config.isAudioVolumeEvaluation = checked
            // Without setTRTCMeeting, only the stored flag changes.
            mTRTCMeeting?.enableAudioEvaluation(checked)
        }
        binding.itemContent.addView(volumeSwitch)
        return binding.root
    }
}
