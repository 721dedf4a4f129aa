/*
 * Lazily creates one shared TextToSpeech engine; speak calls made before init succeeds keep only
 * the latest text, and onInit speaks it. A failed init leaves ready false, so every later text is
 * stored but never spoken.
 */
package com.quanora.vehicle.ui.turnover

import android.speech.tts.TextToSpeech
import com.quanora.vehicle.base.ContextProvider

/** Speaks short prompts (the F-key timer) through the system text-to-speech engine. */
class TTSController private constructor() : TextToSpeech.OnInitListener {
    private var ready = false
    private var pending: String? = null
    private val tts = TextToSpeech(ContextProvider.get().context, this)

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        if (ready) pending?.let { speak(it) }
        pending = null
    }

    fun speak(text: String) {
        if (!ready) {
            pending = text
            return
        }
        // QUEUE_FLUSH cuts off any prompt still playing; the text doubles as the utterance id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    companion object {
        private var instance: TTSController? = null

        @JvmStatic
        fun getInstance(): TTSController = instance ?: TTSController().also { instance = it }
    }
}
