package com.quanora.vehicle.ui.turnover

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.ScanUtils

/** The voice-record screen the transfer screen's voice float opens: the voice-to-text dialog screen. */
typealias VoiceRecordActivity = VoiceToTextDialogActivity

/** Request code of the voice-record screen; onActivityResult reloads the current tab for it. */
val PBKConstant.VOICE_CODE: Int get() = 10000

/** Voice input may be used once the microphone permission is granted. */
fun ScanUtils.checkYSPermission(): Boolean =
    ContextCompat.checkSelfPermission(ContextProvider.get().context, Manifest.permission.RECORD_AUDIO) ==
        PackageManager.PERMISSION_GRANTED
